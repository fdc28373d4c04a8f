/*
 * Abstract binding for a settlement row: it holds five views plus two bindable variables, a bean
 * and a list position, whose setters the generated subclass implements so that they mark work
 * dirty and schedule a rebind.
 */
package com.renravex.ehome.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renravex.ehome.bean.SettlementOverBean;

public abstract class ItemSettlementList1Binding extends ViewDataBinding {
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
   * Whole response bean; the row reads one list entry from it.
   */
  @Bindable
  protected SettlementOverBean mBean;

  /**
   * Index of this row's entry within the bean's list.
   */
  @Bindable
  protected Integer mPosition;

  protected ItemSettlementList1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llItem, TextView tvDesc, TextView tvMoney, TextView tvStatus,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llItem = llItem;
    this.tvDesc = tvDesc;
    this.tvMoney = tvMoney;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract so the subclass can also move change listening onto the new bean.
   */
  public abstract void setBean(@Nullable SettlementOverBean bean);

  @Nullable
  public SettlementOverBean getBean() {
    return mBean;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }
}
