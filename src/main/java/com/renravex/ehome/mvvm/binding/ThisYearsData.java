/*
 * A model of a year's data. Its data gives total consumption and total money as strings, plus a
 * list of per-month entries. Each entry mixes types (an int month, a float consumption and money
 * as a string), so consumption can be plotted directly while money needs parsing first.
 */
package com.renravex.ehome.mvvm.binding;

import com.renravex.ehome.bean.StatusBean;
import java.util.List;

public class ThisYearsData extends StatusBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String sumConsumption;
        private String sumElecMoney;
        /**
         * Holds one entry per month that the server sends. Nothing here enforces twelve entries or
         * their order, so sort by month if order matters.
         */
        private List<MapListBean> mapList;

        public String getSumConsumption() {
            return sumConsumption;
        }

        public void setSumConsumption(String sumConsumption) {
            this.sumConsumption = sumConsumption;
        }

        public String getSumElecMoney() {
            return sumElecMoney;
        }

        public void setSumElecMoney(String sumElecMoney) {
            this.sumElecMoney = sumElecMoney;
        }

        public List<MapListBean> getMapList() {
            return mapList;
        }

        public void setMapList(List<MapListBean> mapList) {
            this.mapList = mapList;
        }

        public static class MapListBean {

            private int month;
            /**
             * A float keeps about seven significant digits, so 1234567.89 comes back as 1234567.9.
             */
            private float electricityConsumption;
            private String elecMoney;

            public int getMonth() {
                return month;
            }

            public void setMonth(int month) {
                this.month = month;
            }

            public float getElectricityConsumption() {
                return electricityConsumption;
            }

            public void setElectricityConsumption(float electricityConsumption) {
                this.electricityConsumption = electricityConsumption;
            }

            public String getElecMoney() {
                return elecMoney;
            }

            public void setElecMoney(String elecMoney) {
                this.elecMoney = elecMoney;
            }
        }
    }
}
