package com.renravex.ehome.bean;

/**
 * Server reply {code, msg}; code 200 is success. Base of the beans that carry no more than that,
 * or that add a data field.
 */
public class StatusBean {

    /**
     * Reads 0 when the reply lacks it, so only an explicit 200 counts as success.
     */
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
