/*
 * Runs the login request through RetrofitManager.doRequest and registers the resulting observer
 * with rxManager. Each outcome goes to the matching LoginContract.View callback.
 */
package com.renravex.ehome.ui.login;

import android.os.Handler;

import com.renravex.ehome.base.RxObserverListener;
import com.renravex.ehome.bean.ErrorBean;
import com.renravex.ehome.bean.LoginUserInfoBean;
import com.renravex.ehome.net.RetrofitManager;
import com.renravex.ehome.widgets.MultipleStatusView;

public class LoginPresenter extends LoginContract.Presenter {

    @Override
    public void login(String username, String password, MultipleStatusView multipleStatusView) {
        // mModel, mView and rxManager come from the base presenter and must be non-null here. The
        // listener is also given mView.
        rxManager.addObserver(RetrofitManager.getInstance().doRequest(mModel.login(username, password), new RxObserverListener<LoginUserInfoBean>(mView) {
            @Override
            public void onSuccess(LoginUserInfoBean loginUserInfoBean) {
                // The status view is optional. When one is given, it is switched to content 100 ms
                // later on a Handler. loginCallBack runs immediately, so MainActivity may already
                // be starting when the switch happens.
                if (multipleStatusView != null) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            multipleStatusView.showContent();
                        }
                    }, 100);
                }
                mView.loginCallBack(loginUserInfoBean);
            }

            @Override
            public void onBusinessError(ErrorBean errorBean) {
                mView.loginBusinessErrorCallBack(errorBean);
            }

            @Override
            public void onError(Throwable throwable) {
                mView.loginErrorCallBack(throwable);
            }
        }));
    }
}
