/*
 * Same contract shape as the other order screens: a model returning the task page as an
 * Observable, a presenter that starts the query, and a view that gets the bean on success.
 */
package com.renravex.ehome.ui.index.order.operation;

import com.renravex.ehome.base.BaseModel;
import com.renravex.ehome.base.BasePresenter;
import com.renravex.ehome.base.IBaseView;
import com.renravex.ehome.bean.TaskPageBean;
import com.renravex.ehome.net.BaseHttpResponse;
import com.renravex.ehome.widgets.MultipleStatusView;

import io.reactivex.Observable;

public interface OperationContract {


    interface Model extends BaseModel {

        Observable<BaseHttpResponse<TaskPageBean>> queryTask(String userToken, String page, String pageSize);

    }

    interface View extends IBaseView {

        void queryTaskSuccess(TaskPageBean taskPageBean);
    }


    abstract class Presenter extends BasePresenter<View, Model> {

        /**
         * Page and page size are strings, matching what the model forwards to the request service.
         */
        public abstract void queryTask(String userToken, String page, String pageSize, MultipleStatusView
                multipleStatusView);
    }

}
