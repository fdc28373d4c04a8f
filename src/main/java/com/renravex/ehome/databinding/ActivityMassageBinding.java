/*
 * Exposes the six views of the activity_massage layout: a toolbar, a RefreshListView1 list and
 * four buttons. Static inflate overloads build the view tree from the layout, and bind overloads
 * attach to a tree already inflated from it. Overloads without a component look up
 * DataBindingUtil's default component and forward to the form that takes one. The subclass
 * constructor passes the views in, so the fields are final and set once.
 */
package com.renravex.ehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renravex.ehome.refresh.RefreshListView1;

/**
 * Callers get instances of this type; the concrete subclass decides which inflated view fills each
 * field.
 */
public abstract class ActivityMassageBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAllIsRead;

  @NonNull
  public final Button btnSelectDelete;

  @NonNull
  public final Button btnSelectIsRead;

  @NonNull
  public final Button btnSelectMore;

  /**
   * Typed as the app's RefreshListView1, so the layout's listView element must be that class or
   * the cast made while building throws ClassCastException.
   */
  @NonNull
  public final RefreshListView1 listView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Views arrive in alphabetical field order, not layout order, and subclasses must keep this
   * sequence.
   */
  protected ActivityMassageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAllIsRead, Button btnSelectDelete, Button btnSelectIsRead, Button btnSelectMore,
      RefreshListView1 listView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAllIsRead = btnAllIsRead;
    this.btnSelectDelete = btnSelectDelete;
    this.btnSelectIsRead = btnSelectIsRead;
    this.btnSelectMore = btnSelectMore;
    this.listView = listView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityMassageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.activity_massage, root, attachToRoot, component) */
  @NonNull
  @Deprecated
  public static ActivityMassageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityMassageBinding)ViewDataBinding.<ActivityMassageBinding>inflateInternal(inflater, com.renravex.ehome.R.layout.activity_massage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMassageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must add the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.activity_massage, null, false, component) */
  @NonNull
  @Deprecated
  public static ActivityMassageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityMassageBinding)ViewDataBinding.<ActivityMassageBinding>inflateInternal(inflater, com.renravex.ehome.R.layout.activity_massage, null, false, component);
  }

  public static ActivityMassageBinding bind(@NonNull View view) {
    // The view must be the root of an activity_massage tree, since bind resolves the binding from
    // that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use DataBindingUtil.bind(view, component) */
  @Deprecated
  public static ActivityMassageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMassageBinding)bind(component, view, com.renravex.ehome.R.layout.activity_massage);
  }
}
