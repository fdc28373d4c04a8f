/*
 * The getters at the bottom return fields declared in UserInfoBean and add no setters for them.
 * Those values are therefore filled only when the reply is parsed, or by UserInfoBean's own code.
 */
package com.renravex.ehome.bean;

/**
 * getUserInfo reply. data is UserNoTokenBean's shape; its user is a UserInfoBean with getters and
 * the frozen amount.
 */
public class UserInfoGetBean extends StatusBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private UserInfo userInfo;

        public UserInfo getUserInfo() {
            return userInfo;
        }

        public void setUserInfo(UserInfo userInfo) {
            this.userInfo = userInfo;
        }

        public static class UserInfo extends UserInfoBean {

            /**
             * Money is a String, kept as the server wrote it, like the inherited amounts.
             */
            private String frozenMoney;

            public String getFrozenMoney() {
                return frozenMoney;
            }

            public void setFrozenMoney(String frozenMoney) {
                this.frozenMoney = frozenMoney;
            }

            /**
             * Reads the inherited field directly, so the inherited field must be visible to this
             * subclass, as it is for this code to compile.
             */
            public String getMoney() {
                return money;
            }

            public String getAmountPayable() {
                return amountPayable;
            }

            public String getAmountReceivable() {
                return amountReceivable;
            }

            public String getCanCash() {
                return canCash;
            }

            public String getPhone() {
                return phone;
            }

            public String getRealName() {
                return realName;
            }

            public String getHeadPhoto() {
                return headPhoto;
            }
        }
    }
}
