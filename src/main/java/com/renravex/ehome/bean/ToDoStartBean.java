package com.renravex.ehome.bean;

/**
 * To-do order lists: the same reply as SettlementOverBean.
 */
public class ToDoStartBean extends SettlementOverBean {
}
