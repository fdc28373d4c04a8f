/*
 * Declares the order screen's MVP contract: a view told whether publishing an order succeeded or
 * failed, and a model and presenter that declare nothing more.
 */
package com.renravex.ehome.ui.index.order;

import com.renravex.ehome.base.BaseModel;
import com.renravex.ehome.base.BasePresenter;
import com.renravex.ehome.base.IBaseView;
import com.renravex.ehome.bean.EmptyBean;
import com.renravex.ehome.bean.ErrorBean;

public interface OrderContract {
    interface View extends IBaseView {
        void publishOrderSuccess(EmptyBean bean);

        void publishOrderFailed(ErrorBean bean);
    }

    interface Model extends BaseModel {
    }

    abstract class Presenter extends BasePresenter<View, Model> {
    }
}
