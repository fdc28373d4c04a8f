/*
 * Holds final, non-null handles to a button, two EditText fields, three ImageViews and two
 * TextViews from one fragment layout. tvTitle is typed EditText even though it shares its prefix
 * with the two TextViews.
 */
package com.renravex.ehome.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMyMaintenance3Binding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etAccidentText;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final EditText tvTitle;

  /**
   * The arguments are positional and several share a type, so callers must keep this exact order
   * or fields silently point at the wrong views.
   */
  protected FragmentMyMaintenance3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, EditText etAccidentText, ImageView image1, ImageView image2,
      ImageView image3, TextView tvDate, TextView tvTime, EditText tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etAccidentText = etAccidentText;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }
}
