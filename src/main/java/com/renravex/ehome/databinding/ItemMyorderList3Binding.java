/*
 * Declares the typed view holder for the item_myorder_list3 layout, with a WaitingListBean and an
 * Integer position as bindable variables alongside seven non-null views. Its inflate and bind
 * factories all resolve to R.layout.item_myorder_list3. The variable setters are abstract, so a
 * subclass decides how a new bean or position reaches the views.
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
import com.renravex.ehome.mvvm.binding.WaitingListBean;

public abstract class ItemMyorderList3Binding extends ViewDataBinding {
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
   * The bean last given to setBean, which the subclass reads when it rebinds; null until one is
   * set.
   */
  @Bindable
  protected WaitingListBean mBean;

  /**
   * Picks which entry of the bean's list is shown; boxed so it can stay null until set.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * _localFieldCount tells ViewDataBinding how many observable listener slots to keep; the views
   * come in already located.
   */
  protected ItemMyorderList3Binding(Object _bindingComponent, View _root, int _localFieldCount,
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

  public abstract void setBean(@Nullable WaitingListBean bean);

  @Nullable
  public WaitingListBean getBean() {
    return mBean;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  /**
   * Applies the default binding component; with attachToRoot false, root only provides layout
   * params and does not receive the view.
   */
  @NonNull
  public static ItemMyorderList3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyorderList3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyorderList3Binding>inflateInternal(inflater, R.layout.item_myorder_list3, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no parent layout params.
   */
  @NonNull
  public static ItemMyorderList3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyorderList3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMyorderList3Binding>inflateInternal(inflater, R.layout.item_myorder_list3, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from item_myorder_list3 instead of inflating a
   * new one.
   */
  public static ItemMyorderList3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyorderList3Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMyorderList3Binding)bind(component, view, R.layout.item_myorder_list3);
  }
}
