/*
 * Passes the token and page string straight to the shared request service's system-news call and
 * returns its Observable, holding no state.
 */
package com.renravex.ehome.ui.information;

import com.renravex.ehome.bean.InformationListBean;
import com.renravex.ehome.net.BaseHttpResponse;
import com.renravex.ehome.net.RetrofitManager;

import io.reactivex.Observable;

public class InformationModel implements InformationContract.Model {

    @Override
    public Observable<BaseHttpResponse<InformationListBean>> getSystemNews(String userToken,String page) {
        return RetrofitManager.getInstance().getRequestService().getSystemNewsApi(userToken, page);
    }

}
