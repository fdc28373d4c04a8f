/*
 * A response model whose data is a list of shift records, each with an id, work text and a list of
 * picture objects. A missing list leaves data null, so callers check it before indexing.
 */
package com.renravex.ehome.mvvm.binding;

import com.renravex.ehome.bean.StatusBean;
import java.util.List;

public class MyNextReceiveShiftBean extends StatusBean {

    /**
     * This is a JSON array, not an object, so a reply with a single object under data will not map
     * here.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private int shiftingDutyId;
        private String lastWorkContent;
        private List<LastPicurlsBean> lastPicurls;

        public int getShiftingDutyId() {
            return shiftingDutyId;
        }

        public void setShiftingDutyId(int shiftingDutyId) {
            this.shiftingDutyId = shiftingDutyId;
        }

        public String getLastWorkContent() {
            return lastWorkContent;
        }

        public void setLastWorkContent(String lastWorkContent) {
            this.lastWorkContent = lastWorkContent;
        }

        public List<LastPicurlsBean> getLastPicurls() {
            return lastPicurls;
        }

        public void setLastPicurls(List<LastPicurlsBean> lastPicurls) {
            this.lastPicurls = lastPicurls;
        }

        /**
         * Each picture is wrapped in its own object that holds one picurl string.
         */
        public static class LastPicurlsBean {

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
