/*
 * Abstract binding for the item_unsettled_receivable layout, holding references to a receivable
 * button and three text views for order number, name and money, plus a bindable LoadAllListBean
 * and an Integer position. Subclasses implement setBean and setPosition, and the getters return
 * what those setters last stored. The static inflate and bind factories build instances from the
 * layout id and use DataBindingUtil's default component when the caller passes none.
 */
package com.renravex.ehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renravex.ehome.R;
import com.renravex.ehome.mvvm.binding.LoadAllListBean;

public abstract class ItemUnsettledReceivableBinding extends ViewDataBinding {
  @NonNull
  public final Button receivableButton;

  @NonNull
  public final TextView tvOrderMoney;

  @NonNull
  public final TextView tvOrderName;

  @NonNull
  public final TextView tvOrderNumber;

  /**
   * May be null; getBean returns the stored value unchanged.
   */
  @Bindable
  protected LoadAllListBean mBean;

  /**
   * A boxed Integer, so null is a possible value.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * _localFieldCount is the number of observable slots the base class tracks; the view references
   * arrive already cast by the subclass.
   */
  protected ItemUnsettledReceivableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button receivableButton, TextView tvOrderMoney, TextView tvOrderName,
      TextView tvOrderNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.receivableButton = receivableButton;
    this.tvOrderMoney = tvOrderMoney;
    this.tvOrderName = tvOrderName;
    this.tvOrderNumber = tvOrderNumber;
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

  @NonNull
  public static ItemUnsettledReceivableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same inflation as the four-argument overload, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUnsettledReceivableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root at once; with false, root only supplies the
    // row's layout params.
    return ViewDataBinding.<ItemUnsettledReceivableBinding>inflateInternal(inflater, R.layout.item_unsettled_receivable, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUnsettledReceivableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUnsettledReceivableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller has to add the returned root view to a container.
    return ViewDataBinding.<ItemUnsettledReceivableBinding>inflateInternal(inflater, R.layout.item_unsettled_receivable, null, false, component);
  }

  public static ItemUnsettledReceivableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUnsettledReceivableBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_unsettled_receivable.
    return (ItemUnsettledReceivableBinding)bind(component, view, R.layout.item_unsettled_receivable);
  }
}
