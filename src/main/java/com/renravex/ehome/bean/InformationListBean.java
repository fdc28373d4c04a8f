/*
 * One page of InformationBean items, with the page number and page count.
 */
package com.renravex.ehome.bean;

import java.util.List;

public class InformationListBean {

    public Integer pageCount;
    public Integer pageNum;
    public List<InformationBean> list;


}
