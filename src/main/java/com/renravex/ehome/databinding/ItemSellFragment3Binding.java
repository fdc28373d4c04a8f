/*
 * Abstract binding for a row of three text views, which the protected constructor takes in name
 * order (money, month, number) rather than the order the generated subclass finds them in.
 */
package com.renravex.ehome.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSellFragment3Binding extends ViewDataBinding {
  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvNumber;

  protected ItemSellFragment3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMoney, TextView tvMonth, TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMoney = tvMoney;
    this.tvMonth = tvMonth;
    this.tvNumber = tvNumber;
  }
}
