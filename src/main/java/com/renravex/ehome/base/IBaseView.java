package com.renravex.ehome.base;

import com.renravex.ehome.bean.ErrorBean;
import com.renravex.ehome.widgets.MultipleStatusView;

/**
 * @desc MVP View 基类
 */

public interface IBaseView {

    /**
     *  Activity/Fragment , 显示错误
     *
     * @param error 错误对象
     */
    void showBusinessError(ErrorBean error);
    /**
     * Activity/Fragment , 显示错误
     * @param ex 错误对象
     */
    void showException(ErrorBean ex);
    /***
     * 显示加载进度
     * @param mMultipleStatusView
     * @param msg  加载信息
     */
    void showLoading(MultipleStatusView mMultipleStatusView, String msg);

    /**
     * 隐藏加载
     */
    void hideLoading();
}
