/*
 * Fetches one page of messages by passing the arguments unchanged to the request service of the
 * RetrofitManager singleton, and returns its Observable without subscribing to it.
 */
package com.renravex.ehome.ui.my.message;

import com.renravex.ehome.bean.NewsPageBean;
import com.renravex.ehome.net.BaseHttpResponse;
import com.renravex.ehome.net.RetrofitManager;

import io.reactivex.Observable;

public class MessageModel implements MessageContract.Model {
    @Override
    public Observable<BaseHttpResponse<NewsPageBean>> queryUerList(String token, String current, String pageSize, Integer id) {
        return RetrofitManager.getInstance().getRequestService().queryUerListApi( token, current, pageSize, id);
    }
}
