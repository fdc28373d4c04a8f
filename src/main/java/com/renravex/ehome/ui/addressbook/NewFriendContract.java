/*
 * Groups the View, Model and Presenter types for the new-friend screen; none adds methods to its
 * base type.
 */
package com.renravex.ehome.ui.addressbook;

import com.renravex.ehome.base.BaseModel;
import com.renravex.ehome.base.BasePresenter;
import com.renravex.ehome.base.IBaseView;

/**
 * 功能描述：界面契约层
 */
public interface NewFriendContract {
    interface View extends IBaseView {
    }

    interface Model extends BaseModel {
    }

    abstract class Presenter extends BasePresenter<View, Model> {
    }
}
