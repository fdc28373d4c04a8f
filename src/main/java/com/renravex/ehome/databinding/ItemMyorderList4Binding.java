/*
 * Abstract row binding for the item_myorder_list4 layout. It holds final references to the row's
 * button, container and five text views, plus the bindable bean and position that a concrete
 * subclass turns into view text. The static inflate and bind methods create or attach the binding
 * through the data binding library. The short forms pass the default component into the deprecated
 * forms that accept one.
 */
package com.renravex.ehome.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renravex.ehome.R;
import com.renravex.ehome.mvvm.binding.ToBeStartWorkBean;

public abstract class ItemMyorderList4Binding extends ViewDataBinding {
    @NonNull
    public final Button btnMyorder;
    @NonNull
    public final LinearLayout ll;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvUserName;
    @Bindable
    protected ToBeStartWorkBean mBean;
    @Bindable
    protected Integer mPosition;

    /**
     * _localFieldCount tells the base class how many observed objects the subclass registers. The
     * view arguments must all come from the same inflated row.
     */
    protected ItemMyorderList4Binding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnMyorder
        , LinearLayout ll
        , TextView tvMoney
        , TextView tvStatus
        , TextView tvTime
        , TextView tvTitle
        , TextView tvUserName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnMyorder = btnMyorder;
        this.ll = ll;
        this.tvMoney = tvMoney;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvUserName = tvUserName;
    }
    public abstract void setBean(@Nullable ToBeStartWorkBean bean);
    @Nullable
    public ToBeStartWorkBean getBean() {
        return mBean;
    }

    public abstract void setPosition(@Nullable Integer Position);
    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    @NonNull
    public static ItemMyorderList4Binding inflate(@NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMyorderList4Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding. attachToRoot decides
        // whether the new row is added to root or only takes its layout params from it.
        return androidx.databinding.ViewDataBinding.<ItemMyorderList4Binding>inflateInternal(inflater, R.layout.item_myorder_list4, root, attachToRoot, component);
    }
    @NonNull
    public static ItemMyorderList4Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMyorderList4Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the row is inflated detached and without parent layout params.
        return androidx.databinding.ViewDataBinding.<ItemMyorderList4Binding>inflateInternal(inflater, R.layout.item_myorder_list4, null, false, component);
    }
    public static ItemMyorderList4Binding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMyorderList4Binding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast only holds if view is the root of an inflated item_myorder_list4 layout.
        return (ItemMyorderList4Binding)bind(component, view, R.layout.item_myorder_list4);
    }
}
