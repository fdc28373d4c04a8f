/*
 * Holds typed references to ten views of one layout (four RatingBars, two ImageViews and four
 * TextViews) in final NonNull fields for direct use by calling code.
 * ActivityMyCommentDealBindingImpl finds them and passes them to the protected constructor in its
 * parameter order, which puts the RatingBars first and the TextViews last. Nothing else happens
 * here.
 */
package com.renravex.ehome.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMyCommentDealBinding extends ViewDataBinding {
  @NonNull
  public final RatingBar RatingBar1;

  @NonNull
  public final RatingBar RatingBar2;

  @NonNull
  public final RatingBar RatingBar3;

  @NonNull
  public final RatingBar RatingBar4;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvRecordPerson;

  @NonNull
  public final TextView tvTitle;

  protected ActivityMyCommentDealBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RatingBar RatingBar1, RatingBar RatingBar2, RatingBar RatingBar3, RatingBar RatingBar4,
      ImageView back, ImageView imageView, TextView tvContent, TextView tvOrderNumber,
      TextView tvRecordPerson, TextView tvTitle) {
    // _localFieldCount goes straight to ViewDataBinding; the implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.RatingBar1 = RatingBar1;
    this.RatingBar2 = RatingBar2;
    this.RatingBar3 = RatingBar3;
    this.RatingBar4 = RatingBar4;
    this.back = back;
    this.imageView = imageView;
    this.tvContent = tvContent;
    this.tvOrderNumber = tvOrderNumber;
    this.tvRecordPerson = tvRecordPerson;
    this.tvTitle = tvTitle;
  }
}
