/*
 * Holds two shared string constants, read statically by other classes.
 */
package com.renravex.ehome.util;

public class ConstUtils {
    public static final String TENXUN_MAP_AK = "YOUR_TENCENT_MAP_KEY";
    public static final String TENXUN_MAP_H5_AK = "YOUR_TENCENT_MAP_H5_KEY";

}
