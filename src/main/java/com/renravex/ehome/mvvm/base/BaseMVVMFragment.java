/*
 * Builds a fragment's view through subclass hooks called in a fixed order inside onCreateView, and
 * keeps the inflater so that SetView can reach it through GetInflater.
 */
package com.renravex.ehome.mvvm.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

//Fragment基类
public abstract class BaseMVVMFragment extends Fragment {
    LayoutInflater flater;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This must be stored before SetView runs, since GetInflater returns null until
        // onCreateView is first called.
        flater = inflater;
        View view = SetView();
        findView();
        initVM();
        initData();
        SetListener();
        return view;
    }


    public LayoutInflater GetInflater() {
        return flater;
    }

    protected abstract View SetView();

    protected abstract void findView();

    protected abstract void initVM();

    public void initData() {

    }

    protected abstract void SetListener();


}
