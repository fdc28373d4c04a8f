/*
 * Abstract row binding for the item_myorder_list5 layout. It keeps final references to the row's
 * button, container and five text views, and the bindable ToBeEndBean and position for a concrete
 * subclass to render. Static inflate and bind methods obtain the binding through the data binding
 * library. The forms without a component forward the default component to the deprecated forms
 * that take one.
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
import com.renravex.ehome.mvvm.binding.ToBeEndBean;

public abstract class ItemMyorderList5Binding extends ViewDataBinding {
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
    protected ToBeEndBean mBean;
    @Bindable
    protected Integer mPosition;

    /**
     * _localFieldCount is how many observed objects the subclass will register. The views passed
     * in must belong to one inflated row.
     */
    protected ItemMyorderList5Binding(Object _bindingComponent, View _root, int _localFieldCount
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
    public abstract void setBean(@Nullable ToBeEndBean bean);
    @Nullable
    public ToBeEndBean getBean() {
        return mBean;
    }

    public abstract void setPosition(@Nullable Integer Position);
    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    @NonNull
    public static ItemMyorderList5Binding inflate(@NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMyorderList5Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_myorder_list5 and returns its binding. With attachToRoot false, root only
        // supplies layout params.
        return androidx.databinding.ViewDataBinding.<ItemMyorderList5Binding>inflateInternal(inflater, R.layout.item_myorder_list5, root, attachToRoot, component);
    }
    @NonNull
    public static ItemMyorderList5Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMyorderList5Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the row is detached and gets no parent layout params.
        return androidx.databinding.ViewDataBinding.<ItemMyorderList5Binding>inflateInternal(inflater, R.layout.item_myorder_list5, null, false, component);
    }
    public static ItemMyorderList5Binding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMyorderList5Binding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast only holds if view is the root of an inflated item_myorder_list5 layout.
        return (ItemMyorderList5Binding)bind(component, view, R.layout.item_myorder_list5);
    }
}
