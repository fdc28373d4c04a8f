/*
 * Declares the typed binding for the R.layout.item_my_comment row. It exposes six views and has no
 * bindable variables, so the binding only gives typed access to those views. The static inflate
 * overloads create the view tree together with its binding, and bind attaches to a view that is
 * already inflated. Overloads without a component use DataBindingUtil's default.
 */
package com.renravex.ehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renravex.ehome.R;

public abstract class ItemMyCommentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView orderMoney;

  @NonNull
  public final LinearLayout orderNotes;

  @NonNull
  public final TextView orderNotesText;

  @NonNull
  public final TextView orderTime;

  @NonNull
  public final TextView orderTitle;

  /**
   * Only stores the view references. The local field count passed up tells the base class how many
   * observable slots to track.
   */
  protected ItemMyCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llItem, TextView orderMoney, LinearLayout orderNotes, TextView orderNotesText,
      TextView orderTime, TextView orderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llItem = llItem;
    this.orderMoney = orderMoney;
    this.orderNotes = orderNotes;
    this.orderNotesText = orderNotesText;
    this.orderTime = orderTime;
    this.orderTitle = orderTitle;
  }

  @NonNull
  public static ItemMyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component along, so callers don't need to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates into root, attaching only when attachToRoot is true, and returns
    // the binding for the new views.
    return ViewDataBinding.<ItemMyCommentBinding>inflateInternal(inflater, R.layout.item_my_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and is not attached, so the caller must add it to a
    // parent.
    return ViewDataBinding.<ItemMyCommentBinding>inflateInternal(inflater, R.layout.item_my_comment, null, false, component);
  }

  public static ItemMyCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from R.layout.item_my_comment.
    return (ItemMyCommentBinding)bind(component, view, R.layout.item_my_comment);
  }
}
