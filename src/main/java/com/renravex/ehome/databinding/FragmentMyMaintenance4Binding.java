/*
 * Holds final, non-null handles to two TextViews and a ViewPager from a fragment layout. The
 * protected constructor assigns them once in the order classTab01, classTab02, viewpager; the two
 * TextView arguments share a type, so swapping them still compiles.
 */
package com.renravex.ehome.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class FragmentMyMaintenance4Binding extends ViewDataBinding {
  @NonNull
  public final TextView classTab01;

  @NonNull
  public final TextView classTab02;

  @NonNull
  public final ViewPager viewpager;

  protected FragmentMyMaintenance4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView classTab01, TextView classTab02, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classTab01 = classTab01;
    this.classTab02 = classTab02;
    this.viewpager = viewpager;
  }
}
