/*
 * Exposes an ImageView, a SmartRefreshLayout with its TwoLevelHeader and ClassicsFooter, and a
 * ListView from one layout as final fields, each assigned once in the constructor.
 */
package com.renravex.ehome.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.TwoLevelHeader;

public abstract class FragmentOnlineContractBinding extends ViewDataBinding {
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
   * Arguments follow field name order (add, footer, header, listview, refresh), so the subclass
   * must pass its views in exactly that order.
   */
  protected FragmentOnlineContractBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView add, ClassicsFooter footer, TwoLevelHeader header, ListView listview,
      SmartRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.footer = footer;
    this.header = header;
    this.listview = listview;
    this.refresh = refresh;
  }
}
