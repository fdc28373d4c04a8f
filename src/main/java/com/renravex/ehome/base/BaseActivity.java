package com.renravex.ehome.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * @desc Activity 基类 基础的封装
 */

public abstract class BaseActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(GetLayout());//设置布局
        findView();//初始化控件
        initData();//初始化数据
        setListener();//注册监听
    }

    /**
     * <p>
     * 获取设置布局文件,建议使用布局文件,为复杂界面,View 布局不佳
     * </p>
     *
     * @return 布局文件 ID
     */
    protected abstract int GetLayout();

    /**
     * <P>
     * 初始化数据
     * </P>
     */
    protected abstract void  initData();

    /**
     * <P>
     * 初始化整个ui
     * <p>
     */
    protected abstract void  findView();

    /**
     * <P>
     * 注册监听器
     * </P>
     */
    protected abstract void  setListener();

}
