/*
 * Holds direct references to a searchable list screen: a back image, a search button, a search
 * field, a ListView and a SmartRefreshLayout wrapper. The protected constructor stores each one in
 * a final field after ViewDataBinding receives the root.
 */
package com.renravex.ehome.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityVideoListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ListView listView;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * Arguments follow the alphabetical field order and end with the SmartRefreshLayout; callers
   * must pass them in that order.
   */
  protected ActivityVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, Button btnSearch, EditText etSearch, ListView listView,
      SmartRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btnSearch = btnSearch;
    this.etSearch = etSearch;
    this.listView = listView;
    this.refresh = refresh;
  }
}
