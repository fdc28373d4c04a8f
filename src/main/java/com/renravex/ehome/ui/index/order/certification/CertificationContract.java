/*
 * Groups the MVP pieces for a paged task query: the model returns the wrapped TaskPageBean as an
 * RxJava Observable, the presenter starts the query, and the view receives the unwrapped bean on
 * success.
 */
package com.renravex.ehome.ui.index.order.certification;

import com.renravex.ehome.base.BaseModel;
import com.renravex.ehome.base.BasePresenter;
import com.renravex.ehome.base.IBaseView;
import com.renravex.ehome.bean.TaskPageBean;
import com.renravex.ehome.net.BaseHttpResponse;
import com.renravex.ehome.widgets.MultipleStatusView;

import io.reactivex.Observable;

public interface CertificationContract {


    interface Model extends BaseModel {

        Observable<BaseHttpResponse<TaskPageBean>> queryTask(String userToken, String page, String pageSize);

    }

    interface View extends IBaseView {

        void queryTaskSuccess(TaskPageBean taskPageBean);
    }


    abstract class Presenter extends BasePresenter<View, Model> {

        /**
         * Paging values stay strings down to the request service, so callers pass text such as "1"
         * and "100".
         */
        public abstract void queryTask(String userToken, String page, String pageSize, MultipleStatusView
                multipleStatusView);
    }

}
