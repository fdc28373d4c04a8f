/*
 * Exposes the id-tagged views of fragment_online_operations as final fields of an abstract
 * ViewDataBinding: an add image, a SmartRefreshLayout with its two-level header and classic
 * footer, and a list view. A caller gets an instance in one of two ways. The inflate overloads
 * build a new view tree from the layout. The bind overloads wrap a tree that is already inflated.
 * Overloads without a component argument pass DataBindingUtil's default component and delegate, so
 * each path ends in a base-class static helper called with this layout's id.
 */
package com.renravex.ehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renravex.ehome.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.TwoLevelHeader;

public abstract class FragmentOnlineOperationsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView add;

  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final TwoLevelHeader header;

  @NonNull
  public final ListView listview;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * The view arguments are stored exactly as the concrete subclass passes them. _localFieldCount
   * goes to the base class, which sizes its table of observed fields from it.
   */
  protected FragmentOnlineOperationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView add, ClassicsFooter footer, TwoLevelHeader header, ListView listview,
      SmartRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.footer = footer;
    this.header = header;
    this.listview = listview;
    this.refresh = refresh;
  }

  @NonNull
  public static FragmentOnlineOperationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOnlineOperationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters and the caller must
    // add the returned root view itself. With true, the new tree is appended to root.
    return ViewDataBinding.<FragmentOnlineOperationsBinding>inflateInternal(inflater, R.layout.fragment_online_operations, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnlineOperationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOnlineOperationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given here, so the root view gets no parent layout parameters and stays
    // detached.
    return ViewDataBinding.<FragmentOnlineOperationsBinding>inflateInternal(inflater, R.layout.fragment_online_operations, null, false, component);
  }

  public static FragmentOnlineOperationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnlineOperationsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base helper maps the given tree against this layout id. The cast assumes the view was
    // inflated from fragment_online_operations.
    return (FragmentOnlineOperationsBinding)bind(component, view, R.layout.fragment_online_operations);
  }
}
