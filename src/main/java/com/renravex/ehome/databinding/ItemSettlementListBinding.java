/*
 * Abstract binding for the item_settlement_list layout, holding typed references to its six views
 * and two bindable variables, a SettlementToDoOverBean and an Integer position. A subclass
 * implements setBean and setPosition, and getBean and getPosition return whatever those setters
 * last stored. Instances come from the static inflate and bind factories, which pass the layout id
 * to ViewDataBinding and use DataBindingUtil's default component when the caller gives none.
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
import com.renravex.ehome.bean.SettlementToDoOverBean;

public abstract class ItemSettlementListBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOver;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written only by the subclass's setBean and read during binding; null is allowed, and the bound
   * text views then get null text and "0.0".
   */
  @Bindable
  protected SettlementToDoOverBean mBean;

  /**
   * Index into the bean's list for the entry this row shows; null is unboxed to 0 when the row is
   * bound.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * The view arguments arrive already cast by the subclass; _localFieldCount tells the base class
   * how many observable slots to track.
   */
  protected ItemSettlementListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOver, LinearLayout llItem, TextView tvDesc, TextView tvMoney, TextView tvStatus,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOver = btnOver;
    this.llItem = llItem;
    this.tvDesc = tvDesc;
    this.tvMoney = tvMoney;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  public abstract void setBean(@Nullable SettlementToDoOverBean bean);

  @Nullable
  public SettlementToDoOverBean getBean() {
    return mBean;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static ItemSettlementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same inflation as the four-argument overload, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettlementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSettlementListBinding>inflateInternal(inflater, R.layout.item_settlement_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSettlementListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettlementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<ItemSettlementListBinding>inflateInternal(inflater, R.layout.item_settlement_list, null, false, component);
  }

  public static ItemSettlementListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSettlementListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view came from
    // item_settlement_list.
    return (ItemSettlementListBinding)bind(component, view, R.layout.item_settlement_list);
  }
}
