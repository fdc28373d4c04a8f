/*
 * A StatusBean reply whose data is a list of certification records. Each record has an id, an
 * authentication flag and the front and back picture URLs.
 */
package com.renravex.ehome.bean;

import java.util.List;

public class CertificationBean extends StatusBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private int id;
            /**
             * An int flag, read as a number and 0 when absent, so a missing value looks the same
             * as a sent 0.
             */
            private int isAuthentication;
            /**
             * Picture URLs are plain strings and stay null when a record lacks them.
             */
            private String picFront;
            private String picBack;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getIsAuthentication() {
                return isAuthentication;
            }

            public void setIsAuthentication(int isAuthentication) {
                this.isAuthentication = isAuthentication;
            }

            public String getPicFront() {
                return picFront;
            }

            public void setPicFront(String picFront) {
                this.picFront = picFront;
            }

            public String getPicBack() {
                return picBack;
            }

            public void setPicBack(String picBack) {
                this.picBack = picBack;
            }
        }
    }
}
