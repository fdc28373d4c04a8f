/*
 * Exposes the fragment_sell_electricity02 layout as an abstract ViewDataBinding: a bar chart,
 * three title texts, and one bindable SellFragment2YearBean variable. The concrete subclass writes
 * the bean through setBean, and getBean reads the same protected field back. Instances come from
 * inflate, which builds a new tree, or from bind, which wraps an existing one. Overloads without a
 * component use DataBindingUtil's default component, so every path reaches a base-class static
 * helper with this layout's id.
 */
package com.renravex.ehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.renravex.ehome.R;
import com.renravex.ehome.mvvm.binding.SellFragment2YearBean;

public abstract class FragmentSellElectricity02Binding extends ViewDataBinding {
  @Bindable
  protected SellFragment2YearBean mBean;

  @NonNull
  public final BarChart barChart;

  @NonNull
  public final TextView title01;

  @NonNull
  public final TextView title02;

  @NonNull
  public final TextView title03;

  /**
   * The views are stored as the subclass passes them. _localFieldCount is 1 when called from the
   * concrete class, reserving one observed slot for the bean.
   */
  protected FragmentSellElectricity02Binding(Object _bindingComponent, View _root,
      int _localFieldCount, BarChart barChart, TextView title01, TextView title02,
      TextView title03) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barChart = barChart;
    this.title01 = title01;
    this.title02 = title02;
    this.title03 = title03;
  }

  /**
   * Left to the concrete class. getBean returns whatever was last stored, or null before the first
   * call.
   */
  public abstract void setBean(@Nullable SellFragment2YearBean bean);

  @Nullable
  public SellFragment2YearBean getBean() {
    return mBean;
  }

  @NonNull
  public static FragmentSellElectricity02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSellElectricity02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot chooses between appending the tree to root and only using root's layout
    // parameters.
    return ViewDataBinding.<FragmentSellElectricity02Binding>inflateInternal(inflater, R.layout.fragment_sell_electricity02, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSellElectricity02Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSellElectricity02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is returned unattached.
    return ViewDataBinding.<FragmentSellElectricity02Binding>inflateInternal(inflater, R.layout.fragment_sell_electricity02, null, false, component);
  }

  public static FragmentSellElectricity02Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSellElectricity02Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The base helper maps the tree by this layout id. The cast assumes the view came from
    // fragment_sell_electricity02.
    return (FragmentSellElectricity02Binding)bind(component, view, R.layout.fragment_sell_electricity02);
  }
}
