package com.renravex.ehome.bean;

/**
 * queryUserWXCStatus as recharge and publishing read it: paid when data contains "su".
 */
public class QueryUserWXCStatusBean extends StatusBean {

    /**
     * A plain string here, not the object that QueryUserWXCStatus maps.
     */
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
