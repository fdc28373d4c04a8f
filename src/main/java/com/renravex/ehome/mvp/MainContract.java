/*
 * Groups the home screen's model-view-presenter types. The Model returns RxJava Observables of
 * BaseHttpResponse-wrapped results. The Presenter is bound to this View and Model through
 * BasePresenter and takes a MultipleStatusView with each request.
 */
package com.renravex.ehome.mvp;

import com.renravex.ehome.base.BaseModel;
import com.renravex.ehome.base.BasePresenter;
import com.renravex.ehome.base.IBaseView;
import com.renravex.ehome.bean.CarouselList;
import com.renravex.ehome.bean.LoginUserInfoBean;
import com.renravex.ehome.bean.WeatherEntity;
import com.renravex.ehome.net.BaseHttpResponse;
import com.renravex.ehome.widgets.MultipleStatusView;

import io.reactivex.Observable;

/**
 * 主页 契约类
 */
public interface MainContract {

    /**
     * Each callback receives the bare result bean, not the BaseHttpResponse wrapper that the Model
     * returns.
     */
    interface View extends IBaseView {
        void loginCallBack(LoginUserInfoBean loginUserInfoBean);

        void getAllCarouselCallBack(CarouselList carouselList);

        void getWeatherCallBack(WeatherEntity entity);
    }

    interface Model extends BaseModel {
        Observable<BaseHttpResponse<LoginUserInfoBean>> login(String account, String pwd);

        Observable<BaseHttpResponse<CarouselList>> getAllCarousel(String terminal);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void login(String account, String pwd, MultipleStatusView multipleStatusView);

        public abstract void getAllCarousel(String terminal, MultipleStatusView multipleStatusView);
    }

}
