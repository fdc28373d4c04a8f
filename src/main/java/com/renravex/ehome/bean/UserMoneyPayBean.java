/*
 * A plain code-and-msg reply, with every field inherited from StatusBean.
 */
package com.renravex.ehome.bean;

public class UserMoneyPayBean extends StatusBean {
}
