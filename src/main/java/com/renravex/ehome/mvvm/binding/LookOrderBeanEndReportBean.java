/*
 * A response model whose data carries a remark and one nested object for the evaluation picture.
 * Callers reach the picture string through two getters of the same name,
 * getData().getEvaluatePicurl().getEvaluatePicurl(). Any level may be null when the reply leaves
 * it out.
 */
package com.renravex.ehome.mvvm.binding;

import com.renravex.ehome.bean.StatusBean;

public class LookOrderBeanEndReportBean extends StatusBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String remark;
        /**
         * This field is an object, not a string, so a reply that sends a bare string under this
         * name will not map into it.
         */
        private EvaluatePicurlBean evaluatePicurl;

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public EvaluatePicurlBean getEvaluatePicurl() {
            return evaluatePicurl;
        }

        public void setEvaluatePicurl(EvaluatePicurlBean evaluatePicurl) {
            this.evaluatePicurl = evaluatePicurl;
        }

        public static class EvaluatePicurlBean {

            private String evaluatePicurl;

            public String getEvaluatePicurl() {
                return evaluatePicurl;
            }

            public void setEvaluatePicurl(String evaluatePicurl) {
                this.evaluatePicurl = evaluatePicurl;
            }
        }
    }
}
