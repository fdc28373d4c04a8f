/*
 * A detail model for one equipment entry. Its data pairs an object of text fields (company,
 * equipment name, model, quantity and transformer name) with a flat list of picture URL strings.
 * Every field is a String, so the model holds whatever text the server sent without checking it.
 */
package com.renravex.ehome.mvvm.binding;

import com.renravex.ehome.bean.StatusBean;
import java.util.List;

public class QueryOnlineOperationDetailBean extends StatusBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private OnlineOperationBean onlineOperation;
        /**
         * This is a plain array of strings. A missing array leaves null rather than an empty list,
         * so loops over it need a null check.
         */
        private List<String> picurl;

        public OnlineOperationBean getOnlineOperation() {
            return onlineOperation;
        }

        public void setOnlineOperation(OnlineOperationBean onlineOperation) {
            this.onlineOperation = onlineOperation;
        }

        public List<String> getPicurl() {
            return picurl;
        }

        public void setPicurl(List<String> picurl) {
            this.picurl = picurl;
        }

        /**
         * The class is nested and static, so it can be created without an outer instance, as
         * reflective JSON mapping needs.
         */
        public static class OnlineOperationBean {

            private String companyName;
            private String equipmentName;
            private String equipmentModel;
            /**
             * The quantity is text, not a number. Arithmetic with it needs parsing, and
             * non-numeric text makes Integer.parseInt throw NumberFormatException.
             */
            private String equipmentQuantity;
            private String powerTransformerName;

            public String getCompanyName() {
                return companyName;
            }

            public void setCompanyName(String companyName) {
                this.companyName = companyName;
            }

            public String getEquipmentName() {
                return equipmentName;
            }

            public void setEquipmentName(String equipmentName) {
                this.equipmentName = equipmentName;
            }

            public String getEquipmentModel() {
                return equipmentModel;
            }

            public void setEquipmentModel(String equipmentModel) {
                this.equipmentModel = equipmentModel;
            }

            public String getEquipmentQuantity() {
                return equipmentQuantity;
            }

            public void setEquipmentQuantity(String equipmentQuantity) {
                this.equipmentQuantity = equipmentQuantity;
            }

            public String getPowerTransformerName() {
                return powerTransformerName;
            }

            public void setPowerTransformerName(String powerTransformerName) {
                this.powerTransformerName = powerTransformerName;
            }
        }
    }
}
