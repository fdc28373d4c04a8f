/*
 * A paged list model for contracts, where data holds the page count and a list of entries with
 * only an id and a title. Unlike most models here, it does not extend StatusBean, so only data is
 * mapped from the reply.
 */
package com.renravex.ehome.mvvm.binding;

import java.util.List;

public class QueryContractByUnitIdBean {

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

        public static class ListBean {

            /**
             * An entry with no id in the reply keeps 0, because int fields default to zero.
             */
            private int id;
            private String conTitle;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getConTitle() {
                return conTitle;
            }

            public void setConTitle(String conTitle) {
                this.conTitle = conTitle;
            }
        }
    }
}
