/*
 * A paged response model. The page object sits beside data at the top level and gives the page
 * count, while data lists records with an id, the submitter's name and the submit time as text.
 */
package com.renravex.ehome.mvvm.binding;

import com.renravex.ehome.bean.StatusBean;
import java.util.List;

public class NextReceiveShiftBean extends StatusBean {

    private PageBean page;
    private List<DataBean> data;

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class PageBean {

        /**
         * If the reply leaves out page, getPage() returns null, so read pages only after a null
         * check.
         */
        private int pages;

        public int getPages() {
            return pages;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }
    }

    public static class DataBean {

        private int id;
        private String subUserName;
        /**
         * The submit time stays the server's string and is not parsed here.
         */
        private String submitTime;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getSubUserName() {
            return subUserName;
        }

        public void setSubUserName(String subUserName) {
            this.subUserName = subUserName;
        }

        public String getSubmitTime() {
            return submitTime;
        }

        public void setSubmitTime(String submitTime) {
            this.submitTime = submitTime;
        }
    }
}
