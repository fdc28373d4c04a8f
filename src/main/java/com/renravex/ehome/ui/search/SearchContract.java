/*
 * Declares an empty view role that SearchActivity implements.
 */
package com.renravex.ehome.ui.search;

public interface SearchContract {
    interface View {

    }
}
