/*
 * Keeps a typed, final reference to the layout's RefreshListView6, set once by the constructor
 * from the view the subclass locates in the inflated tree.
 */
package com.renravex.ehome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.renravex.ehome.refresh.RefreshListView6;

public abstract class FragmentMyOrder6Binding extends ViewDataBinding {
  @NonNull
  public final RefreshListView6 listView;

  protected FragmentMyOrder6Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RefreshListView6 listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
  }
}
