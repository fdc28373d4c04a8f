/*
 * Declares the login screen's three roles. The model turns a username and password into one
 * request observable. The presenter runs that request for a status view. The view receives one of
 * three outcomes: a user info bean, a server error bean, or a thrown error.
 */
package com.renravex.ehome.ui.login;

import com.renravex.ehome.base.BaseModel;
import com.renravex.ehome.base.BasePresenter;
import com.renravex.ehome.base.IBaseView;
import com.renravex.ehome.bean.ErrorBean;
import com.renravex.ehome.bean.LoginUserInfoBean;
import com.renravex.ehome.net.BaseHttpResponse;
import com.renravex.ehome.widgets.MultipleStatusView;

import io.reactivex.Observable;

public interface LoginContract {
    interface View extends IBaseView {

        void loginCallBack(LoginUserInfoBean loginBean);

        void loginBusinessErrorCallBack(ErrorBean errorBean);

        void loginErrorCallBack(Throwable throwable);
    }

    interface Model extends BaseModel {

        Observable<BaseHttpResponse<LoginUserInfoBean>> login(String username, String password);
    }

    abstract class Presenter extends BasePresenter<LoginContract.View, LoginContract.Model> {

        public abstract void login(String username, String password, MultipleStatusView mMultipleStatusView);
    }
}
