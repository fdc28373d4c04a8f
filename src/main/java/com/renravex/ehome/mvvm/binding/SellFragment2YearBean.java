/*
 * A model comparing three years. Its data holds nowYear, lastYear and beforeYear as ints. The
 * class does not extend StatusBean, so status fields in the reply are not mapped.
 */
package com.renravex.ehome.mvvm.binding;

public class SellFragment2YearBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Each of the three is an int, so a missing value reads as 0.
         */
        private int nowYear;
        private int lastYear;
        private int beforeYear;

        public int getNowYear() {
            return nowYear;
        }

        public void setNowYear(int nowYear) {
            this.nowYear = nowYear;
        }

        public int getLastYear() {
            return lastYear;
        }

        public void setLastYear(int lastYear) {
            this.lastYear = lastYear;
        }

        public int getBeforeYear() {
            return beforeYear;
        }

        public void setBeforeYear(int beforeYear) {
            this.beforeYear = beforeYear;
        }
    }
}
