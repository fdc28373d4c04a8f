/*
 * Holds direct references to the seventeen views of the activity_index_list_det layout. Its static
 * entry points build a binding either by inflating that layout or by attaching to a view already
 * inflated from it. Each inflate or bind overload without a component argument fetches
 * DataBindingUtil's default component and forwards to the overload that takes one. Every path ends
 * in ViewDataBinding's inflateInternal or bind with this layout's resource id. A concrete subclass
 * supplies the constructor arguments, so the view fields are set once and need no later lookups.
 */
package com.renravex.ehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so only a subclass that knows how the layout maps to views can build it; inflate and
 * bind hand callers instances typed as this class.
 */
public abstract class ActivityIndexListDetBinding extends ViewDataBinding {
  /**
   * Each view field is final and is assigned exactly once, in the constructor below.
   */
  @NonNull
  public final Button btnSend;

  @NonNull
  public final ImageView ImagePhone;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final ImageView ivPicture1;

  @NonNull
  public final ImageView ivPicture2;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGet;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvProvice;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * The parameter order differs from the field order (ImagePhone comes before btnSend), so a
   * subclass must pass views in exactly this sequence; _localFieldCount goes to the base class
   * unchanged.
   */
  protected ActivityIndexListDetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ImagePhone, Button btnSend, ImageView imageBack, ImageView ivPicture,
      ImageView ivPicture1, ImageView ivPicture2, Toolbar toolbar, TextView tvCity,
      TextView tvDesc, TextView tvGet, TextView tvMoney, TextView tvNum, TextView tvProvice,
      TextView tvStatus, TextView tvTime, TextView tvTitle, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImagePhone = ImagePhone;
    this.btnSend = btnSend;
    this.imageBack = imageBack;
    this.ivPicture = ivPicture;
    this.ivPicture1 = ivPicture1;
    this.ivPicture2 = ivPicture2;
    this.toolbar = toolbar;
    this.tvCity = tvCity;
    this.tvDesc = tvDesc;
    this.tvGet = tvGet;
    this.tvMoney = tvMoney;
    this.tvNum = tvNum;
    this.tvProvice = tvProvice;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @NonNull
  public static ActivityIndexListDetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the inflated tree is not added to root, which then only supplies
    // layout parameters, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.activity_index_list_det, root, attachToRoot, component) */
  @NonNull
  @Deprecated
  public static ActivityIndexListDetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding the library builds, and the result is cast back to this
    // type.
    return (ActivityIndexListDetBinding)ViewDataBinding.<ActivityIndexListDetBinding>inflateInternal(inflater, com.renravex.ehome.R.layout.activity_index_list_det, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIndexListDetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.activity_index_list_det, null, false, component) */
  @NonNull
  @Deprecated
  public static ActivityIndexListDetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityIndexListDetBinding)ViewDataBinding.<ActivityIndexListDetBinding>inflateInternal(inflater, com.renravex.ehome.R.layout.activity_index_list_det, null, false, component);
  }

  public static ActivityIndexListDetBinding bind(@NonNull View view) {
    // The view must come from activity_index_list_det, because bind looks the binding up by that
    // layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use DataBindingUtil.bind(view, component) */
  @Deprecated
  public static ActivityIndexListDetBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityIndexListDetBinding)bind(component, view, com.renravex.ehome.R.layout.activity_index_list_det);
  }
}
