/*
 * Hands the token and paging strings straight to the shared request service's task query and
 * returns the Observable; the model keeps no state.
 */
package com.renravex.ehome.ui.index.order.skill;

import com.renravex.ehome.bean.TaskPageBean;
import com.renravex.ehome.net.BaseHttpResponse;
import com.renravex.ehome.net.RetrofitManager;

import io.reactivex.Observable;

public class SkillModel implements SkillContract.Model {
    @Override
    public Observable<BaseHttpResponse<TaskPageBean>> queryTask(String userToken, String page, String pageSize) {
        return RetrofitManager.getInstance().getRequestService().queryTaskApi(userToken, page, pageSize);
    }
}
