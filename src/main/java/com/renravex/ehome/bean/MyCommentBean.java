/*
 * A paged list of comments: data gives a page count and rows. Each row holds an id, a task name, a
 * total order amount, a creation time and a remark.
 */
package com.renravex.ehome.bean;

import java.util.List;

public class MyCommentBean extends StatusBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Reads 0 when the reply omits it.
         */
        private int pages;
        /**
         * null rather than empty when the reply leaves the list out.
         */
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

            private int id;
            private String taskName;
            /**
             * The amount is a String, so it shows exactly as sent with no float rounding. Code
             * that needs arithmetic must parse it first.
             */
            private String totalOrderMoney;
            /**
             * Raw time text, not a parsed date.
             */
            private String createTime;
            private String remark;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTaskName() {
                return taskName;
            }

            public void setTaskName(String taskName) {
                this.taskName = taskName;
            }

            public String getTotalOrderMoney() {
                return totalOrderMoney;
            }

            public void setTotalOrderMoney(String totalOrderMoney) {
                this.totalOrderMoney = totalOrderMoney;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }
        }
    }
}
