/*
 * Runs the system-news request through RetrofitManager and routes each outcome to the matching
 * view callback. The observer is registered with the inherited rxManager, and only the success
 * path touches the optional status view.
 */
package com.renravex.ehome.ui.information;

import android.os.Handler;

import com.renravex.ehome.base.RxObserverListener;
import com.renravex.ehome.bean.ErrorBean;
import com.renravex.ehome.bean.InformationListBean;
import com.renravex.ehome.net.RetrofitManager;
import com.renravex.ehome.widgets.MultipleStatusView;

public class InformationPresenter extends InformationContract.Presenter {

    @Override
    public void getSystemNews(String userToken, String page, final MultipleStatusView multipleStatusView) {
        // The model supplies the Observable and doRequest pairs it with this listener.
        rxManager.addObserver(RetrofitManager.getInstance().doRequest(mModel.getSystemNews(userToken, page), new RxObserverListener<InformationListBean>(mView) {
            @Override
            public void onSuccess(InformationListBean courseBeanChapterBean) {
                // A null status view is allowed and skips this step; otherwise showContent is
                // posted 100 ms later, so the view callback below runs first.
                if (multipleStatusView != null) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            multipleStatusView.showContent();
                        }
                    }, 100L);
                }
                mView.getSystemNewsCallBack(courseBeanChapterBean);
            }

            @Override
            public void onBusinessError(ErrorBean raw) {
                mView.getSystemNewsBusinessErrorCallBack(raw);
            }

            @Override
            public void onError(Throwable error) {
                mView.getSystemNewsErrorCallBack(error);
            }
        }));
    }

}
