/*
 * Pairs a String msg with an int resId that defaults to 0.
 */
package com.renravex.ehome.bean;

public class TestBean {
    public String msg;
    public int resId;
}
