package com.renravex.ehome.ui.my.settings;

import com.renravex.ehome.base.BaseModel;
import com.renravex.ehome.base.BasePresenter;
import com.renravex.ehome.base.IBaseView;
import com.renravex.ehome.bean.AppVersionBean;
import com.renravex.ehome.bean.UserNoTokenBean;
import com.renravex.ehome.net.BaseHttpResponse;
import com.renravex.ehome.widgets.MultipleStatusView;

import io.reactivex.Observable;

/**
 * 我的账户设置mvp中p，v，m的抽象接口
 */

public interface AccountContract {

    //视图层抽象接口
    interface View extends IBaseView {
        //获取用户信息回调
        void getUserInfoCallBack(UserNoTokenBean infoList);
        //更新版本号回调
        void getAppVersionCallBack(AppVersionBean versionBean);
    }

    //model层抽象接口
    interface Model extends BaseModel {
        //获取用户信息
        Observable<BaseHttpResponse<UserNoTokenBean>> getUserInfo(String token, String userId);
        //获取APP版本号
        Observable<BaseHttpResponse<AppVersionBean>> getAppVersion();
    }

    // 注意：这里是abstract class
    abstract class Presenter extends BasePresenter<AccountContract.View,AccountContract.Model> {
        //获取用户信息
        public abstract void getUserInfo(String token, String userId, MultipleStatusView multipleStatusView);
        //获取APP版本号
        public abstract void getAppVersion(MultipleStatusView multipleStatusView);
    }

}
