/*
 * Defines a binding with no view fields, whose constructor only forwards the component, root and
 * field count to ViewDataBinding.
 */
package com.renravex.ehome.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemFssignmentListBinding extends ViewDataBinding {
  protected ItemFssignmentListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
