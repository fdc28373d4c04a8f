/*
 * A code-and-msg reply; all of its fields come from StatusBean.
 */
package com.renravex.ehome.bean;

public class QueryUserPayStatusBean extends StatusBean {
}
