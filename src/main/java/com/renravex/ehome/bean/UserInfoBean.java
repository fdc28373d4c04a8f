/*
 * Holds a user record as public String fields only, each null until assigned. Because every field
 * is text, any numeric value kept here compares as text: "10".compareTo("9") is negative. Numeric
 * use needs parsing first, and parsing throws NumberFormatException on non-numeric text.
 */
package com.renravex.ehome.bean;

public class UserInfoBean {

    public String id;
    public String userName;
    public String realName;
    public String password;
    public String phone;
    public String sex;
    public String headPhoto;
    public String openId;

    public String unitId;
    public String isRealName;
    public String idcardFont;
    public String idcardBack;
    public String idcardNumber;

    public String inviteCode;
    public String parentInviteCode;
    public String parentName;
    public String bankName;
    public String bankNumber;

    public String atmpwd;
    public String amountReceivable;
    public String amountPayable;
    public String canCash;
    public String city;
    public String email;

    public String lastLoginTime;
    public String money;
    public String code;
    public String isDelete;
    public String createTime;
    public String updateTime;
}
