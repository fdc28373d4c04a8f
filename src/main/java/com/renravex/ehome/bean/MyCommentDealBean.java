/*
 * The detail of one comment: four float scores, a remark, the receiver's and the task's names, and
 * a list of picture objects.
 */
package com.renravex.ehome.bean;

import java.util.List;

public class MyCommentDealBean extends StatusBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Floats keep fractional scores such as 4.5. A score the reply omits reads as 0.0, the
         * same as a real zero.
         */
        private float attitude;
        private float quality;
        private float efficiency;
        private float ability;
        private String remark;
        private String receiverName;
        private String taskName;
        /**
         * Each element wraps one picture URL. The list is null when the reply has none.
         */
        private List<MapListBean> mapList;

        public float getAttitude() {
            return attitude;
        }

        public void setAttitude(float attitude) {
            this.attitude = attitude;
        }

        public float getQuality() {
            return quality;
        }

        public void setQuality(float quality) {
            this.quality = quality;
        }

        public float getEfficiency() {
            return efficiency;
        }

        public void setEfficiency(float efficiency) {
            this.efficiency = efficiency;
        }

        public float getAbility() {
            return ability;
        }

        public void setAbility(float ability) {
            this.ability = ability;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getReceiverName() {
            return receiverName;
        }

        public void setReceiverName(String receiverName) {
            this.receiverName = receiverName;
        }

        public String getTaskName() {
            return taskName;
        }

        public void setTaskName(String taskName) {
            this.taskName = taskName;
        }

        public List<MapListBean> getMapList() {
            return mapList;
        }

        public void setMapList(List<MapListBean> mapList) {
            this.mapList = mapList;
        }

        public static class MapListBean {

            /**
             * The field is spelled picurl, all lower case, unlike picUrl in the other beans, and
             * JSON keys are matched against that spelling.
             */
            private String picurl;

            public String getPicurl() {
                return picurl;
            }

            public void setPicurl(String picurl) {
                this.picurl = picurl;
            }
        }
    }
}
