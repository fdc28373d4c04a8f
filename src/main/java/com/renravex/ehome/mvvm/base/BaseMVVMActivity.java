/*
 * Runs a data-binding activity's start-up in a fixed order: the SetLayout layout is set as content
 * first, then each subclass hook is called in turn, so later hooks can rely on earlier ones.
 */
package com.renravex.ehome.mvvm.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

public abstract class BaseMVVMActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, SetLayout());
        SetBindingLayout();
        FindView();
        setVM();
        InitNew();
        InitData();
        SetListener();
    }

    protected abstract int SetLayout();

    /**
     * Empty by default; it runs after the content view is set and before FindView.
     */
    public void SetBindingLayout() {
    }

    protected abstract void FindView();

    protected abstract void setVM();

    protected abstract void InitNew();

    protected abstract void InitData();

    protected abstract void SetListener();
}
