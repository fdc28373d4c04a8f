/*
 * Holds final, non-null handles to a button, two EditText fields, three ImageViews and two
 * TextViews from one fragment layout, set once by the protected constructor.
 */
package com.renravex.ehome.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMyMaintenance2Binding extends ViewDataBinding {
  @NonNull
  public final Button btnPatrolInspection;

  @NonNull
  public final EditText etEquipmentName;

  @NonNull
  public final EditText etRecordText;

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

  /**
   * Arguments are matched by position in field-name order. The three ImageViews, and the EditText
   * and TextView pairs, share types, so a swapped argument compiles and wires a field to the wrong
   * view.
   */
  protected FragmentMyMaintenance2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPatrolInspection, EditText etEquipmentName, EditText etRecordText, ImageView image1,
      ImageView image2, ImageView image3, TextView tvDate, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPatrolInspection = btnPatrolInspection;
    this.etEquipmentName = etEquipmentName;
    this.etRecordText = etRecordText;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
  }
}
