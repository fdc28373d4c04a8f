/*
 * Carries just the code and msg fields inherited from StatusBean.
 */
package com.renravex.ehome.bean;

public class CheckCodeBean extends StatusBean {
}
