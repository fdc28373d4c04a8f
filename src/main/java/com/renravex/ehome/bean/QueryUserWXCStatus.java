package com.renravex.ehome.bean;

/**
 * queryUserWXCStatus as the work-order payment reads it: data.status 1 is paid.
 */
public class QueryUserWXCStatus {

    /**
     * Not a StatusBean; only data.status is mapped.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * A missing status reads 0, which is not 1, so it counts as unpaid.
         */
        private int status;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
