/*
 * A model for the year view. Its data carries the current year and month as ints, plus a list
 * whose entries each hold only one int, lastYear.
 */
package com.renravex.ehome.mvvm.binding;

import com.renravex.ehome.bean.StatusBean;
import java.util.List;

public class SellFragment1YearBean extends StatusBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private int nowYear;
        private int nowMonth;
        /**
         * Each entry has just lastYear, so its position in the list is what tells entries apart.
         * For example, index 0 is the first item the server sent.
         */
        private List<MapListBean> mapList;

        public int getNowYear() {
            return nowYear;
        }

        public void setNowYear(int nowYear) {
            this.nowYear = nowYear;
        }

        public int getNowMonth() {
            return nowMonth;
        }

        public void setNowMonth(int nowMonth) {
            this.nowMonth = nowMonth;
        }

        public List<MapListBean> getMapList() {
            return mapList;
        }

        public void setMapList(List<MapListBean> mapList) {
            this.mapList = mapList;
        }

        public static class MapListBean {

            private int lastYear;

            public int getLastYear() {
                return lastYear;
            }

            public void setLastYear(int lastYear) {
                this.lastYear = lastYear;
            }
        }
    }
}
