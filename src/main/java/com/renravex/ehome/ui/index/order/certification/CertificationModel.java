/*
 * Fulfils the certification model by passing the token and paging strings unchanged to the shared
 * Retrofit request service and returning its Observable; it holds no state.
 */
package com.renravex.ehome.ui.index.order.certification;

import com.renravex.ehome.bean.TaskPageBean;
import com.renravex.ehome.net.BaseHttpResponse;
import com.renravex.ehome.net.RetrofitManager;

import io.reactivex.Observable;

public class CertificationModel implements CertificationContract.Model {
    @Override
    public Observable<BaseHttpResponse<TaskPageBean>> queryTask(String userToken, String page, String pageSize) {
        return RetrofitManager.getInstance().getRequestService().queryTaskApi(userToken, page, pageSize);
    }
}
