/*
 * Empty model for the search screen, adding nothing to BaseModel.
 */
package com.renravex.ehome.ui.search;

import com.renravex.ehome.base.BaseModel;

public class SearchModel implements BaseModel {
}
