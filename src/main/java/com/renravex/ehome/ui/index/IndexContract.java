/*
 * Groups the view, presenter and model types for the index screen. The Presenter is bound to View
 * and Model through BasePresenter and declares three requests: login, carousel and exhibition
 * types. Model returns an RxJava Observable wrapping each result in BaseHttpResponse. View
 * declares one callback per request, each taking the matching bean type.
 */
package com.renravex.ehome.ui.index;

import com.renravex.ehome.base.BaseModel;
import com.renravex.ehome.base.BasePresenter;
import com.renravex.ehome.base.IBaseView;
import com.renravex.ehome.bean.CarouselList;
import com.renravex.ehome.bean.ExhibitionTypeListBean;
import com.renravex.ehome.bean.LoginUserInfoBean;
import com.renravex.ehome.net.BaseHttpResponse;
import com.renravex.ehome.widgets.MultipleStatusView;

import io.reactivex.Observable;

public interface IndexContract {

    interface View extends IBaseView {
        void loginCallBack(LoginUserInfoBean data);
        void getAllCarouselCallBack(CarouselList data);
        void getExhibitionTypeCallBack(ExhibitionTypeListBean data);
    }

    abstract class Presenter extends BasePresenter<IndexContract.View, Model> {
        /**
         * Each presenter request also takes a MultipleStatusView besides its own arguments; its
         * use is up to the concrete presenter.
         */
        public abstract void login( String phoneNumber , String deviceNumber , MultipleStatusView statusView);
        public abstract void getAllCarousel( String page , MultipleStatusView statusView );
        public abstract void getExhibitionType( MultipleStatusView statusView );
    }

    interface Model extends BaseModel {
        Observable<BaseHttpResponse<LoginUserInfoBean>> login(String phoneNumber, String deviceNumber);
        Observable<BaseHttpResponse<CarouselList>> getAllCarousel(String page);
        Observable<BaseHttpResponse<ExhibitionTypeListBean>> getExhibitionType();
    }
}
