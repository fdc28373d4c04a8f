/*
 * One page of NewsBean items with paging data; the sample's 11 total at pageSize 10 gives 2 pages.
 */
package com.renravex.ehome.bean;

import java.util.List;

public class NewsPageBean {

    /**
     * current : 1
     * pages : 2
     * total : 11
     * pageSize : 10
     */

    public Integer current;
    public Integer pages;
    public Integer total;
    public Integer pageSize;
    public List<NewsBean> list;
}
