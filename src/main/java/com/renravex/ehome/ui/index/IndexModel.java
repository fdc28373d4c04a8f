/*
 * Implements IndexContract.Model by passing each call straight to the request service from the
 * RetrofitManager singleton. Each method returns the service's Observable as is and does not
 * subscribe, so it is the caller's subscription that starts each request.
 */
package com.renravex.ehome.ui.index;

import com.renravex.ehome.bean.CarouselList;
import com.renravex.ehome.bean.ExhibitionTypeListBean;
import com.renravex.ehome.bean.LoginUserInfoBean;
import com.renravex.ehome.net.BaseHttpResponse;
import com.renravex.ehome.net.RetrofitManager;

import io.reactivex.Observable;

public class IndexModel implements IndexContract.Model {

    @Override
    public Observable<BaseHttpResponse<LoginUserInfoBean>> login(String phoneNumber, String deviceNumber) {
        // The service is fetched through RetrofitManager on every call instead of being stored in
        // a field, so this class holds no state.
        return RetrofitManager
                .getInstance()
                .getRequestService()
                .loginApi(phoneNumber, deviceNumber);
    }

    @Override
    public Observable<BaseHttpResponse<CarouselList>> getAllCarousel(String page) {
        return RetrofitManager
                .getInstance()
                .getRequestService()
                .getAllCarouselApi(page);
    }

    @Override
    public Observable<BaseHttpResponse<ExhibitionTypeListBean>> getExhibitionType() {
        return RetrofitManager
                .getInstance()
                .getRequestService()
                .getExhibitionTypeApi();
    }
}
