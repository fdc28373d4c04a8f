package com.renravex.ehome.net;

import com.renravex.ehome.bean.ErrorBean;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Retrofit client on API.BASE_SERVER_IP. Models build cold requests with getRequestService();
 * doRequest sends them and hands the envelope to the listener.
 */
public class RetrofitManager {

    private static RetrofitManager instance;
    private final ApiService apiService;

    private RetrofitManager() {
        // A connect or read that takes longer than 15 seconds ends in onError.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(API.BASE_SERVER_IP)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        // Built once; the one ApiService proxy serves every request.
        apiService = retrofit.create(ApiService.class);
    }

    /**
     * Synchronized, so two threads calling this first cannot build two clients.
     */
    public static synchronized RetrofitManager getInstance() {
        if (instance == null) {
            instance = new RetrofitManager();
        }
        return instance;
    }

    public ApiService getRequestService() {
        return apiService;
    }

    /**
     * Runs the request on the io scheduler and calls the listener on the main thread: code 200
     * gives onSuccess(data), any other code onBusinessError, a failure onError.
     */
    public <T> Disposable doRequest(Observable<BaseHttpResponse<T>> observable, BaseObserverListener<T> listener) {
        // Nothing is sent until this subscribe; dispose the returned Disposable to drop the
        // callbacks, for example when the screen closes.
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // This is the envelope's code, not the HTTP status; a non-2xx HTTP reply
                    // reaches onError as an exception instead.
                    if (response.getCode() == 200) {
                        // data is passed as it is and may be null on 200 when the server sends
                        // none.
                        listener.onSuccess(response.getData());
                    } else {
                        ErrorBean error = new ErrorBean();
                        // ErrorBean keeps the code as a string, hence the concatenation; 500
                        // becomes "500".
                        error.setCode(response.getCode() + "");
                        error.setMsg(response.getMsg());
                        listener.onBusinessError(error);
                    }
                }, listener::onError, listener::onComplete);
    }
}
