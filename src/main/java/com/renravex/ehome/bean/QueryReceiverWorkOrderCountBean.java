/*
 * Reply with code, msg and data.workOrderCount, a count of work orders that reads 0 when the reply
 * leaves it out.
 */
package com.renravex.ehome.bean;

public class QueryReceiverWorkOrderCountBean extends StatusBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private int workOrderCount;

        public int getWorkOrderCount() {
            return workOrderCount;
        }

        public void setWorkOrderCount(int workOrderCount) {
            this.workOrderCount = workOrderCount;
        }
    }
}
