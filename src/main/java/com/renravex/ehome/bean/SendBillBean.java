/*
 * Nothing beyond StatusBean's code and msg.
 */
package com.renravex.ehome.bean;

public class SendBillBean extends StatusBean {
}
