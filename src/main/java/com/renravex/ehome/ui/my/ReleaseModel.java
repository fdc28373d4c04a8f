/*
 * Model for the release screen; it adds nothing to BaseModel.
 */
package com.renravex.ehome.ui.my;

public class ReleaseModel implements ReleaseContract.Model {
}
