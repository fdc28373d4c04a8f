/*
 * Defines the registration contract: the Model returns RxJava Observables for the two network
 * calls, the Presenter subscribes to them, and the View receives one success and one error
 * callback per call.
 */
package com.renravex.ehome.ui.register;

import com.renravex.ehome.base.BaseModel;
import com.renravex.ehome.base.BasePresenter;
import com.renravex.ehome.base.IBaseView;
import com.renravex.ehome.bean.ErrorBean;
import com.renravex.ehome.net.BaseHttpResponse;
import com.renravex.ehome.widgets.MultipleStatusView;

import io.reactivex.Observable;

public interface RegisterContract {

    interface Model extends BaseModel {

        /**
         * inviteCode is part of the signature; the activity passes an empty string for it.
         */
        Observable<BaseHttpResponse<String>> register(String phone, String verificationCode, String password, String inviteCode);

        Observable<BaseHttpResponse<String>> getVerificationCode(String phone, String type);
    }

    interface View extends IBaseView {
        void registerCallBack(String data);

        void registerBusinessErrorCallBack(ErrorBean error);

        void getVerificationCodeCallBack(String data);

        void getVerificationCodeErrorCallBack(ErrorBean error);

    }

    /**
     * Both methods take a MultipleStatusView from the caller alongside the request fields.
     */
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void register(String phone, String verificationCode, String password, String inviteCode, MultipleStatusView multipleStatusView);

        public abstract void getVerificationCode(String phone, String type, MultipleStatusView view);
    }
}
