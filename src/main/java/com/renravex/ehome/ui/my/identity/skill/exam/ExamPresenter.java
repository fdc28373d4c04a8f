/*
 * Runs two exam requests for a skill: personTest fetches the test data, and personSkillPass
 * submits a score. Each success goes to the view method of the same name. personTest also routes
 * business errors to personTestFailed, while personSkillPass leaves them to the base listener.
 */
package com.renravex.ehome.ui.my.identity.skill.exam;

import com.renravex.ehome.base.RxObserverListener;
import com.renravex.ehome.bean.EmptyBean;
import com.renravex.ehome.bean.ErrorBean;
import com.renravex.ehome.bean.PersonTestDataBean;
import com.renravex.ehome.net.RetrofitManager;
import com.renravex.ehome.widgets.MultipleStatusView;

public class ExamPresenter extends ExamContract.Presenter {

    @Override
    public void personTest(String token, String id, String skillId, MultipleStatusView mMultipleStateView) {
        rxManager.addObserver(RetrofitManager.getInstance().doRequest(mModel.personTest(token, id, skillId), new RxObserverListener<PersonTestDataBean>(mView) {
            @Override
            public void onSuccess(PersonTestDataBean result) {
                mView.personTest(result);
            }

            // A business error from the test request reaches the view as personTestFailed, in
            // place of RxObserverListener's own onBusinessError.
            @Override
            public void onBusinessError(ErrorBean errorBean) {
                mView.personTestFailed(errorBean);
            }
        }));
    }

    @Override
    public void personSkillPass(String token, String id, String skillId, String score, MultipleStatusView mMultipleStateView) {
        // score is passed to the model as a string, with no parsing here.
        rxManager.addObserver(RetrofitManager.getInstance().doRequest(mModel.personSkillPass(token, id, skillId, score), new RxObserverListener<EmptyBean>(mView) {
            @Override
            public void onSuccess(EmptyBean result) {
                mView.personSkillPass(result);
            }
        }));
    }
}
