/*
 * Its single userInfo field is null until assigned, so callers check it before reading user
 * fields.
 */
package com.renravex.ehome.bean;

/**
 * 返回没有令牌Token的UserInfoBean
 */
public class UserNoTokenBean {
    public UserInfoBean userInfo;
}
