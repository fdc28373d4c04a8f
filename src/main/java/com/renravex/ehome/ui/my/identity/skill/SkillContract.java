package com.renravex.ehome.ui.my.identity.skill;

import com.renravex.ehome.base.BaseModel;
import com.renravex.ehome.base.BasePresenter;
import com.renravex.ehome.base.IBaseView;
import com.renravex.ehome.bean.UserSkillPageBean;
import com.renravex.ehome.net.BaseHttpResponse;
import com.renravex.ehome.widgets.MultipleStatusView;

import io.reactivex.Observable;

/**
 * Defines the MVP contract for the user's skill-certificate list. The model returns the paged list
 * as an Observable of BaseHttpResponse. The presenter takes the same token, user id, page and page
 * size plus a status view, and the view receives the page on success.
 */
public interface SkillContract {

    interface View extends IBaseView {
        //技能列表
        void querySkillCertificateSuccess(UserSkillPageBean result);
    }

    interface Model extends BaseModel {
        Observable<BaseHttpResponse<UserSkillPageBean>> querySkillCertificate(String token, String userId, String current, String pageSize);
    }

    abstract class Presenter extends BasePresenter<SkillContract.View, SkillContract.Model> {
        public abstract void querySkillCertificate(String token, String userId, String current, String pageSize, MultipleStatusView mMultipleStateView);
    }
}
