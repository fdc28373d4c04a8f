/*
 * Defines the view, presenter and model types for one exhibition's details. The presenter takes an
 * exhibition id and a MultipleStatusView. The model returns an Observable of BaseHttpResponse. The
 * view receives the resulting ExhibitionDetailListBean.
 */
package com.renravex.ehome.ui.index;

import com.renravex.ehome.base.BaseModel;
import com.renravex.ehome.base.BasePresenter;
import com.renravex.ehome.base.IBaseView;
import com.renravex.ehome.bean.ExhibitionDetailListBean;
import com.renravex.ehome.net.BaseHttpResponse;
import com.renravex.ehome.widgets.MultipleStatusView;

import io.reactivex.Observable;

public interface IndexNewsContract {

    interface View extends IBaseView {
        void getExhibitionDetailCallBack(ExhibitionDetailListBean data);
    }

    abstract class Presenter extends BasePresenter<IndexNewsContract.View, IndexNewsContract.Model> {
        public abstract void getExhibitionDetail(String id, MultipleStatusView statusView);

    }

    interface Model extends BaseModel {

        Observable<BaseHttpResponse<ExhibitionDetailListBean>> getExhibitionDetail(String id);

    }



}
