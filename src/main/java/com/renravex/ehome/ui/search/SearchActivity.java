/*
 * Shows the search screen by giving the base MVP activity its layout id. Its back handler opens
 * the main screen.
 */
package com.renravex.ehome.ui.search;

import android.content.Intent;
import android.view.View;

import com.renravex.ehome.MainActivity;
import com.renravex.ehome.R;
import com.renravex.ehome.base.BaseMvpActivity;

public class SearchActivity  extends BaseMvpActivity<SearchPresenter, SearchModel>
        implements SearchContract.View {

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_search;
    }

    @Override
    protected void initViewAndEvents() {

    }

    public void onBackHome(View view) {
        // Unlike the webview back handler, this never calls finish, so the search activity stays
        // alive.
        startActivity(new Intent(this, MainActivity.class));
    }
}
