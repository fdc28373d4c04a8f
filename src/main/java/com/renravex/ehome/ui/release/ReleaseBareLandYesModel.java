package com.renravex.ehome.ui.release;

import com.renravex.ehome.base.BaseModel;

/**
 * 发布展会的 标准展位规则
 */
public class ReleaseBareLandYesModel implements BaseModel {
}
