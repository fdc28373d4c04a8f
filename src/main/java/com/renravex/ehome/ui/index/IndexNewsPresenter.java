/*
 * Requests one exhibition's details through the model. On success it schedules the status view to
 * show its content 100 ms later, then passes the data to the view's getExhibitionDetailCallBack.
 */
package com.renravex.ehome.ui.index;

import android.os.Handler;

import com.renravex.ehome.base.RxObserverListener;
import com.renravex.ehome.bean.ExhibitionDetailListBean;
import com.renravex.ehome.net.RetrofitManager;
import com.renravex.ehome.widgets.MultipleStatusView;

public class IndexNewsPresenter extends IndexNewsContract.Presenter {

    @Override
    public void getExhibitionDetail(String id, MultipleStatusView statusView) {
        // The model's request and its listener go to doRequest, and the result is added to
        // rxManager. Only onSuccess is overridden, so every other outcome takes
        // RxObserverListener's own handling for mView.
        rxManager.addObserver(RetrofitManager.getInstance().doRequest(mModel.getExhibitionDetail(id), new RxObserverListener<ExhibitionDetailListBean>(mView) {
            @Override
            public void onSuccess(ExhibitionDetailListBean data) {
                // A null statusView only skips the delayed showContent; the view callback below
                // still runs.
                if (statusView != null) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            statusView.showContent();
                        }
                    }, 100);
                }
                mView.getExhibitionDetailCallBack(data);
            }
        }));
    }
}
