/*
 * Defines the message list contract. The model fetches one page of news for a token, page number,
 * page size and user id as an Observable. The presenter takes the same arguments plus a status
 * view, and the view exposes a success callback for a page and a failure callback for an error.
 */
package com.renravex.ehome.ui.my.message;

import com.renravex.ehome.base.BaseModel;
import com.renravex.ehome.base.BasePresenter;
import com.renravex.ehome.base.IBaseView;
import com.renravex.ehome.bean.ErrorBean;
import com.renravex.ehome.bean.NewsPageBean;
import com.renravex.ehome.net.BaseHttpResponse;
import com.renravex.ehome.widgets.MultipleStatusView;

import io.reactivex.Observable;

public interface MessageContract {
    interface View extends IBaseView{
        void queryUerListSuccess(NewsPageBean newsPageBean);

        void queryUerListFailed(ErrorBean errorBean);
    }

    interface Model extends BaseModel{
        Observable<BaseHttpResponse<NewsPageBean>> queryUerList(String token, String current, String pageSize, Integer id);

    }

    abstract class Presenter extends BasePresenter<MessageContract.View,MessageContract.Model> {
        public abstract void queryUerList(String token, String current, String pageSize, Integer id, MultipleStatusView multipleStatusView);

    }
}
