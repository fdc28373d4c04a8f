/*
 * Pairs the Authorization string with a UserInfoBean; either is null until assigned.
 */
package com.renravex.ehome.bean;

/**
 * 登录后获取用户信息接口,返回的数据
 */
public class UserBean {
    public String Authorization;//令牌
    public UserInfoBean userInfo;
}
