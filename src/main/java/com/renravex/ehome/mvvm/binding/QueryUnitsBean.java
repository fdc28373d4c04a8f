/*
 * A response model whose data wraps one list, unitsList, of id and name pairs. An entry is reached
 * through getData().getUnitsList().get(i), and both outer levels may be null if the reply leaves
 * them out.
 */
package com.renravex.ehome.mvvm.binding;

import com.renravex.ehome.bean.StatusBean;
import java.util.List;

public class QueryUnitsBean extends StatusBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<UnitsListBean> unitsList;

        public List<UnitsListBean> getUnitsList() {
            return unitsList;
        }

        public void setUnitsList(List<UnitsListBean> unitsList) {
            this.unitsList = unitsList;
        }

        public static class UnitsListBean {

            /**
             * The id is an int, so an entry missing it reads as 0 and cannot be told apart from a
             * real id of 0.
             */
            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
