/*
 * Model for the release screen; it adds nothing to ReleaseContract.Model.
 */
package com.renravex.ehome.ui.my.task.settle;

public class ReleaseModel implements ReleaseContract.Model {

}
