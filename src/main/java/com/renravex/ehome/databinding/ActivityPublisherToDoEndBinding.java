/*
 * Holds direct references to a completion screen's two buttons, one text view and three images.
 * The protected constructor only assigns the views it is given to final fields, after
 * ViewDataBinding has taken the root and binding component.
 */
package com.renravex.ehome.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPublisherToDoEndBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancle;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextView et;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  /**
   * The field named et is a TextView, not an EditText, so callers get no editing methods through
   * it. Arguments must arrive in alphabetical field order.
   */
  protected ActivityPublisherToDoEndBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancle, Button btnSubmit, TextView et, ImageView imageView1, ImageView imageView2,
      ImageView imageView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancle = btnCancle;
    this.btnSubmit = btnSubmit;
    this.et = et;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
  }
}
