/*
 * Implements the details model by passing the id to the RetrofitManager request service and
 * returning its Observable without subscribing.
 */
package com.renravex.ehome.ui.index;

import com.renravex.ehome.bean.ExhibitionDetailListBean;
import com.renravex.ehome.net.BaseHttpResponse;
import com.renravex.ehome.net.RetrofitManager;

import io.reactivex.Observable;

public class IndexNewsModel implements IndexNewsContract.Model {
    @Override
    public Observable<BaseHttpResponse<ExhibitionDetailListBean>> getExhibitionDetail(String id) {
        return RetrofitManager
                .getInstance()
                .getRequestService()
                .getExhibitionDetailApi(id);
    }
}
