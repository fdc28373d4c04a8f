/*
 * Loads a page of the user's messages through queryUerList and reports the outcome to the view: a
 * NewsPageBean on success, or an ErrorBean on a business error.
 */
package com.renravex.ehome.ui.my.message;

import com.renravex.ehome.base.RxObserverListener;
import com.renravex.ehome.bean.ErrorBean;
import com.renravex.ehome.bean.NewsPageBean;
import com.renravex.ehome.net.RetrofitManager;
import com.renravex.ehome.widgets.MultipleStatusView;

public class MessagePresenter extends MessageContract.Presenter {

    @Override
    public void queryUerList(String token, String current, String pageSize, Integer id, MultipleStatusView multipleStatusView) {
        rxManager.addObserver(RetrofitManager.getInstance().doRequest(mModel.queryUerList(token, current, pageSize, id), new RxObserverListener<NewsPageBean>(mView) {
            @Override
            public void onSuccess(NewsPageBean newsPageBean) {
                mView.queryUerListSuccess(newsPageBean);
            }

            // The business error goes to queryUerListFailed instead of being left to
            // RxObserverListener's default.
            @Override
            public void onBusinessError(ErrorBean errorBean) {
                mView.queryUerListFailed(errorBean);
            }
        }));
    }
}
