/*
 * Its only fields are StatusBean's code and msg.
 */
package com.renravex.ehome.bean;

public class QueryMySettledWorkOrder2Bean extends StatusBean {
}
