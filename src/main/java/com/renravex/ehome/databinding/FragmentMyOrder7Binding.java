/*
 * Keeps a typed, final reference to the layout's list view, a RefreshListView1, assigned once from
 * the view the subclass finds during construction.
 */
package com.renravex.ehome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.renravex.ehome.refresh.RefreshListView1;

public abstract class FragmentMyOrder7Binding extends ViewDataBinding {
  @NonNull
  public final RefreshListView1 listView;

  protected FragmentMyOrder7Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RefreshListView1 listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
  }
}
