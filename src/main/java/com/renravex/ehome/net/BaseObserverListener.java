package com.renravex.ehome.net;

import com.renravex.ehome.bean.ErrorBean;

/**
 * Api请求监听
 * @param <T>
 */
public interface BaseObserverListener<T> {
    //请求成功
    void onSuccess(T t);
    //业务错误
    void onBusinessError(ErrorBean error);
    //返回错误
    void onError(Throwable e);
    //请求完成（必走方法）
    void onComplete();

}
