/*
 * Defines the view, model and abstract presenter for a skill exam. Each model method returns an
 * RxJava Observable that wraps its bean in a BaseHttpResponse. The view methods take the unwrapped
 * beans instead.
 */
package com.renravex.ehome.ui.my.identity.skill.exam;

import com.renravex.ehome.base.BaseModel;
import com.renravex.ehome.base.BasePresenter;
import com.renravex.ehome.base.IBaseView;
import com.renravex.ehome.bean.EmptyBean;
import com.renravex.ehome.bean.ErrorBean;
import com.renravex.ehome.bean.PersonTestDataBean;
import com.renravex.ehome.net.BaseHttpResponse;
import com.renravex.ehome.widgets.MultipleStatusView;

import io.reactivex.Observable;

public interface ExamContract {

    //view
    interface View extends IBaseView {
        //获取试卷
        void personTest(PersonTestDataBean result);

        /**
         * Failure callback for the test-paper request only. The pass request has no matching
         * failure method in the view.
         */
        void personTestFailed(ErrorBean errorBean);

        //认证通过
        void personSkillPass(EmptyBean result);
    }

    //model
    interface Model extends BaseModel {
        //获取试卷
        Observable<BaseHttpResponse<PersonTestDataBean>> personTest(String token, String id, String skillId);

        //认证通过
        Observable<BaseHttpResponse<EmptyBean>> personSkillPass(String token, String userId, String skillId, String score);
    }

    //presenter
    abstract class Presenter extends BasePresenter<ExamContract.View, ExamContract.Model> {
        /**
         * Takes a MultipleStatusView parameter that the matching model method does not.
         */
        public abstract void personTest(String token, String id, String skillId, MultipleStatusView mMultipleStateView);

        /**
         * The score is passed as a String, matching the model signature.
         */
        public abstract void personSkillPass(String token, String id, String skillId, String score, MultipleStatusView mMultipleStateView);
    }
}
