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
import com.renravex.ehome.mvvm.binding.ToDoPayListBean;

public abstract class ItemMyorderList2Binding extends ViewDataBinding {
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

  /**
   * The bean last passed to setBean, read by the subclass on each rebind; null until a bean is
   * set.
   */
  @Bindable
  protected ToDoPayListBean mBean;

  /**
   * Selects the entry of the bean's list to show; boxed so that an unset position is null.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * _localFieldCount sizes the set of observable listener slots in ViewDataBinding; the views are
   * passed in already found by the subclass.
   */
  protected ItemMyorderList2Binding(Object _bindingComponent, View _root, int _localFieldCount,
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

  public abstract void setBean(@Nullable ToDoPayListBean bean);

  @Nullable
  public ToDoPayListBean getBean() {
    return mBean;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  /**
   * Falls back to the default binding component; with attachToRoot false the view is inflated with
   * root's layout params but not added to root.
   */
  @NonNull
  public static ItemMyorderList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyorderList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyorderList2Binding>inflateInternal(inflater, R.layout.item_myorder_list2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root carries no parent layout params.
   */
  @NonNull
  public static ItemMyorderList2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyorderList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMyorderList2Binding>inflateInternal(inflater, R.layout.item_myorder_list2, null, false, component);
  }

  /**
   * Binds to a view already inflated from item_myorder_list2 rather than inflating a new one.
   */
  public static ItemMyorderList2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyorderList2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMyorderList2Binding)bind(component, view, R.layout.item_myorder_list2);
  }
}
