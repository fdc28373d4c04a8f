/*
 * Holds the five views of the activity_my_auth_name layout: an upload button, a head photo image,
 * two EditText inputs and a toolbar. Static inflate overloads create the tree from the layout, and
 * bind overloads attach to an existing one. Variants without a component take DataBindingUtil's
 * default and forward to the variants that accept one. Those call inflateInternal or bind with
 * this layout's id.
 */
package com.renravex.ehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Declares no binding variables; a concrete subclass supplies the views through the constructor.
 */
public abstract class ActivityMyAuthNameBinding extends ViewDataBinding {
  @NonNull
  public final Button btnUpload;

  @NonNull
  public final ImageView ivHeadPhoto;

  @NonNull
  public final EditText tiIdCard;

  @NonNull
  public final EditText tiRealName;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Arguments follow alphabetical field order; a subclass passing them in another order would put
   * views in the wrong fields or fail on a type mismatch.
   */
  protected ActivityMyAuthNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnUpload, ImageView ivHeadPhoto, EditText tiIdCard, EditText tiRealName,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpload = btnUpload;
    this.ivHeadPhoto = ivHeadPhoto;
    this.tiIdCard = tiIdCard;
    this.tiRealName = tiRealName;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityMyAuthNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.activity_my_auth_name, root, attachToRoot, component) */
  @NonNull
  @Deprecated
  public static ActivityMyAuthNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityMyAuthNameBinding)ViewDataBinding.<ActivityMyAuthNameBinding>inflateInternal(inflater, com.renravex.ehome.R.layout.activity_my_auth_name, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyAuthNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the caller to attach the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.activity_my_auth_name, null, false, component) */
  @NonNull
  @Deprecated
  public static ActivityMyAuthNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityMyAuthNameBinding)ViewDataBinding.<ActivityMyAuthNameBinding>inflateInternal(inflater, com.renravex.ehome.R.layout.activity_my_auth_name, null, false, component);
  }

  public static ActivityMyAuthNameBinding bind(@NonNull View view) {
    // The view must come from activity_my_auth_name, as bind keys the lookup on that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use DataBindingUtil.bind(view, component) */
  @Deprecated
  public static ActivityMyAuthNameBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyAuthNameBinding)bind(component, view, com.renravex.ehome.R.layout.activity_my_auth_name);
  }
}
