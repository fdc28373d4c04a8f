package com.renravex.ehome.bean;

/**
 * Every field is a String, including the numeric version code and the update time.
 */
public class AppVersionBean {

    /**
     * Id : 1
     * VersionCode : 1
     * VersionName : v1.0.0
     * Remark : null
     * Url : null
     * UpdateTime : 2018-11-12 07:02:07
     */

    public String Id;
    public String VersionCode;
    public String VersionName;
    public String Remark;
    public String Url;
    public String UpdateTime;
}
