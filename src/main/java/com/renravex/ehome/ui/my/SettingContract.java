/*
 * Declares the settings screen's roles around one request. The model returns an observable for the
 * app version, and the presenter runs it for a status view. The view receives one of three
 * outcomes: a version bean, a server error bean, or a thrown error.
 */
package com.renravex.ehome.ui.my;

import com.renravex.ehome.base.BaseModel;
import com.renravex.ehome.base.BasePresenter;
import com.renravex.ehome.base.IBaseView;
import com.renravex.ehome.bean.AppVersionBean;
import com.renravex.ehome.bean.ErrorBean;
import com.renravex.ehome.net.BaseHttpResponse;
import com.renravex.ehome.widgets.MultipleStatusView;

import io.reactivex.Observable;

public interface SettingContract {
    interface View extends IBaseView {

        void getAppVersionCallBack(AppVersionBean appVersionBean);

        void getAppVersionBusinessErrorCallBack(ErrorBean errorBean);

        void getAppVersionErrorCallBack(Throwable throwable);
    }

    interface Model extends BaseModel {

        Observable<BaseHttpResponse<AppVersionBean>> getAppVersion();
    }

    abstract class Presenter extends BasePresenter<SettingContract.View, SettingContract.Model> {

        public abstract void getAppVersion(MultipleStatusView multipleStatusView);
    }
}
