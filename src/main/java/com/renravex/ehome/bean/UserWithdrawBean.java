/*
 * Only StatusBean's code and msg are read for this reply.
 */
package com.renravex.ehome.bean;

public class UserWithdrawBean extends StatusBean {
}
