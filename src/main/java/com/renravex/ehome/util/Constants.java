/*
 * Holds one app-wide string constant, read statically without an instance.
 */
package com.renravex.ehome.util;

public class Constants {

    /**
     * APP_ID 替换为你应用从微信官方网站申请到的合法appID
     */
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";
}
