/*
 * Summary of one exhibition for index lists: image, name, sponsor, dates and address parts.
 */
package com.renravex.ehome.bean;

public class NewExhibitionIndexBean {
   public  String  id;
   public  String  img;
   public  String  exhibitionName;
   public  String  sponsor;
   public  String  startTime;
   public  String  endTime;
   public  String  province;
    public  String  city;
    public  String district;
    public  String  detailedAddress;
}
