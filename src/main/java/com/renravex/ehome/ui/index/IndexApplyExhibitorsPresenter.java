/*
 * Declares a presenter extending the raw BasePresenter type with no members.
 */
package com.renravex.ehome.ui.index;

import com.renravex.ehome.base.BasePresenter;

public class IndexApplyExhibitorsPresenter extends BasePresenter {


}
