package com.renravex.ehome.bean;

/**
 * Field names are capitalised to match the JSON keys; the sample notes that Status, not MsgType,
 * marks deletion.
 */
public class InformationBean {


    /**
     * Id : 4
     * Title : 洪亮标题
     * Content :
     * CreateTime : 2018-10-31T16:15:11
     * Creator : 账号正式上线错误请勿创建
     * MsgType : 1准备删除掉的   使用status为删除状态
     * Status : 1
     */

    public String Id;
    public String Title;
    public String Content;
    public String CreateTime;
    public String Creator;
    public String MsgType;
    public String Img;
    public String Status;
}
