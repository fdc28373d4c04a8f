/*
 * Same shape as UserIsBindBean, but data carries wechatpay, a String that stays null when the
 * reply omits it.
 */
package com.renravex.ehome.bean;

public class UserIsBindWxBean extends StatusBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String wechatpay;

        public String getWechatpay() {
            return wechatpay;
        }

        public void setWechatpay(String wechatpay) {
            this.wechatpay = wechatpay;
        }
    }
}
