/*
 * Declares the typed view holder for the item_myorder_list1 layout. It exposes seven non-null
 * views, a LoadAllListBean and an Integer position as bindable variables, and static inflate and
 * bind factories that all resolve to R.layout.item_myorder_list1. The variable setters are
 * abstract, so ItemMyorderList1BindingImpl decides how a new bean or position reaches the views.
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
import com.renravex.ehome.mvvm.binding.LoadAllListBean;

public abstract class ItemMyorderList1Binding extends ViewDataBinding {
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
   * Holds the bean last passed to setBean; the subclass reads it during a rebind, and it stays
   * null until a bean is set.
   */
  @Bindable
  protected LoadAllListBean mBean;

  /**
   * Boxed so it can be null before it is set; it selects which entry of the bean's list the views
   * show.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * _localFieldCount tells ViewDataBinding how many observable listener slots to reserve; the
   * views arrive already located by the subclass.
   */
  protected ItemMyorderList1Binding(Object _bindingComponent, View _root, int _localFieldCount,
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

  public abstract void setBean(@Nullable LoadAllListBean bean);

  @Nullable
  public LoadAllListBean getBean() {
    return mBean;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout params
   * and the view is not added to it.
   */
  @NonNull
  public static ItemMyorderList1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyorderList1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyorderList1Binding>inflateInternal(inflater, R.layout.item_myorder_list1, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root has no parent layout params.
   */
  @NonNull
  public static ItemMyorderList1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyorderList1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMyorderList1Binding>inflateInternal(inflater, R.layout.item_myorder_list1, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating one; the view must have been
   * inflated from item_myorder_list1.
   */
  public static ItemMyorderList1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyorderList1Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMyorderList1Binding)bind(component, view, R.layout.item_myorder_list1);
  }
}
