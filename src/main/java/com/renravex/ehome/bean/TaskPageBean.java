/*
 * Holds a page of TaskBean items; unboxing an unset Integer counter throws NullPointerException.
 */
package com.renravex.ehome.bean;

import java.util.List;

public class TaskPageBean {

    public Integer current;
    public Integer total;
    public Integer pages;
    public Integer pageSize;
    public List<TaskBean> list;
}
