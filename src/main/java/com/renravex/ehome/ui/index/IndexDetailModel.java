/*
 * Implements the detail model by passing the province to the request service from the
 * RetrofitManager singleton and returning its Observable without subscribing to it.
 */
package com.renravex.ehome.ui.index;

import com.renravex.ehome.bean.NewExhibitionIndexListBean;
import com.renravex.ehome.net.BaseHttpResponse;
import com.renravex.ehome.net.RetrofitManager;

import io.reactivex.Observable;

public class IndexDetailModel implements IndexDetailContract.Model {

    @Override
    public Observable<BaseHttpResponse<NewExhibitionIndexListBean>> getNewExhibitionIndex(String province) {
        return RetrofitManager
                .getInstance()
                .getRequestService()
                .getNewExhibitionIndexApi(province);
    }
}
