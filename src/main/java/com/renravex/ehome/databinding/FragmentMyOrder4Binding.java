/*
 * Holds the single final, non-null handle to a RefreshListView4 from a fragment layout, stored by
 * the protected constructor after the base class is set up.
 */
package com.renravex.ehome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.renravex.ehome.refresh.RefreshListView4;

public abstract class FragmentMyOrder4Binding extends ViewDataBinding {
  @NonNull
  public final RefreshListView4 listView;

  protected FragmentMyOrder4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RefreshListView4 listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
  }
}
