/*
 * Holds final, non-null handles to one button, three EditText fields and six ImageViews from a
 * fragment layout. The protected constructor fills them once, and callers read them directly.
 */
package com.renravex.ehome.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMyMaintenance1Binding extends ViewDataBinding {
  @NonNull
  public final Button btnChangeShifts;

  @NonNull
  public final EditText etNextText;

  @NonNull
  public final EditText etPrevText;

  @NonNull
  public final EditText etTodayWork;

  @NonNull
  public final ImageView imageNext1;

  @NonNull
  public final ImageView imageNext2;

  @NonNull
  public final ImageView imageNext3;

  @NonNull
  public final ImageView imageTop1;

  @NonNull
  public final ImageView imageTop2;

  @NonNull
  public final ImageView imageTop3;

  /**
   * Parameters run in field-name order. Three EditText and six ImageView parameters share types,
   * so passing two views in swapped positions still compiles and silently binds a field to the
   * wrong view.
   */
  protected FragmentMyMaintenance1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnChangeShifts, EditText etNextText, EditText etPrevText, EditText etTodayWork,
      ImageView imageNext1, ImageView imageNext2, ImageView imageNext3, ImageView imageTop1,
      ImageView imageTop2, ImageView imageTop3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangeShifts = btnChangeShifts;
    this.etNextText = etNextText;
    this.etPrevText = etPrevText;
    this.etTodayWork = etTodayWork;
    this.imageNext1 = imageNext1;
    this.imageNext2 = imageNext2;
    this.imageNext3 = imageNext3;
    this.imageTop1 = imageTop1;
    this.imageTop2 = imageTop2;
    this.imageTop3 = imageTop3;
  }
}
