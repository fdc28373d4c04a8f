/*
 * A paged post list: StatusBean's code and msg, then data with a page count and a list of posts.
 * Each post has an id, a title, time text, an author name, one picture URL and a list of further
 * pictures, each picture wrapped in its own object.
 */
package com.renravex.ehome.bean;

import java.util.List;

public class BBSBean extends StatusBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Total page count; it reads 0 when the reply omits it, since an int field defaults to 0.
         */
        private int pages;
        /**
         * list stays null, not empty, when the reply leaves it out.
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
            private String title;
            /**
             * addTime is text exactly as sent; no date parsing happens here.
             */
            private String addTime;
            private String authorName;
            /**
             * A post carries both a single picUrl and the picUrls list, and the two are filled
             * independently.
             */
            private String picUrl;
            private List<PicUrlsBean> picUrls;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getAddTime() {
                return addTime;
            }

            public void setAddTime(String addTime) {
                this.addTime = addTime;
            }

            public String getAuthorName() {
                return authorName;
            }

            public void setAuthorName(String authorName) {
                this.authorName = authorName;
            }

            public String getPicUrl() {
                return picUrl;
            }

            public void setPicUrl(String picUrl) {
                this.picUrl = picUrl;
            }

            public List<PicUrlsBean> getPicUrls() {
                return picUrls;
            }

            public void setPicUrls(List<PicUrlsBean> picUrls) {
                this.picUrls = picUrls;
            }

            /**
             * Each picture is an object with one picUrl field, which matches a JSON array of
             * objects rather than of plain strings.
             */
            public static class PicUrlsBean {

                private String picUrl;

                public String getPicUrl() {
                    return picUrl;
                }

                public void setPicUrl(String picUrl) {
                    this.picUrl = picUrl;
                }
            }
        }
    }
}
