/*
 * Declares the typed binding for the R.layout.item_massage row, holding its five views and two
 * bindable inputs: a MassageBean and a position. Subclasses supply the setters, which store these
 * inputs and schedule a rebind. The static inflate methods create the view tree with its binding,
 * and bind attaches to a view that is already inflated. When no component is given, both use
 * DataBindingUtil's default component.
 */
package com.renravex.ehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renravex.ehome.R;
import com.renravex.ehome.mvvm.binding.MassageBean;

public abstract class ItemMassageBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox CbSelect;

  @NonNull
  public final RelativeLayout RL;

  @NonNull
  public final ImageView imageType;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Bean whose data list supplies the row's text. It is read through getBean and written only by
   * the subclass setter.
   */
  @Bindable
  protected MassageBean mBean;

  /**
   * Index into the bean's data list. When bindings run, a null value is treated as 0.
   */
  @Bindable
  protected Integer mPosition;

  protected ItemMassageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox CbSelect, RelativeLayout RL, ImageView imageType, TextView tvContent,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CbSelect = CbSelect;
    this.RL = RL;
    this.imageType = imageType;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  public abstract void setBean(@Nullable MassageBean bean);

  @Nullable
  public MassageBean getBean() {
    return mBean;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static ItemMassageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component along, so callers don't have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMassageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding for the new views.
    return ViewDataBinding.<ItemMassageBinding>inflateInternal(inflater, R.layout.item_massage, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMassageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMassageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view is inflated detached, so the caller must add it to a
    // parent itself.
    return ViewDataBinding.<ItemMassageBinding>inflateInternal(inflater, R.layout.item_massage, null, false, component);
  }

  public static ItemMassageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMassageBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an already inflated view. The cast holds only if that view came from
    // R.layout.item_massage.
    return (ItemMassageBinding)bind(component, view, R.layout.item_massage);
  }
}
