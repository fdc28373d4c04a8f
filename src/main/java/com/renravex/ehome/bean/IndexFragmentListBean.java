/*
 * data holds a page count and rows. The row type extends another bean's row, so inherited fields
 * and timeValue are filled from the same JSON object.
 */
package com.renravex.ehome.bean;

import java.util.List;

/**
 * Home-page order list. Its rows are the work-order rows of SettlementOverBean, plus the time
 * label the list shows.
 */
public class IndexFragmentListBean extends StatusBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private int pages;
        private List<ListBean> list;

        public int getPages() {
            return pages;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * OrderDetBean reuses this row type for its workOrder, so any field added here also
         * appears in order details.
         */
        public static class ListBean extends SettlementOverBean.DataBean.ListBean {

            /**
             * Display text as sent; nothing here parses it.
             */
            private String timeValue;

            public String getTimeValue() {
                return timeValue;
            }

            public void setTimeValue(String timeValue) {
                this.timeValue = timeValue;
            }
        }
    }
}
