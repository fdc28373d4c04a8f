/*
 * Holds a work-order detail response as plain fields: whatever StatusBean carries, plus a data
 * object whose list holds one integer payment id per entry. Nothing is computed, and values only
 * pass through the getters and setters.
 */
package com.renravex.ehome.bean;

import java.util.List;

public class WorkOrderDetailByIdBean extends StatusBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Stays null until setMapList is called or the field is filled in some other way.
         */
        private List<MapListBean> mapList;

        public List<MapListBean> getMapList() {
            return mapList;
        }

        public void setMapList(List<MapListBean> mapList) {
            this.mapList = mapList;
        }

        public static class MapListBean {

            private int paymentId;

            public int getPaymentId() {
                return paymentId;
            }

            public void setPaymentId(int paymentId) {
                this.paymentId = paymentId;
            }
        }
    }
}
