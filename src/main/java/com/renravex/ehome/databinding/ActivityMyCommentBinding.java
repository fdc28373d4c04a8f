/*
 * Holds typed references to an ImageView, a ListView and a SmartRefreshLayout from one layout,
 * letting the caller fill the list and work with the refresh container directly.
 * ActivityMyCommentBindingImpl finds them and passes them to the protected constructor.
 */
package com.renravex.ehome.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityMyCommentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ListView listview;

  @NonNull
  public final SmartRefreshLayout refresh;

  protected ActivityMyCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ListView listview, SmartRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.listview = listview;
    this.refresh = refresh;
  }
}
