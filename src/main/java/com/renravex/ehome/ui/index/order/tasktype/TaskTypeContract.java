/*
 * Contract for the task-type screen: the model returns the task page as an Observable, the
 * presenter starts the query with a status view, and the view gets the bean on success.
 */
package com.renravex.ehome.ui.index.order.tasktype;

import com.renravex.ehome.base.BaseModel;
import com.renravex.ehome.base.BasePresenter;
import com.renravex.ehome.base.IBaseView;
import com.renravex.ehome.bean.TaskPageBean;
import com.renravex.ehome.net.BaseHttpResponse;
import com.renravex.ehome.widgets.MultipleStatusView;

import io.reactivex.Observable;

public interface TaskTypeContract {


    interface Model extends BaseModel {

        Observable<BaseHttpResponse<TaskPageBean>> queryTask(String userToken, String page, String pageSize);

    }

    interface View extends IBaseView {

        void queryTaskSuccess(TaskPageBean taskPageBean);
    }


    abstract class Presenter extends BasePresenter<View, Model> {

        /**
         * TaskTypeActivity calls this with "1" and "100"; both stay strings through to the request
         * service.
         */
        public abstract void queryTask(String userToken, String page, String pageSize, MultipleStatusView
                multipleStatusView);
    }

}
