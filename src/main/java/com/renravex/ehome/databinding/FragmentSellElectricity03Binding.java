/*
 * Exposes the fragment_sell_electricity03 layout as an abstract ViewDataBinding with nine views
 * and a bindable SellFragment2YearBean, the same bean type as the fragment_sell_electricity02
 * binding. The views are a list view, three title texts, month, number and money texts, and two
 * total texts. The concrete subclass stores the bean through setBean, and getBean reads it back.
 * Instances come from inflate, which builds a new tree, or from bind, which wraps an existing one.
 * Overloads without a component use DataBindingUtil's default component and delegate to base-class
 * static helpers keyed by this layout's id.
 */
package com.renravex.ehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renravex.ehome.R;
import com.renravex.ehome.mvvm.binding.SellFragment2YearBean;

public abstract class FragmentSellElectricity03Binding extends ViewDataBinding {
  @Bindable
  protected SellFragment2YearBean mBean;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView title01;

  @NonNull
  public final TextView title02;

  @NonNull
  public final TextView title03;

  @NonNull
  public final TextView tvAllMoney;

  @NonNull
  public final TextView tvAllNumber;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvNumber;

  /**
   * The nine views are stored as passed, in alphabetical parameter order, which is not their
   * layout order. _localFieldCount goes to the base class unchanged.
   */
  protected FragmentSellElectricity03Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ListView listView, TextView title01, TextView title02, TextView title03,
      TextView tvAllMoney, TextView tvAllNumber, TextView tvMoney, TextView tvMonth,
      TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.title01 = title01;
    this.title02 = title02;
    this.title03 = title03;
    this.tvAllMoney = tvAllMoney;
    this.tvAllNumber = tvAllNumber;
    this.tvMoney = tvMoney;
    this.tvMonth = tvMonth;
    this.tvNumber = tvNumber;
  }

  /**
   * The concrete class supplies the body. Until it is called, getBean returns null.
   */
  public abstract void setBean(@Nullable SellFragment2YearBean bean);

  @Nullable
  public SellFragment2YearBean getBean() {
    return mBean;
  }

  @NonNull
  public static FragmentSellElectricity03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSellElectricity03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is appended to root. When false, root only lends its
    // layout parameters.
    return ViewDataBinding.<FragmentSellElectricity03Binding>inflateInternal(inflater, R.layout.fragment_sell_electricity03, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSellElectricity03Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSellElectricity03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root view is detached.
    return ViewDataBinding.<FragmentSellElectricity03Binding>inflateInternal(inflater, R.layout.fragment_sell_electricity03, null, false, component);
  }

  public static FragmentSellElectricity03Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSellElectricity03Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the given view was inflated from fragment_sell_electricity03.
    return (FragmentSellElectricity03Binding)bind(component, view, R.layout.fragment_sell_electricity03);
  }
}
