/*
 * Abstract binding for a row holding two text views; a generated subclass finds the views and
 * hands them to the protected constructor, after which callers use the fields directly.
 */
package com.renravex.ehome.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemOnlineFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUpdata;

  protected ItemOnlineFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName, TextView tvUpdata) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvUpdata = tvUpdata;
  }
}
