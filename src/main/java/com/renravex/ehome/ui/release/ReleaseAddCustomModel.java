/*
 * Model type for the add-custom screen; it adds nothing to BaseModel.
 */
package com.renravex.ehome.ui.release;

import com.renravex.ehome.base.BaseModel;

public class ReleaseAddCustomModel implements BaseModel {

}
