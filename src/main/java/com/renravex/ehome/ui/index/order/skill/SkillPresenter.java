/*
 * Loads a page of tasks for the skill screen. It reuses TaskTypePresenter's shared listener, so
 * the status view and queryTaskSuccess are handled as on the task-type screen.
 */
package com.renravex.ehome.ui.index.order.skill;

import com.renravex.ehome.net.RetrofitManager;
import com.renravex.ehome.ui.index.order.tasktype.TaskTypePresenter;
import com.renravex.ehome.widgets.MultipleStatusView;

public class SkillPresenter extends SkillContract.Presenter {

    @Override
    public void queryTask(String userToken, String page, String pageSize, MultipleStatusView multipleStatusView) {
        // The bound reference mView::queryTaskSuccess captures the view held when queryTask runs.
        rxManager.addObserver(RetrofitManager.getInstance().doRequest(mModel.queryTask(userToken, page, pageSize),
                TaskTypePresenter.queryTaskListener(mView, mView::queryTaskSuccess, multipleStatusView)));
    }
}
