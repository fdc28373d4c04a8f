/*
 * Holds direct references to a submit button, an edit field and an image for an evaluation screen.
 * They are stored in final fields by the protected constructor, after ViewDataBinding is
 * initialised with the root.
 */
package com.renravex.ehome.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityReceiverEvaluateBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText et;

  @NonNull
  public final ImageView imageView;

  /**
   * The views must be passed in alphabetical order: button, edit field, image.
   */
  protected ActivityReceiverEvaluateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, EditText et, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.et = et;
    this.imageView = imageView;
  }
}
