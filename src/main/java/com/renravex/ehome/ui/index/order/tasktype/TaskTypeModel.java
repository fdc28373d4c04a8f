/*
 * Sends the token and paging strings unchanged to the shared request service's task query and
 * returns its Observable, with no state of its own.
 */
package com.renravex.ehome.ui.index.order.tasktype;

import com.renravex.ehome.bean.TaskPageBean;
import com.renravex.ehome.net.BaseHttpResponse;
import com.renravex.ehome.net.RetrofitManager;

import io.reactivex.Observable;

public class TaskTypeModel implements TaskTypeContract.Model {
    @Override
    public Observable<BaseHttpResponse<TaskPageBean>> queryTask(String userToken, String page, String pageSize) {
        return RetrofitManager.getInstance().getRequestService().queryTaskApi(userToken, page, pageSize);
    }
}
