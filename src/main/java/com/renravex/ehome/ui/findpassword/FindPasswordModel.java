/*
 * Maps each contract request onto the request service of the RetrofitManager singleton and returns
 * the Observable without subscribing; FindPasswordPresenter hands it to doRequest.
 */
package com.renravex.ehome.ui.findpassword;

import com.renravex.ehome.net.BaseHttpResponse;
import com.renravex.ehome.net.RetrofitManager;

import io.reactivex.Observable;

public class FindPasswordModel implements FindPasswordContract.Model {

    @Override
    public Observable<BaseHttpResponse<String>> findPwd(String phone, String code, String password) {
        // Arguments are forwarded in the same order: phone, code, password.
        return RetrofitManager.getInstance().getRequestService().forgetPasswordApi(phone,code,password);
    }

    @Override
    public Observable<BaseHttpResponse<String>> getVerificationCode(String phone, String type) {
        return RetrofitManager.getInstance().getRequestService().getVerificationCodeApi(phone, type);
    }
}
