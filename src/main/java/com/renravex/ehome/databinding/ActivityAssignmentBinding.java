/*
 * Holds typed references to three TextViews, an ImageView and a ViewPager from one layout so
 * callers can use them without id lookups. ActivityAssignmentBindingImpl finds each view and
 * passes it to the protected constructor, whose _localFieldCount goes straight to ViewDataBinding.
 */
package com.renravex.ehome.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class ActivityAssignmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView classTab01;

  @NonNull
  public final TextView classTab02;

  @NonNull
  public final TextView classTab03;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ViewPager viewpager;

  protected ActivityAssignmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView classTab01, TextView classTab02, TextView classTab03, ImageView imageBack,
      ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classTab01 = classTab01;
    this.classTab02 = classTab02;
    this.classTab03 = classTab03;
    this.imageBack = imageBack;
    this.viewpager = viewpager;
  }
}
