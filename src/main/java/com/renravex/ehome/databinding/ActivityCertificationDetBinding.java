/*
 * Holds typed references to two ImageViews and a Button from one layout in final fields, so they
 * never change after construction. ActivityCertificationDetBindingImpl finds the views and passes
 * them in the order the protected constructor expects.
 */
package com.renravex.ehome.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCertificationDetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView gaoyaPhotoPositive;

  @NonNull
  public final ImageView gaoyaPhotoReverse;

  @NonNull
  public final Button submitButton;

  protected ActivityCertificationDetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView gaoyaPhotoPositive, ImageView gaoyaPhotoReverse, Button submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gaoyaPhotoPositive = gaoyaPhotoPositive;
    this.gaoyaPhotoReverse = gaoyaPhotoReverse;
    this.submitButton = submitButton;
  }
}
