/*
 * Implements the home Model by forwarding each call to the request service from the
 * RetrofitManager singleton and returning that Observable without subscribing to it.
 */
package com.renravex.ehome.mvp;

import com.renravex.ehome.bean.CarouselList;
import com.renravex.ehome.bean.LoginUserInfoBean;
import com.renravex.ehome.net.BaseHttpResponse;
import com.renravex.ehome.net.RetrofitManager;

import io.reactivex.Observable;

public class MainModel implements MainContract.Model {

    @Override
    public Observable<BaseHttpResponse<LoginUserInfoBean>> login(String account, String pwd) {
        return RetrofitManager.getInstance().getRequestService().loginApi(account, pwd);
    }

    /**
     * 得到所有轮播图
     */
    @Override
    public Observable<BaseHttpResponse<CarouselList>> getAllCarousel(String queryType) {
        // The argument, named terminal in the contract, is passed through unchanged as the
        // carousel query type.
        return RetrofitManager.getInstance().getRequestService().getAllCarouselApi(queryType);
    }



}
