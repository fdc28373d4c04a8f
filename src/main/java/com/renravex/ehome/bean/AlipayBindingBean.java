/*
 * A reply with only the code and msg that StatusBean already reads.
 */
package com.renravex.ehome.bean;

public class AlipayBindingBean extends StatusBean {
}
