/*
 * Ties View, Presenter and Model together, and Presenter binds BasePresenter's type arguments to
 * this contract's View and Model.
 */
package com.renravex.ehome.ui.index;

import com.renravex.ehome.base.BaseModel;
import com.renravex.ehome.base.BasePresenter;
import com.renravex.ehome.base.IBaseView;

public interface OrderContract {
    interface View extends IBaseView {

    }

    abstract class Presenter extends BasePresenter<View,Model> {

    }

    interface Model extends BaseModel {

    }
}
