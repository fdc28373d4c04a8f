/*
 * Forwards the token and paging strings to the shared Retrofit request service's task query and
 * returns that Observable untouched, keeping no state.
 */
package com.renravex.ehome.ui.index.order.operation;

import com.renravex.ehome.bean.TaskPageBean;
import com.renravex.ehome.net.BaseHttpResponse;
import com.renravex.ehome.net.RetrofitManager;

import io.reactivex.Observable;

public class OperationModel implements OperationContract.Model {
    @Override
    public Observable<BaseHttpResponse<TaskPageBean>> queryTask(String userToken, String page, String pageSize) {
        return RetrofitManager.getInstance().getRequestService().queryTaskApi(userToken, page, pageSize);
    }
}
