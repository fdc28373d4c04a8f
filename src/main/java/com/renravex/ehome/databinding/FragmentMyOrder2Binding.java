/*
 * Holds the single final, non-null handle to a RefreshListView2 from one fragment layout; the
 * protected constructor stores it after handing the other arguments to ViewDataBinding.
 */
package com.renravex.ehome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.renravex.ehome.refresh.RefreshListView2;

public abstract class FragmentMyOrder2Binding extends ViewDataBinding {
  @NonNull
  public final RefreshListView2 listView;

  protected FragmentMyOrder2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RefreshListView2 listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
  }
}
