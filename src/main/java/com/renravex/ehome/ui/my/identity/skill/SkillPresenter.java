/*
 * Requests the user's skill certificates through the model and passes a successful page to the
 * view's querySkillCertificateSuccess.
 */
package com.renravex.ehome.ui.my.identity.skill;

import com.renravex.ehome.base.RxObserverListener;
import com.renravex.ehome.bean.UserSkillPageBean;
import com.renravex.ehome.net.RetrofitManager;
import com.renravex.ehome.widgets.MultipleStatusView;

public class SkillPresenter extends SkillContract.Presenter {

    @Override
    public void querySkillCertificate(String token, String userId, String current, String pageSize, MultipleStatusView mMultipleStateView) {
        // Only onSuccess is overridden, so errors and business errors take RxObserverListener's
        // own handling for mView.
        rxManager.addObserver(RetrofitManager.getInstance().doRequest(mModel.querySkillCertificate(token, userId, current, pageSize), new RxObserverListener<UserSkillPageBean>(mView) {
            @Override
            public void onSuccess(UserSkillPageBean result) {
                mView.querySkillCertificateSuccess(result);
            }
        }));
    }
}
