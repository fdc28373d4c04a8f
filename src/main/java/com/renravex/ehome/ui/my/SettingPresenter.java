/*
 * Runs the app version request through RetrofitManager.doRequest and hands the resulting observer
 * to rxManager. Each outcome goes to the matching SettingContract.View callback, in the same shape
 * as the login presenter.
 */
package com.renravex.ehome.ui.my;

import android.os.Handler;

import com.renravex.ehome.base.RxObserverListener;
import com.renravex.ehome.bean.AppVersionBean;
import com.renravex.ehome.bean.ErrorBean;
import com.renravex.ehome.net.RetrofitManager;
import com.renravex.ehome.widgets.MultipleStatusView;

public class SettingPresenter extends SettingContract.Presenter {

    @Override
    public void getAppVersion(MultipleStatusView multipleStatusView) {
        // mModel, mView and rxManager come from the base presenter and must be non-null when this
        // runs. The listener is also given mView.
        rxManager.addObserver(RetrofitManager.getInstance()
                .doRequest(mModel.getAppVersion(),
                        new RxObserverListener<AppVersionBean>(mView) {
                            @Override
                            public void onSuccess(AppVersionBean appVersionBean) {
                                // The status view may be null. When one is given, it is switched
                                // to content after 100 ms on a Handler bound to the looper of the
                                // thread running onSuccess. getAppVersionCallBack runs
                                // immediately, before that switch.
                                if (multipleStatusView != null) {
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            multipleStatusView.showContent();
                                        }
                                    }, 100);
                                }
                                mView.getAppVersionCallBack(appVersionBean);
                            }

                            @Override
                            public void onBusinessError(ErrorBean errorBean) {
                                // Business errors arrive as an ErrorBean and are kept apart from
                                // thrown failures, which go to onError.
                                mView.getAppVersionBusinessErrorCallBack(errorBean);
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                mView.getAppVersionErrorCallBack(throwable);
                            }
                        }));
    }
}
