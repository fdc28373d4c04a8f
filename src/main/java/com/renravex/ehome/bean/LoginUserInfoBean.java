/*
 * Login result: the user's profile and the Authorization value returned with it.
 */
package com.renravex.ehome.bean;

public class LoginUserInfoBean {

    public UserInfoBean userInfo;
    public String Authorization;

}
