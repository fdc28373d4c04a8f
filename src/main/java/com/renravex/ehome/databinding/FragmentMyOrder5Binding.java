/*
 * Holds the layout's RefreshListView5 in a final field so fragment code can use it directly; the
 * subclass finds the view and hands it to the constructor.
 */
package com.renravex.ehome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.renravex.ehome.refresh.RefreshListView5;

public abstract class FragmentMyOrder5Binding extends ViewDataBinding {
  @NonNull
  public final RefreshListView5 listView;

  protected FragmentMyOrder5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RefreshListView5 listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
  }
}
