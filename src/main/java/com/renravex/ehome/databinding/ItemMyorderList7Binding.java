/*
 * Declares the row binding for layout item_myorder_list7, whose variables are a
 * ToBeEndEvaluatedBean and an Integer position. The seven views with ids are exposed as public
 * final fields, and the two variables are stored in fields that the abstract setters are meant to
 * fill. Every static inflate and bind overload ends in a ViewDataBinding call with
 * R.layout.item_myorder_list7. The overloads without a component use DataBindingUtil's default.
 */
package com.renravex.ehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renravex.ehome.R;
import com.renravex.ehome.mvvm.binding.ToBeEndEvaluatedBean;

public abstract class ItemMyorderList7Binding extends ViewDataBinding {
  @NonNull
  public final Button btnMyorder;
  @NonNull
  public final LinearLayout ll;
  @NonNull
  public final TextView tvMoney;
  @NonNull
  public final TextView tvStatus;
  @NonNull
  public final TextView tvTime;
  @NonNull
  public final TextView tvTitle;
  @NonNull
  public final TextView tvUserName;
  @Bindable
  protected ToBeEndEvaluatedBean mBean;
  @Bindable
  protected Integer mPosition;

  /**
   * The views are handed in already found and are kept in final fields. _localFieldCount goes
   * unchanged to ViewDataBinding as the number of observable slots.
   */
  protected ItemMyorderList7Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnMyorder, LinearLayout ll, TextView tvMoney, TextView tvStatus, TextView tvTime,
      TextView tvTitle, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMyorder = btnMyorder;
    this.ll = ll;
    this.tvMoney = tvMoney;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
  }

  /**
   * Subclasses must implement this. The getter below only returns mBean and reads no views.
   */
  public abstract void setBean(@Nullable ToBeEndEvaluatedBean Bean);

  @Nullable
  public ToBeEndEvaluatedBean getBean() {
    return mBean;
  }

  public abstract void setPosition(@Nullable Integer Position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static ItemMyorderList7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyorderList7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the new row is not added to
    // it.
    return ViewDataBinding.<ItemMyorderList7Binding>inflateInternal(inflater, R.layout.item_myorder_list7, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyorderList7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyorderList7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row is neither attached nor given a container's layout params.
    return ViewDataBinding.<ItemMyorderList7Binding>inflateInternal(inflater, R.layout.item_myorder_list7, null, false, component);
  }

  public static ItemMyorderList7Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyorderList7Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_myorder_list7.
    return (ItemMyorderList7Binding) bind(component, view, R.layout.item_myorder_list7);
  }
}
