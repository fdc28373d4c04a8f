package com.renravex.ehome.bean;

/**
 * @description 一些不关注返回结果的解析
 */

public class EmptyBean {
}
