/*
 * Groups the Model, View and Presenter types for the release screen; each one is an empty
 * extension of its base type.
 */
package com.renravex.ehome.ui.my.task.settle;

import com.renravex.ehome.base.BaseModel;
import com.renravex.ehome.base.BasePresenter;
import com.renravex.ehome.base.IBaseView;

public interface ReleaseContract {

    interface Model extends BaseModel{

    }

    interface View extends IBaseView{

    }

    abstract class Presenter extends BasePresenter<View,Model>{

    }
}
