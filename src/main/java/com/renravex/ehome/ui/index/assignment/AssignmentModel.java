/*
 * Empty model that fills the BaseModel type argument of the assignment activity.
 */
package com.renravex.ehome.ui.index.assignment;

import com.renravex.ehome.base.BaseModel;

public class AssignmentModel implements BaseModel {
}
