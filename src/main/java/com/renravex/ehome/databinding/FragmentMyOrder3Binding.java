/*
 * Holds the single final, non-null handle to a RefreshListView3 inside a fragment layout;
 * subclasses supply it through the protected constructor.
 */
package com.renravex.ehome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.renravex.ehome.refresh.RefreshListView3;

public abstract class FragmentMyOrder3Binding extends ViewDataBinding {
  @NonNull
  public final RefreshListView3 listView;

  protected FragmentMyOrder3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RefreshListView3 listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
  }
}
