/*
 * Implements the exam model by sending both calls to the request service from the RetrofitManager
 * singleton. The Observables come back as they are, so the caller decides when to subscribe and on
 * which thread.
 */
package com.renravex.ehome.ui.my.identity.skill.exam;

import com.renravex.ehome.bean.EmptyBean;
import com.renravex.ehome.bean.PersonTestDataBean;
import com.renravex.ehome.net.BaseHttpResponse;
import com.renravex.ehome.net.RetrofitManager;

import io.reactivex.Observable;

public class ExamModel implements ExamContract.Model {

    //获取试题
    @Override
    public Observable<BaseHttpResponse<PersonTestDataBean>> personTest(String token, String id, String skillId) {
        // Passes token, id and skillId positionally.
        return RetrofitManager.getInstance().getRequestService().personTestApi(token,id,skillId);
    }

    //认证通过
    @Override
    public Observable<BaseHttpResponse<EmptyBean>> personSkillPass(String token, String userId, String skillId, String score) {
        // Arguments are positional, so reordering userId, skillId and score here would send them
        // to the wrong service parameters.
        return RetrofitManager.getInstance().getRequestService().personSkillPassApi(token,userId,skillId,score);
    }
}
