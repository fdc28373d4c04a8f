/*
 * Holds direct references to the views of one screen: a button, four text fields and four images,
 * so callers can use them without searching the view tree. The protected constructor receives
 * views that have already been found and stores each one in a final field. The root view, the
 * binding component and the count of observed fields go to ViewDataBinding.
 */
package com.renravex.ehome.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityOnlineContractBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPatrolInspection;

  @NonNull
  public final EditText content;

  @NonNull
  public final EditText endTime;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final EditText startTime;

  /**
   * The arguments follow the fields' alphabetical order, not layout order. The caller must pass
   * each view in the slot of the field it belongs to, because every argument has the same type as
   * its neighbours and a swap would still compile.
   */
  protected ActivityOnlineContractBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPatrolInspection, EditText content, EditText endTime, EditText etTitle,
      ImageView image1, ImageView image2, ImageView image3, ImageView imageBack, EditText startTime) {
    // The base class must be set up first, because it keeps the root view that the subclass later
    // tags and rebinds.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPatrolInspection = btnPatrolInspection;
    this.content = content;
    this.endTime = endTime;
    this.etTitle = etTitle;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.imageBack = imageBack;
    this.startTime = startTime;
  }
}
