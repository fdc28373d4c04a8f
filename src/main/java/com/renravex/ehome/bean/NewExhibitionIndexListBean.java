/*
 * Serializable list of exhibition summaries, together with an exhibition type code.
 */
package com.renravex.ehome.bean;

import java.io.Serializable;
import java.util.List;

public class NewExhibitionIndexListBean implements Serializable {
 public List<NewExhibitionIndexBean> list;
    public Integer exhibitionType;
}
