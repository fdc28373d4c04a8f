package com.renravex.ehome.ui.my.settings.password;

import com.renravex.ehome.base.RxObserverListener;
import com.renravex.ehome.bean.EmptyBean;
import com.renravex.ehome.bean.ErrorBean;
import com.renravex.ehome.net.RetrofitManager;
import com.renravex.ehome.widgets.MultipleStatusView;

public class EditLoginPasswordPresenter extends EditLoginPasswordContract.Presenter {

    @Override
    public void updatePassword(String token, String operator, String newPwd, String oldPwd, MultipleStatusView mMultipleStateView) {
        rxManager.addObserver(RetrofitManager.getInstance().doRequest(mModel.updatePassword(token, operator, newPwd, oldPwd), new RxObserverListener<EmptyBean>(mView) {
            @Override
            public void onSuccess(EmptyBean emptyBean) {
                // The success callback takes no arguments, so the EmptyBean is dropped.
                mView.updatePassword();
            }

            @Override
            public void onBusinessError(ErrorBean errorBean) {
                // Business errors are kept apart from success and go to updatePasswordFailed.
                mView.updatePasswordFailed(errorBean);
            }
        }));
    }
}
