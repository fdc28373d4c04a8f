/*
 * Builds the registration Observables by forwarding each call to the request service held by the
 * RetrofitManager singleton.
 */
package com.renravex.ehome.ui.register;

import com.renravex.ehome.net.BaseHttpResponse;
import com.renravex.ehome.net.RetrofitManager;

import io.reactivex.Observable;

public class RegisterModel implements RegisterContract.Model {

    @Override
    public Observable<BaseHttpResponse<String>> register(String phone, String verificationCode, String password, String inviteCode){
        // password is passed in two argument positions of registerApi.
        return RetrofitManager.getInstance().getRequestService().registerApi(phone, verificationCode, password, password, inviteCode);
    }

    @Override
    public Observable<BaseHttpResponse<String>> getVerificationCode(String phone, String type) {
        return  RetrofitManager.getInstance().getRequestService().getVerificationCodeApi(phone, type);
    }
}
