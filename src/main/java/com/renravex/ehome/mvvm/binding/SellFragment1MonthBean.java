/*
 * The reply for one month's figure. Its data holds a single money value kept as text, so it can be
 * shown as sent, with no number formatting.
 */
package com.renravex.ehome.mvvm.binding;

import com.renravex.ehome.bean.StatusBean;

public class SellFragment1MonthBean extends StatusBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String electMoney;

        public String getElectMoney() {
            return electMoney;
        }

        public void setElectMoney(String electMoney) {
            this.electMoney = electMoney;
        }
    }
}
