/*
 * Returns the shared request service's getAppVersionApi observable unchanged. The call takes no
 * parameters, and subscribing is left to the presenter.
 */
package com.renravex.ehome.ui.my;

import com.renravex.ehome.bean.AppVersionBean;
import com.renravex.ehome.net.BaseHttpResponse;
import com.renravex.ehome.net.RetrofitManager;

import io.reactivex.Observable;

public class SettingModel implements SettingContract.Model {

    @Override
    public Observable<BaseHttpResponse<AppVersionBean>> getAppVersion() {
        return RetrofitManager.getInstance().getRequestService().getAppVersionApi();
    }
}
