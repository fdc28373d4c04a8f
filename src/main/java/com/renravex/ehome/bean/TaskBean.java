/*
 * Holds an id and a name, both public Strings defaulting to null.
 */
package com.renravex.ehome.bean;

public class TaskBean {

    public String id;
    public String name;
    
    
}
