/*
 * Declares the empty view, model and presenter roles for the exam result screen, binding the
 * presenter to this view and model.
 */
package com.renravex.ehome.ui.my.identity.skill.examres;

import com.renravex.ehome.base.BaseModel;
import com.renravex.ehome.base.BasePresenter;
import com.renravex.ehome.base.IBaseView;

public interface ExamResContract {
    interface View extends IBaseView{
    }

    interface Model extends BaseModel{
    }

    abstract class Presenter extends BasePresenter<ExamResContract.View,ExamResContract.Model> {

    }
}
