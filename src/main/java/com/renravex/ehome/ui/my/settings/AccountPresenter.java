package com.renravex.ehome.ui.my.settings;

import android.os.Handler;

import com.renravex.ehome.base.RxObserverListener;
import com.renravex.ehome.bean.AppVersionBean;
import com.renravex.ehome.bean.UserNoTokenBean;
import com.renravex.ehome.net.RetrofitManager;
import com.renravex.ehome.widgets.MultipleStatusView;

public class AccountPresenter extends AccountContract.Presenter {

    @Override
    public void getUserInfo(String token, String userId, MultipleStatusView multipleStatusView) {
        rxManager.addObserver(RetrofitManager.getInstance().doRequest(mModel.getUserInfo(token, userId), new RxObserverListener<UserNoTokenBean>(mView) {
            @Override
            public void onSuccess(UserNoTokenBean userNoTokenBean) {
                // Called before the view callback, but the posted showContent runs after it.
                showContent(multipleStatusView);
                mView.getUserInfoCallBack(userNoTokenBean);
            }
        }));
    }

    @Override
    public void getAppVersion(MultipleStatusView multipleStatusView) {
        rxManager.addObserver(RetrofitManager.getInstance().doRequest(mModel.getAppVersion(), new RxObserverListener<AppVersionBean>(mView) {
            @Override
            public void onSuccess(AppVersionBean appVersionBean) {
                showContent(multipleStatusView);
                mView.getAppVersionCallBack(appVersionBean);
            }
        }));
    }

    /**
     * Posts showContent 100 ms later on the calling thread's Looper. A null status view is
     * skipped.
     */
    private void showContent(MultipleStatusView multipleStatusView) {
        if (multipleStatusView != null) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    multipleStatusView.showContent();
                }
            }, 100);
        }
    }
}
