/*
 * Holds the privacy number from a phone-binding reply. Unlike most replies here it does not extend
 * StatusBean, so no code or msg is read.
 */
package com.renravex.ehome.bean;

public class BindPhoneAXBBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String privacyNumber;

        public String getPrivacyNumber() {
            return privacyNumber;
        }

        public void setPrivacyNumber(String privacyNumber) {
            this.privacyNumber = privacyNumber;
        }
    }
}
