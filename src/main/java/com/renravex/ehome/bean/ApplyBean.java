/*
 * A StatusBean whose data holds an order number and an order string, both kept as plain Strings.
 */
package com.renravex.ehome.bean;

public class ApplyBean extends StatusBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String orderNo;
        /**
         * orderStr is kept as an opaque string; nothing here parses or checks it.
         */
        private String orderStr;

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getOrderStr() {
            return orderStr;
        }

        public void setOrderStr(String orderStr) {
            this.orderStr = orderStr;
        }
    }
}
