package com.renravex.ehome.bean;

/**
 * Flags such as isRead and deleteFlag arrive as "0"/"1" strings; createTime is an ISO-style
 * date-time string.
 */
public class NewsBean {

    /**
     * id : 12
     * title : 自已的的
     * content : wqewqewqe
     * msgType : 4
     * picurl : null
     * createTime : 2019-04-16T14:41:05
     * active : 1
     * isRead : 0
     * deleteFlag : 0
     */

    public String id;
    public String title;
    public String content;
    public String msgType;
    public String picurl;
    public String userId;
    public String userName;
    public String createTime;
    public String active;
    public String isRead;
    public String deleteFlag;
}
