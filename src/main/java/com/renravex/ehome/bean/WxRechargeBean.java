package com.renravex.ehome.bean;

/**
 * WeChat pay parameters for a recharge: those of WxPublishOrder, with the order number as
 * out_trade_no.
 */
public class WxRechargeBean extends StatusBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Inherits every WxPublishOrder field and its JSON name, so a recharge response parses the
     * same pay parameters plus out_trade_no.
     */
    public static class DataBean extends WxPublishOrder.DataBean {

        /**
         * The underscored name is the JSON key itself, so renaming it needs a SerializedName.
         */
        private String out_trade_no;

        public String getOut_trade_no() {
            return out_trade_no;
        }

        public void setOut_trade_no(String out_trade_no) {
            this.out_trade_no = out_trade_no;
        }
    }
}
