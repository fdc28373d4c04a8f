/*
 * Empty view, model and presenter roles that let the collect screen use the shared MVP base
 * classes.
 */
package com.renravex.ehome.ui.my;

import com.renravex.ehome.base.BaseModel;
import com.renravex.ehome.base.BasePresenter;
import com.renravex.ehome.base.IBaseView;

public interface CollectContract {
    interface View extends IBaseView {

    }

    interface Model extends BaseModel {

    }

    abstract class Presenter extends BasePresenter<CollectContract.View, CollectContract.Model> {

    }
}
