/*
 * Exposes final, non-null handles to a ListView and a SmartRefreshLayout from one fragment layout;
 * a subclass finds the views and passes them through the protected constructor, which forwards the
 * rest to ViewDataBinding.
 */
package com.renravex.ehome.databinding;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentFssignmentBinding extends ViewDataBinding {
  @NonNull
  public final ListView listView;

  @NonNull
  public final SmartRefreshLayout refresh;

  protected FragmentFssignmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView listView, SmartRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.refresh = refresh;
  }
}
