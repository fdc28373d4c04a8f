/*
 * Empty presenter that fills the BasePresenter type argument of the assignment activity.
 */
package com.renravex.ehome.ui.index.assignment;

import com.renravex.ehome.base.BasePresenter;

public class AssignmentPresenter extends BasePresenter{
}
