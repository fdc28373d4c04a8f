/*
 * Every mapList entry has the same three fields, so one element type covers the order row, the
 * phone entry and the pictures. The fields an entry does not use stay null.
 */
package com.renravex.ehome.bean;

import java.util.List;

/**
 * Order detail: mapList[0] holds the work-order row, [1] the other party's phone, [2..] the
 * pictures.
 */
public class OrderDetBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<MapListBean> mapList;

        public List<MapListBean> getMapList() {
            return mapList;
        }

        public void setMapList(List<MapListBean> mapList) {
            this.mapList = mapList;
        }

        public static class MapListBean {

            /**
             * Reuses IndexFragmentListBean's row, so the detail carries the same work-order fields
             * and timeValue as the home list.
             */
            private IndexFragmentListBean.DataBean.ListBean workOrder;
            private String phone;
            /**
             * Lower-case picurl, the same spelling as MyCommentDealBean's picture field.
             */
            private String picurl;

            public IndexFragmentListBean.DataBean.ListBean getWorkOrder() {
                return workOrder;
            }

            public void setWorkOrder(IndexFragmentListBean.DataBean.ListBean workOrder) {
                this.workOrder = workOrder;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getPicurl() {
                return picurl;
            }

            public void setPicurl(String picurl) {
                this.picurl = picurl;
            }
        }
    }
}
