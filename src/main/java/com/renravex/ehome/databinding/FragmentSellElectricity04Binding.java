/*
 * Exposes ten id-tagged views of the fragment_sell_electricity04 layout as final fields of an
 * abstract ViewDataBinding: a submit button, three image views, and six edit texts. A caller gets
 * an instance from inflate, which builds a new tree from the layout, or from bind, which wraps a
 * tree already inflated. Overloads lacking a component argument pass DataBindingUtil's default
 * component and delegate, so each path ends in a base-class static helper with this layout's id.
 * The layout declares no bindable variable here.
 */
package com.renravex.ehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renravex.ehome.R;

public abstract class FragmentSellElectricity04Binding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final EditText tvAddress;

  @NonNull
  public final EditText tvAddressDet;

  @NonNull
  public final EditText tvContent;

  @NonNull
  public final EditText tvName;

  @NonNull
  public final EditText tvNumber;

  @NonNull
  public final EditText tvPhone;

  /**
   * The ten views are stored exactly as passed, in alphabetical parameter order. _localFieldCount
   * is forwarded to the base class, which sizes its observed-field table from it.
   */
  protected FragmentSellElectricity04Binding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSubmit, ImageView image1, ImageView image2, ImageView image3,
      EditText tvAddress, EditText tvAddressDet, EditText tvContent, EditText tvName,
      EditText tvNumber, EditText tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.tvAddress = tvAddress;
    this.tvAddressDet = tvAddressDet;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvPhone = tvPhone;
  }

  @NonNull
  public static FragmentSellElectricity04Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSellElectricity04Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the built tree is added to root or only laid out against root's
    // parameters.
    return ViewDataBinding.<FragmentSellElectricity04Binding>inflateInternal(inflater, R.layout.fragment_sell_electricity04, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSellElectricity04Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSellElectricity04Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the returned root view must be attached by the caller.
    return ViewDataBinding.<FragmentSellElectricity04Binding>inflateInternal(inflater, R.layout.fragment_sell_electricity04, null, false, component);
  }

  public static FragmentSellElectricity04Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSellElectricity04Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The base helper maps the view by this layout id. The cast assumes it came from
    // fragment_sell_electricity04.
    return (FragmentSellElectricity04Binding)bind(component, view, R.layout.fragment_sell_electricity04);
  }
}
