/*
 * An account summary model with no StatusBean parent, so only data is mapped: the balance, home
 * number, name and address, all as strings.
 */
package com.renravex.ehome.mvvm.binding;

public class SellAccountBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The balance stays a string. Showing it needs no conversion, but comparing or adding it
         * needs parsing, for example "12.50" to 12.5.
         */
        private String electricityBalance;
        private String homeNumber;
        private String realName;
        private String address;

        public String getElectricityBalance() {
            return electricityBalance;
        }

        public void setElectricityBalance(String electricityBalance) {
            this.electricityBalance = electricityBalance;
        }

        public String getHomeNumber() {
            return homeNumber;
        }

        public void setHomeNumber(String homeNumber) {
            this.homeNumber = homeNumber;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }
}
