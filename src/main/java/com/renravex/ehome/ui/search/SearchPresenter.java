/*
 * Empty presenter for the search screen, extending BasePresenter raw, without type arguments.
 */
package com.renravex.ehome.ui.search;

import com.renravex.ehome.base.BasePresenter;

public class SearchPresenter extends BasePresenter {

}
