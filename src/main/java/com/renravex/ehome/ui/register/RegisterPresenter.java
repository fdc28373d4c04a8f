/*
 * Runs the two registration requests: each Model Observable goes through RetrofitManager.doRequest
 * with an RxObserverListener, and the resulting observer is added to rxManager. Success and
 * business-error results go to the matching View callback. For register, the status view is
 * switched to loading first and back to content afterwards.
 */
package com.renravex.ehome.ui.register;

import android.os.Handler;

import com.renravex.ehome.base.RxObserverListener;
import com.renravex.ehome.bean.ErrorBean;
import com.renravex.ehome.net.RetrofitManager;
import com.renravex.ehome.widgets.MultipleStatusView;

public class RegisterPresenter extends RegisterContract.Presenter {

    @Override
    public void register(String phone, String verificationCode, String password, String inviteCode, MultipleStatusView multipleStatusView){
        // The status view is optional; a null one skips both the loading switch and the content
        // switch.
        if(multipleStatusView != null) {
            multipleStatusView.showLoading();
        }
        rxManager.addObserver(RetrofitManager.getInstance().doRequest(mModel.register(phone, verificationCode, password, inviteCode), new RxObserverListener<String>(mView) {
            @Override
            public void onSuccess(String data) {
                if(multipleStatusView != null) {
                    // Content is restored 100 ms later, while the view callback below fires at
                    // once, so the success dialog can appear before loading is hidden.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            //execute the task
                            multipleStatusView.showContent();
                        }
                    }, 100);
                }
                mView.registerCallBack(data);
            }
            @Override
            public void onBusinessError(ErrorBean error) {
                if(multipleStatusView != null) {
                    // Same delayed restore as on success, so a business error also leaves the
                    // loading state.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            //execute the task
                            multipleStatusView.showContent();
                        }
                    }, 100);
                }
                mView.registerBusinessErrorCallBack(error);
            }
        }));
    }

    @Override
    public void getVerificationCode(String phone, String type,MultipleStatusView view){
        // Results go straight to the View, where success starts the countdown and a business error
        // shows a dialog.
        rxManager.addObserver(RetrofitManager.getInstance().doRequest(mModel.getVerificationCode(phone, type), new RxObserverListener<String>(mView) {
            @Override
            public void onSuccess(String data) {
                mView.getVerificationCodeCallBack(data);
            }
            @Override
            public void onBusinessError(ErrorBean error) {
                mView.getVerificationCodeErrorCallBack(error);
            }
        }));
    }
}
