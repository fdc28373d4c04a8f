package com.renravex.ehome.base;

/**
 * @desc MVP Model 基类
 */

public interface BaseModel {
}
