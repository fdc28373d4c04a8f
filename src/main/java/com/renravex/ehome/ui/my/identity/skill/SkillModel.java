/*
 * Builds the skill-certificate request by passing its four string arguments, in the same order, to
 * querySkillCertificateByUserIdApi on RetrofitManager's request service, and returns that
 * Observable unchanged.
 */
package com.renravex.ehome.ui.my.identity.skill;

import com.renravex.ehome.bean.UserSkillPageBean;
import com.renravex.ehome.net.BaseHttpResponse;
import com.renravex.ehome.net.RetrofitManager;

import io.reactivex.Observable;

public class SkillModel implements SkillContract.Model {
    @Override
    public Observable<BaseHttpResponse<UserSkillPageBean>> querySkillCertificate(String token, String userId, String current, String pageSize) {
        return RetrofitManager.getInstance().getRequestService().querySkillCertificateByUserIdApi(token, userId, current, pageSize);
    }
}
