/*
 * Version reply: data.appVersion holds a version code and a URL, both kept as Strings.
 */
package com.renravex.ehome.bean;

public class VersionBean extends StatusBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private AppVersion appVersion;

        public AppVersion getAppVersion() {
            return appVersion;
        }

        public void setAppVersion(AppVersion appVersion) {
            this.appVersion = appVersion;
        }

        public static class AppVersion {

            /**
             * versionCode is text, so it must be parsed before a numeric comparison: as strings
             * "12" sorts before "9".
             */
            private String versionCode;
            private String url;

            public String getVersionCode() {
                return versionCode;
            }

            public void setVersionCode(String versionCode) {
                this.versionCode = versionCode;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
