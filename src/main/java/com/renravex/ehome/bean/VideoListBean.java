/*
 * A paged video list: data holds a page count and rows. Each row has a title, an image path, an
 * introduction and a video path, all as Strings.
 */
package com.renravex.ehome.bean;

import java.util.List;

public class VideoListBean extends StatusBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Reads 0 when the reply leaves it out.
         */
        private int pages;
        /**
         * null, not empty, when absent, so code that loops over it needs a null check.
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

            private String title;
            /**
             * Paths are stored exactly as sent; nothing here resolves or checks them.
             */
            private String imgPath;
            private String introduce;
            private String videoPath;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getImgPath() {
                return imgPath;
            }

            public void setImgPath(String imgPath) {
                this.imgPath = imgPath;
            }

            public String getIntroduce() {
                return introduce;
            }

            public void setIntroduce(String introduce) {
                this.introduce = introduce;
            }

            public String getVideoPath() {
                return videoPath;
            }

            public void setVideoPath(String videoPath) {
                this.videoPath = videoPath;
            }
        }
    }
}
