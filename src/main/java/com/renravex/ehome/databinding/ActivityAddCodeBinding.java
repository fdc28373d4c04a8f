/*
 * Holds typed references to five views of one layout (two EditTexts, an ImageView, a Button and a
 * LinearLayout) so callers use them without looking them up by id. ActivityAddCodeBindingImpl
 * finds the views and passes them to the protected constructor, and this class only stores them.
 */
package com.renravex.ehome.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAddCodeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnUpload;

  @NonNull
  public final EditText etIdCode;

  @NonNull
  public final EditText etRealName;

  @NonNull
  public final ImageView ivSelfie;

  @NonNull
  public final LinearLayout llNameAuthentication;

  protected ActivityAddCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnUpload, EditText etIdCode, EditText etRealName, ImageView ivSelfie,
      LinearLayout llNameAuthentication) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpload = btnUpload;
    this.etIdCode = etIdCode;
    this.etRealName = etRealName;
    this.ivSelfie = ivSelfie;
    this.llNameAuthentication = llNameAuthentication;
  }
}
