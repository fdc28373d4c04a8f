/*
 * A detail model for one contract. Its data joins a contract object (title, body text, start and
 * end times) with a flat list of picture URLs. The two parts are separate members of data, so
 * either can be null while the other is present.
 */
package com.renravex.ehome.mvvm.binding;

import com.renravex.ehome.bean.StatusBean;
import java.util.List;

public class QueryContractDetailBean extends StatusBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private ContractBean contract;
        /**
         * These are plain strings, unlike the picture lists that wrap each URL in its own object,
         * so the reply must send an array of strings here.
         */
        private List<String> picurl;

        public ContractBean getContract() {
            return contract;
        }

        public void setContract(ContractBean contract) {
            this.contract = contract;
        }

        public List<String> getPicurl() {
            return picurl;
        }

        public void setPicurl(List<String> picurl) {
            this.picurl = picurl;
        }

        public static class ContractBean {

            private String conTitle;
            private String contractContent;
            /**
             * Start and end stay strings, so putting them in order means parsing them first.
             */
            private String startTime;
            private String endTime;

            public String getConTitle() {
                return conTitle;
            }

            public void setConTitle(String conTitle) {
                this.conTitle = conTitle;
            }

            public String getContractContent() {
                return contractContent;
            }

            public void setContractContent(String contractContent) {
                this.contractContent = contractContent;
            }

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }
        }
    }
}
