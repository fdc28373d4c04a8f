/*
 * Declares the password-change MVP roles. The model turns the request into an RxJava Observable of
 * a BaseHttpResponse with an empty body, and the presenter takes the same four values plus a
 * MultipleStatusView. The view receives one success callback and one failure callback.
 */
package com.renravex.ehome.ui.my.settings.password;

import com.renravex.ehome.base.BaseModel;
import com.renravex.ehome.base.BasePresenter;
import com.renravex.ehome.base.IBaseView;
import com.renravex.ehome.bean.EmptyBean;
import com.renravex.ehome.bean.ErrorBean;
import com.renravex.ehome.net.BaseHttpResponse;
import com.renravex.ehome.widgets.MultipleStatusView;

import io.reactivex.Observable;

public interface EditLoginPasswordContract {

    interface Model extends BaseModel {
        //修改密码
        Observable<BaseHttpResponse<EmptyBean>> updatePassword(
                String token,
                String operator,
                String newPwd,
                String oldPwd
        );
    }

    interface View extends IBaseView {
        //修改密码
        void updatePassword();
        /**
         * Receives the ErrorBean whose message the activity shows as a toast.
         */
        void updatePasswordFailed(ErrorBean errorBean);

    }

    abstract class Presenter extends BasePresenter<View, Model> {
        //修改密码
        public abstract void updatePassword(
                String token,
                String operator,
                String newPwd,
                String oldPwd,
                MultipleStatusView mMultipleStateView
        );

    }
}
