/*
 * Defines the view, presenter and model types for loading the newest exhibitions by province. The
 * presenter takes the province and a MultipleStatusView. The model returns an Observable of
 * BaseHttpResponse. The view receives a NewExhibitionIndexListBean.
 */
package com.renravex.ehome.ui.index;

import com.renravex.ehome.base.BaseModel;
import com.renravex.ehome.base.BasePresenter;
import com.renravex.ehome.base.IBaseView;
import com.renravex.ehome.bean.NewExhibitionIndexListBean;
import com.renravex.ehome.net.BaseHttpResponse;
import com.renravex.ehome.widgets.MultipleStatusView;

import io.reactivex.Observable;

public interface IndexDetailContract {

    interface View extends IBaseView {
        void getNewExhibitionIndexCallBack(NewExhibitionIndexListBean data);
    }

    abstract class Presenter extends BasePresenter<IndexDetailContract.View, IndexDetailContract.Model> {
        public abstract void getNewExhibitionIndex(String province ,MultipleStatusView statusView);

    }

    interface Model extends BaseModel {
        /**
         * The province travels as a plain String.
         */
        Observable<BaseHttpResponse<NewExhibitionIndexListBean>> getNewExhibitionIndex(String province);
    }

}
