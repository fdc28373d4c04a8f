/*
 * Binds the about screen's MVP roles; none of the three declares anything beyond its base type, so
 * the screen makes no data calls.
 */
package com.renravex.ehome.ui.my.settings.about;

import com.renravex.ehome.base.BaseModel;
import com.renravex.ehome.base.BasePresenter;
import com.renravex.ehome.base.IBaseView;

public interface AboutContract {

    interface Model extends BaseModel {

    }

    interface View extends IBaseView {

    }

    abstract class Presenter extends BasePresenter<View, Model> {

    }
}
