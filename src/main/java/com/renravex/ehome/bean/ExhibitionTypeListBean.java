/*
 * Serializable wrapper around a list of ExhibitionTypeBean entries.
 */
package com.renravex.ehome.bean;

import java.io.Serializable;
import java.util.List;

public class ExhibitionTypeListBean implements Serializable{
       public List<ExhibitionTypeBean> list;
}
