/*
 * Reply whose data carries the user's level as a String, kept exactly as sent rather than as a
 * number.
 */
package com.renravex.ehome.bean;

public class QueryUserLevelBean extends StatusBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String level;

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }
    }
}
