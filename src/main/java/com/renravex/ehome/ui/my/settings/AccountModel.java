/*
 * Forwards each of the two account requests to RetrofitManager's request service and returns its
 * Observable unchanged, adding no caching, mapping or error handling of its own.
 */
package com.renravex.ehome.ui.my.settings;

import com.renravex.ehome.bean.AppVersionBean;
import com.renravex.ehome.bean.UserNoTokenBean;
import com.renravex.ehome.net.BaseHttpResponse;
import com.renravex.ehome.net.RetrofitManager;

import io.reactivex.Observable;

public class AccountModel implements AccountContract.Model {

    // 获取用户信息
    @Override
    public Observable<BaseHttpResponse<UserNoTokenBean>> getUserInfo(String token, String userId) {
        return RetrofitManager.getInstance().getRequestService().getUserInfoApi(token, userId);
    }

    // 获取APP版本号
    @Override
    public Observable<BaseHttpResponse<AppVersionBean>> getAppVersion() {
        return RetrofitManager.getInstance().getRequestService().getAppVersionApi();
    }

}
