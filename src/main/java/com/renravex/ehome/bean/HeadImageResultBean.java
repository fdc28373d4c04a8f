/*
 * Image reply: StatusBean's code and msg plus data.picUrl, a picture URL held as a String.
 */
package com.renravex.ehome.bean;

public class HeadImageResultBean extends StatusBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String picUrl;

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }
    }
}
