/*
 * Screen for adding a custom booth, built on BaseMvpActivity with its presenter and model types,
 * which supplies its layout and a back action that opens ReleaseCustomActivity.
 */
package com.renravex.ehome.ui.release;

import android.content.Intent;
import android.view.View;

import com.renravex.ehome.R;
import com.renravex.ehome.base.BaseMvpActivity;

public class ReleaseAddCustomActivity
    extends BaseMvpActivity<ReleaseAddCustomPresenter, ReleaseAddCustomModel>
    implements ReleaseAddCustomContract.View {


  @Override
  protected void initViewAndEvents() {

  }

  @Override
  protected int getContentViewLayoutID() {
    return R.layout.activity_release_add_custom;
  }

  
  /**
   * 上一步 跳转至前一层级
   * @param view 视图
   */
  public void btnPrevious(View view) {
    startActivity(new Intent(this, ReleaseCustomActivity.class));
  }
}
