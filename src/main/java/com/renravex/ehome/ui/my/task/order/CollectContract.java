/*
 * Groups the Model, View and Presenter types for the collect screen; each one is an empty
 * extension of its base type.
 */
package com.renravex.ehome.ui.my.task.order;

import com.renravex.ehome.base.BaseModel;
import com.renravex.ehome.base.BasePresenter;
import com.renravex.ehome.base.IBaseView;

public interface CollectContract {

    interface Model extends BaseModel{

    }

    interface View extends IBaseView{

    }

    abstract class Presenter extends BasePresenter<View,Model>{

    }
}
