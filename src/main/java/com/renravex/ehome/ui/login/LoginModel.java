/*
 * Passes the phone and password straight to loginApi on the shared request service. It returns
 * that observable unchanged, so subscribing and threading are left to the presenter.
 */
package com.renravex.ehome.ui.login;

import com.renravex.ehome.bean.LoginUserInfoBean;
import com.renravex.ehome.net.BaseHttpResponse;
import com.renravex.ehome.net.RetrofitManager;

import io.reactivex.Observable;

public class LoginModel implements LoginContract.Model {
    @Override
    public Observable<BaseHttpResponse<LoginUserInfoBean>> login(String phone, String password) {
        return RetrofitManager.getInstance().getRequestService().loginApi(phone, password);
    }
}
