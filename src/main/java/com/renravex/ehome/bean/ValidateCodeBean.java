/*
 * Carries a single phone string, null until assigned.
 */
package com.renravex.ehome.bean;

public class ValidateCodeBean {
    public String phone;
}
