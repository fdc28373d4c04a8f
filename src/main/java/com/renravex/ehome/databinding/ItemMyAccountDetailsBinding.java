/*
 * Declares the typed binding for the R.layout.item_my_account_details row, holding four text views
 * and two bindable inputs: an AccountDetailsBean and a position that picks an entry from it.
 * Subclasses implement the setters, which store the inputs and schedule a rebind. The static
 * inflate methods create the views with their binding, and bind attaches to a view that is already
 * inflated. When no component is passed, both fall back to DataBindingUtil's default component.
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

import com.renravex.ehome.R;
import com.renravex.ehome.mvvm.binding.AccountDetailsBean;

public abstract class ItemMyAccountDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBillMoney;

  @NonNull
  public final TextView tvBillTime;

  @NonNull
  public final TextView tvBillType;

  /**
   * Source bean. Which of its list entries gets shown also depends on mPosition.
   */
  @Bindable
  protected AccountDetailsBean mAccountDetailsBean;

  /**
   * Index into the bean's data list. When bindings run, null counts as 0, and an index outside the
   * list leaves all four texts empty.
   */
  @Bindable
  protected Integer mPosition;

  protected ItemMyAccountDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBalance, TextView tvBillMoney, TextView tvBillTime, TextView tvBillType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBalance = tvBalance;
    this.tvBillMoney = tvBillMoney;
    this.tvBillTime = tvBillTime;
    this.tvBillType = tvBillType;
  }

  public abstract void setAccountDetailsBean(@Nullable AccountDetailsBean accountDetailsBean);

  @Nullable
  public AccountDetailsBean getAccountDetailsBean() {
    return mAccountDetailsBean;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static ItemMyAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component along, so callers don't need to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding for the new views.
    return ViewDataBinding.<ItemMyAccountDetailsBinding>inflateInternal(inflater, R.layout.item_my_account_details, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyAccountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the returned root view must be added to a parent by the
    // caller.
    return ViewDataBinding.<ItemMyAccountDetailsBinding>inflateInternal(inflater, R.layout.item_my_account_details, null, false, component);
  }

  public static ItemMyAccountDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyAccountDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from R.layout.item_my_account_details.
    return (ItemMyAccountDetailsBinding)bind(component, view, R.layout.item_my_account_details);
  }
}
