/*
 * Holds a page of UserSkillBean items with boxed Integer counters that stay null until set.
 */
package com.renravex.ehome.bean;

import java.util.List;

public class UserSkillPageBean {
    public Integer current;
    public Integer total;
    public Integer pages;
    public Integer pageSize;
    public List<UserSkillBean> list;
}
