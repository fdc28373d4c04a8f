package com.renravex.ehome.bean;

/**
 * addTime is a numeric timestamp kept as a string; picurl is not listed in the sample.
 */
public class Carousel {
    /**
     * id : 11440
     * content : null
     * title : 迪士尼与先锋达成战略合作，推动智能体育场馆发展
     * addTime : 1538222905
     */

    public String id;
    public String content;
    public String title;
    public String picurl;
    public String addTime;
}
