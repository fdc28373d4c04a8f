/*
 * Supplies the password-change request by passing all four arguments unchanged, in the same order,
 * to updatePasswordApi on the RetrofitManager request service and returning its Observable.
 */
package com.renravex.ehome.ui.my.settings.password;

import com.renravex.ehome.bean.EmptyBean;
import com.renravex.ehome.net.BaseHttpResponse;
import com.renravex.ehome.net.RetrofitManager;

import io.reactivex.Observable;

public class EditLoginPasswordModel implements EditLoginPasswordContract.Model {
    @Override
    public Observable<BaseHttpResponse<EmptyBean>> updatePassword(String token, String operator, String newPwd, String oldPwd) {
        return RetrofitManager.getInstance().getRequestService().updatePasswordApi(token,operator,newPwd,oldPwd);
    }
}
