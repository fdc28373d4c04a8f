package com.renravex.ehome.ui.release;

import com.renravex.ehome.base.BaseModel;

/**
 * 发布展会
 */
public class ReleaseCustomModel implements BaseModel {
}
