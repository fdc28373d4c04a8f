/*
 * Declares a model class implementing BaseModel that holds no state.
 */
package com.renravex.ehome.ui.index;

import com.renravex.ehome.base.BaseModel;

public class IndexApplyExhibitorsModel implements BaseModel {

}
