/*
 * Exposes the id-tagged views of fragment_sell_electricity01 as final fields of an abstract
 * ViewDataBinding: a year spinner, a month container, a money text and a submit text. Instances
 * come from inflate, which builds a new tree from the layout, or from bind, which wraps a tree
 * already inflated. Overloads without a component pass DataBindingUtil's default component and
 * delegate, so each path reaches a base-class static helper with this layout's id.
 */
package com.renravex.ehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renravex.ehome.R;

public abstract class FragmentSellElectricity01Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llMonth;

  @NonNull
  public final Spinner spYear;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvSubmit;

  /**
   * The four views are kept as passed, in the constructor's parameter order rather than the order
   * they appear in the layout. _localFieldCount goes unchanged to the base class.
   */
  protected FragmentSellElectricity01Binding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llMonth, Spinner spYear, TextView tvMoney,
      TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMonth = llMonth;
    this.spYear = spYear;
    this.tvMoney = tvMoney;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static FragmentSellElectricity01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSellElectricity01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is appended to root or only measured against
    // root's layout parameters.
    return ViewDataBinding.<FragmentSellElectricity01Binding>inflateInternal(inflater, R.layout.fragment_sell_electricity01, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSellElectricity01Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSellElectricity01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return ViewDataBinding.<FragmentSellElectricity01Binding>inflateInternal(inflater, R.layout.fragment_sell_electricity01, null, false, component);
  }

  public static FragmentSellElectricity01Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSellElectricity01Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's tree came from fragment_sell_electricity01, the layout id handed
    // to the base helper.
    return (FragmentSellElectricity01Binding)bind(component, view, R.layout.fragment_sell_electricity01);
  }
}
