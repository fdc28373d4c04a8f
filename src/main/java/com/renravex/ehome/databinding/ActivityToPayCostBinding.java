/*
 * Holds direct references to a payment screen's submit button and four text views. The protected
 * constructor assigns them to final fields after ViewDataBinding receives the root and binding
 * component.
 */
package com.renravex.ehome.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityToPayCostBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView tvAdaress;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNo;

  /**
   * Four of the five parameters are TextView in alphabetical order (tvAdaress, tvMoney, tvName,
   * tvNo), so swapped arguments compile but land in the wrong field.
   */
  protected ActivityToPayCostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, TextView tvAdaress, TextView tvMoney, TextView tvName, TextView tvNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.tvAdaress = tvAdaress;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvNo = tvNo;
  }
}
