/*
 * Holds four public String fields, each null until assigned.
 */
package com.renravex.ehome.bean;

/**
 * 天气Bean
 */
public class WeatherEntity {
    public String pm10;
    public String ganmao;
    public String wendu;
    public String quality;
}
