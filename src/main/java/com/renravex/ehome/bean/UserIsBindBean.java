/*
 * Binding reply: data.alipay holds the Alipay value as a String and stays null when the field is
 * absent.
 */
package com.renravex.ehome.bean;

public class UserIsBindBean extends StatusBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String alipay;

        public String getAlipay() {
            return alipay;
        }

        public void setAlipay(String alipay) {
            this.alipay = alipay;
        }
    }
}
