/*
 * Id and name pair for one exhibition type, marked Serializable.
 */
package com.renravex.ehome.bean;

import java.io.Serializable;

public class ExhibitionTypeBean implements Serializable {

    /**
     * Id : 999
     * Name : 参展
     */

    public String Id;
    public String Name;
}
