/*
 * Defines the MVP pieces for paged system news: the model returns the wrapped InformationListBean
 * as an Observable, the presenter fetches one page, and the view is told about exactly one of
 * three outcomes.
 */
package com.renravex.ehome.ui.information;

import com.renravex.ehome.base.BaseModel;
import com.renravex.ehome.base.BasePresenter;
import com.renravex.ehome.base.IBaseView;
import com.renravex.ehome.bean.ErrorBean;
import com.renravex.ehome.bean.InformationListBean;
import com.renravex.ehome.net.BaseHttpResponse;
import com.renravex.ehome.widgets.MultipleStatusView;

import io.reactivex.Observable;

public interface InformationContract {


    interface Model extends BaseModel {

        Observable<BaseHttpResponse<InformationListBean>> getSystemNews(String userToken, String page);
    }

    interface View extends IBaseView {

        /**
         * Three exits per request: the list on success, an ErrorBean for a business error, or the
         * Throwable for any other failure.
         */
        void getSystemNewsCallBack(InformationListBean listBean);

        void getSystemNewsBusinessErrorCallBack(ErrorBean bean);

        void getSystemNewsErrorCallBack(Throwable e);

    }

    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void getSystemNews(String userToken, String page, MultipleStatusView multipleStatusView);

    }

}
