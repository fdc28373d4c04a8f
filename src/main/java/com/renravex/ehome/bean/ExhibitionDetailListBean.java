/*
 * Detail record for one exhibition: dates, sponsor, image urls, location, contact and booth
 * pricing options.
 */
package com.renravex.ehome.bean;

public class  ExhibitionDetailListBean {
    public String startTime;
    public String endTime;
    public String exhibitionName;
   public String sponsor;

    public String id;
    public String[] imgs;


    /**
     * Boxed Integer, so it stays null when the response leaves it out.
     */
    public Integer exhibitionId;




    /**
     * province : 北京市
     * city : 北京市
     * district : 崇文区
     * detailedAddress : 维多利亚
     * contractor :
     * isDynamicStandardPosition : 0
     * standardAreaNum : 1
     * maxArea : 20
     * standardArea : 30
     * standardAreaPrice : 200
     * isPersonalFree : 0
     * isRawSpace : 1
     * rawSpacePrice : 200
     * rawSpaceArea : 20
     * isPaper : 0
     * paperSize : 188
     * introduction : 维尔拖动服务器
     */

    public String province;
    public String city;
    public String district;
    public String detailedAddress;
    public String contractor;
    public String phone;
    public String email;
    /**
     * Yes/no options such as this one and isRawSpace are strings, as the sample's 0 and 1 show.
     */
    public String isDynamicStandardPosition;
    public String standardAreaNum;
    public String maxArea;
    public String standardArea;
    /**
     * Prices, areas and counts are strings too, so they must be parsed before any arithmetic.
     */
    public String standardAreaPrice;
    public String isPersonalFree;
    public String isRawSpace;
    public String rawSpacePrice;
    public String rawSpaceArea;
    public String isPaper;
    public String paperSize;
    public String personalPrice;
    public String introduction;
    public String paperType;
}
