/*
 * Holds typed references to four RatingBars, an EditText, an ImageView and a Button from one
 * layout so calling code reads ratings and text directly instead of looking views up.
 * ActivityEvaluateBindingImpl locates all seven and passes them to the protected constructor. The
 * fields are final and marked NonNull, so each one must be supplied.
 */
package com.renravex.ehome.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityEvaluateBinding extends ViewDataBinding {
  @NonNull
  public final RatingBar RatingBar1;

  @NonNull
  public final RatingBar RatingBar2;

  @NonNull
  public final RatingBar RatingBar3;

  @NonNull
  public final RatingBar RatingBar4;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText et;

  @NonNull
  public final ImageView imageView;

  protected ActivityEvaluateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RatingBar RatingBar1, RatingBar RatingBar2, RatingBar RatingBar3, RatingBar RatingBar4,
      Button btnSubmit, EditText et, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RatingBar1 = RatingBar1;
    this.RatingBar2 = RatingBar2;
    this.RatingBar3 = RatingBar3;
    this.RatingBar4 = RatingBar4;
    this.btnSubmit = btnSubmit;
    this.et = et;
    this.imageView = imageView;
  }
}
