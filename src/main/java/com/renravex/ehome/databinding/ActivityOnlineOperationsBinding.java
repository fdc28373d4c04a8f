/*
 * Holds direct references to ten views of one form screen: a button, five text fields and four
 * images. The protected constructor receives views that were found elsewhere and assigns each one
 * to its final field. ViewDataBinding keeps the root and the binding component.
 */
package com.renravex.ehome.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityOnlineOperationsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPatrolInspection;

  @NonNull
  public final EditText etElectricityName;

  @NonNull
  public final EditText etEquipmentName;

  @NonNull
  public final EditText etEquipmentNum;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView imageBack;

  /**
   * Parameters follow the alphabetical field order. Five of them are EditText in a row, so a
   * caller that mixes up the order still compiles but wires the wrong field.
   */
  protected ActivityOnlineOperationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPatrolInspection, EditText etElectricityName, EditText etEquipmentName,
      EditText etEquipmentNum, EditText etName, EditText etNumber, ImageView image1,
      ImageView image2, ImageView image3, ImageView imageBack) {
    // The base constructor runs before the fields are assigned, so the root and the observed-field
    // count exist before any view reference is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPatrolInspection = btnPatrolInspection;
    this.etElectricityName = etElectricityName;
    this.etEquipmentName = etEquipmentName;
    this.etEquipmentNum = etEquipmentNum;
    this.etName = etName;
    this.etNumber = etNumber;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.imageBack = imageBack;
  }
}
