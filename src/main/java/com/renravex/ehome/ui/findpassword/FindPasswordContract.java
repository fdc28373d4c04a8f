/*
 * Declares the find-password screen's three roles. The View receives a success and an error
 * callback for each of the two requests. The Model returns each request as an Observable of
 * BaseHttpResponse<String>. The Presenter exposes the two actions the activity calls, each also
 * taking the screen's MultipleStatusView.
 */
package com.renravex.ehome.ui.findpassword;

import com.renravex.ehome.base.BaseModel;
import com.renravex.ehome.base.BasePresenter;
import com.renravex.ehome.base.IBaseView;
import com.renravex.ehome.bean.ErrorBean;
import com.renravex.ehome.net.BaseHttpResponse;
import com.renravex.ehome.widgets.MultipleStatusView;

import io.reactivex.Observable;

public interface FindPasswordContract {

    interface View extends IBaseView {
        void findPwdCallBack(String result);

        void findPwdBusinessErrorCallBack(ErrorBean errorBean);

        void getVerificationCodeCallBack(String result);

        void getVerificationCodeErrorCallBack(ErrorBean errorBean);
    }

    interface Model extends BaseModel {
        Observable<BaseHttpResponse<String>> findPwd(String phone, String code, String password);

        /**
         * The type string is passed through to the request service unchanged.
         */
        Observable<BaseHttpResponse<String>> getVerificationCode(String phone, String type);
    }

    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void findPwd(String phone, String code, String password, MultipleStatusView mMultipleStatusView);

        public abstract void getVerificationCode(String phone, String type, MultipleStatusView mMultipleStatusView);

    }
}
