/*
 * Runs the two find-password requests. Each wraps the model's Observable with
 * RetrofitManager.doRequest and an RxObserverListener built with the view, and registers the
 * result with the inherited rxManager. Success and business errors are routed to the matching view
 * callback.
 */
package com.renravex.ehome.ui.findpassword;

import com.renravex.ehome.base.RxObserverListener;
import com.renravex.ehome.bean.ErrorBean;
import com.renravex.ehome.net.RetrofitManager;
import com.renravex.ehome.widgets.MultipleStatusView;

public class FindPasswordPresenter extends FindPasswordContract.Presenter {

    @Override
    public void findPwd(String phone, String code, String password, final MultipleStatusView mMultipleStatusView) {
        // 此处的逻辑是：1、发送请求找回密码
        //              2、接口回调成功，执行回调成功方法
        rxManager.addObserver(RetrofitManager.getInstance().doRequest(mModel.findPwd(phone, code, password), new RxObserverListener<String>(mView) {
            @Override
            public void onSuccess(String result) {
                // The result string is passed to the view unchanged, and the view then shows the
                // success dialog.
                mView.findPwdCallBack(result);
            }

            @Override
            public void onBusinessError(ErrorBean errorBean) {
                mView.findPwdBusinessErrorCallBack(errorBean);
            }
        }));
    }

    @Override
    public void getVerificationCode(String phone, String type, MultipleStatusView mMultipleStatusView) {
        // 此处的逻辑是：1、发送请求获取验证码
        //              2、接口回调成功，执行回调成功方法
        rxManager.addObserver(RetrofitManager.getInstance().doRequest(mModel.getVerificationCode(phone, type), new RxObserverListener<String>(mView) {
            @Override
            public void onSuccess(String result) {
                mView.getVerificationCodeCallBack(result);
            }

            @Override
            public void onBusinessError(ErrorBean errorBean) {
                // Business errors from the code request go to the view's error dialog instead of
                // the countdown, so the get-code button stays enabled.
                mView.getVerificationCodeErrorCallBack(errorBean);
            }
        }));
    }
}
