/*
 * Binds the activity_massage_det layout to a MassageBean and an Integer position, exposing its
 * toolbar, back image and title and content text views. The bean and position live in protected
 * @Bindable fields. The getters read these fields directly, while the abstract setters are left to
 * the subclass, which also registers for change events and schedules rebinding. Static inflate and
 * bind overloads build or attach the binding for this layout, using DataBindingUtil's default
 * component when none is given.
 */
package com.renravex.ehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renravex.ehome.mvvm.binding.MassageBean;

public abstract class ActivityMassageDetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Read by the subclass on each binding pass; null is allowed, and the subclass then writes null
   * text to the views.
   */
  @Bindable
  protected MassageBean mBean;

  /**
   * Index into the bean's message list; the subclass reads a null value as 0.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * Only four views are passed; the layout's other text view is kept privately by the subclass.
   */
  protected ActivityMassageDetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageBack, Toolbar toolbar, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBack = imageBack;
    this.toolbar = toolbar;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass stores the bean, moves its change registration and requests a rebind; assigning
   * mBean directly would not refresh the views.
   */
  public abstract void setBean(@Nullable MassageBean bean);

  @Nullable
  public MassageBean getBean() {
    return mBean;
  }

  /**
   * Stores the value and requests a rebind, so the next pass reads a different list item.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static ActivityMassageDetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.activity_massage_det, root, attachToRoot, component) */
  @NonNull
  @Deprecated
  public static ActivityMassageDetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityMassageDetBinding)ViewDataBinding.<ActivityMassageDetBinding>inflateInternal(inflater, com.renravex.ehome.R.layout.activity_massage_det, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMassageDetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.activity_massage_det, null, false, component) */
  @NonNull
  @Deprecated
  public static ActivityMassageDetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityMassageDetBinding)ViewDataBinding.<ActivityMassageDetBinding>inflateInternal(inflater, com.renravex.ehome.R.layout.activity_massage_det, null, false, component);
  }

  public static ActivityMassageDetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use DataBindingUtil.bind(view, component) */
  @Deprecated
  public static ActivityMassageDetBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMassageDetBinding)bind(component, view, com.renravex.ehome.R.layout.activity_massage_det);
  }
}
