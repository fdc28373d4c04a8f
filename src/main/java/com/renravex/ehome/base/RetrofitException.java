/*
 * getResponseThrowable tests the throwable's type branch by branch and wraps it with a code and a
 * message. The first matching branch wins, and anything that matches none gets UNKNOWN.
 */
package com.renravex.ehome.base;

import com.google.gson.JsonParseException;

import org.json.JSONException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * Maps a failed request to a code and a message the user can read. HTTP errors keep their status
 * code (401 sends the user to login in RxObserverListener).
 */
public class RetrofitException {

    /**
     * Local codes start at 1000, apart from HTTP status codes such as 404 or 500, which the
     * HttpException branch passes through unchanged.
     */
    public static final int UNKNOWN = 1000;
    public static final int PARSE_ERROR = 1001;
    public static final int NETWORK_ERROR = 1002;
    public static final int TIMEOUT_ERROR = 1003;

    public static ResponseThrowable getResponseThrowable(Throwable e) {
        if (e instanceof HttpException) {
            return new ResponseThrowable(e, ((HttpException) e).code(), "网络错误");
        } else if (e instanceof JsonParseException || e instanceof JSONException) {
            return new ResponseThrowable(e, PARSE_ERROR, "解析错误");
        } else if (e instanceof SocketTimeoutException) {
            return new ResponseThrowable(e, TIMEOUT_ERROR, "连接超时");
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            // An unresolvable host is grouped with a refused connection under NETWORK_ERROR.
            return new ResponseThrowable(e, NETWORK_ERROR, "连接失败");
        }
        return new ResponseThrowable(e, UNKNOWN, "未知错误");
    }

    public static class ResponseThrowable extends Exception {
        /**
         * These public fields are read directly. getMessage() still comes from the wrapped cause,
         * not from this message field.
         */
        public int code;
        public String message;

        public ResponseThrowable(Throwable throwable, int code, String message) {
            super(throwable);
            this.code = code;
            this.message = message;
        }
    }
}
