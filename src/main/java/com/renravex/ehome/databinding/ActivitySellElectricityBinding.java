/*
 * Holds direct references to a paging screen: four tab labels, two text views and a ViewPager. It
 * also holds one bindable SellAccountBean. The protected constructor stores the views, while the
 * bean is supplied afterwards through setBean and read back with getBean. The subclass provides
 * setBean, which stores the bean in mBean.
 */
package com.renravex.ehome.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.renravex.ehome.mvvm.binding.SellAccountBean;

public abstract class ActivitySellElectricityBinding extends ViewDataBinding {
  @NonNull
  public final TextView tab01;

  @NonNull
  public final TextView tab02;

  @NonNull
  public final TextView tab03;

  @NonNull
  public final TextView tab04;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Starts null and stays null until setBean is called; getBean returns null before that.
   */
  @Bindable
  protected SellAccountBean mBean;

  /**
   * The views arrive in alphabetical field order, and the ViewPager comes last.
   */
  protected ActivitySellElectricityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tab01, TextView tab02, TextView tab03, TextView tab04, TextView tvMoney,
      TextView tvNumber, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tab01 = tab01;
    this.tab02 = tab02;
    this.tab03 = tab03;
    this.tab04 = tab04;
    this.tvMoney = tvMoney;
    this.tvNumber = tvNumber;
    this.viewpager = viewpager;
  }

  /**
   * Each implementation decides how storing a bean affects rebinding.
   */
  public abstract void setBean(@Nullable SellAccountBean bean);

  @Nullable
  public SellAccountBean getBean() {
    return mBean;
  }
}
