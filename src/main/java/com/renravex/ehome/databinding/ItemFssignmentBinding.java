/*
 * Exposes a Button and two TextViews of one layout as final fields, assigned once in the
 * constructor from views the subclass finds.
 */
package com.renravex.ehome.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemFssignmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnReceiveTaskHandover;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Parameters run btnReceiveTaskHandover, tvName, tvTime; keep this order, since the two
   * TextViews could swap unnoticed.
   */
  protected ItemFssignmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnReceiveTaskHandover, TextView tvName, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReceiveTaskHandover = btnReceiveTaskHandover;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }
}
