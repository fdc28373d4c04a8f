/*
 * A read-only holder with getters and no setters. The JSON converter fills its fields by
 * reflection, and T decides what data becomes.
 */
package com.renravex.ehome.net;

/**
 * The server's envelope: {"code":200,"msg":"...","data":...}; code 200 is success.
 */
public class BaseHttpResponse<T> {

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
