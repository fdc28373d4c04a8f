/*
 * Settings screen. initViewAndEvents attaches one inner click listener each to the upgrade,
 * feedback, about and logout controls. The upgrade row asks the presenter for the app version, and
 * the result comes back through the three getAppVersion callbacks. The feedback row shows a
 * material alert, and the about row opens AboutActivity. Logout removes six stored keys and clears
 * the DataManager map, then navigates exactly as the back button does. getVersion reads the
 * installed version code from the package manager.
 */
package com.renravex.ehome.ui.my;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.dou361.dialogui.DialogUIUtils;
import com.dou361.dialogui.listener.DialogUIListener;
import com.renravex.ehome.MainActivity;
import com.renravex.ehome.R;
import com.renravex.ehome.base.BaseMvpActivity;
import com.renravex.ehome.bean.AppVersionBean;
import com.renravex.ehome.bean.ErrorBean;
import com.renravex.ehome.ui.my.settings.about.AboutActivity;
import com.renravex.ehome.util.DataManager;
import com.renravex.ehome.util.SpUtils;

public class SettingActivity extends BaseMvpActivity<SettingPresenter, SettingModel> implements SettingContract.View {

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initViewAndEvents() {
        // Each of these ids must exist in activity_setting. Otherwise findViewById returns null
        // and the following setOnClickListener call throws.
        final LinearLayout ll_upgrade = (LinearLayout) findViewById(R.id.ll_upgrade);
        // 检查新版本按钮点击事件监听器
        ll_upgrade.setOnClickListener(new llUpgradeClick());
        final LinearLayout ll_repaire = (LinearLayout) findViewById(R.id.ll_repaire);
        // 问题反馈按钮点击事件监听器
        ll_repaire.setOnClickListener(new llRepaireClick());
        final LinearLayout ll_about = (LinearLayout) findViewById(R.id.ll_about);
        // 关于按钮点击事件监听器
        ll_about.setOnClickListener(new llAboutClick());
        final Button btn_logout = (Button) findViewById(R.id.btn_logout);
        // 注销按钮点击事件监听器
        btn_logout.setOnClickListener(new btnLogoutClick());
    }

    public void btnPrevious(View v) {
        Intent intent = new Intent(this, MainActivity.class);
        // Passes extra "fragment" with value 5, starts MainActivity, then finishes this screen
        // after the fade-in / slide-out-right transition.
        intent.putExtra("fragment", 5);
        this.startActivity(intent);
        overridePendingTransition(R.anim.fade_in, android.R.anim.slide_out_right);
        this.finish();
    }

    // 检查新版本按钮点击事件监听器
    private class llUpgradeClick implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            // Passes the base activity's status view so the presenter can show its content once
            // the version arrives.
            mMvpPresenter.getAppVersion(mMultipleStateView);
        }
    }

    // 问题反馈按钮点击事件监听器
    private class llRepaireClick implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            // showMdAlert builds the dialog with a fixed title and message, and the chained show()
            // displays it.
            DialogUIUtils.showMdAlert(SettingActivity.this, "提示", "上传本地日志文件", new DialogUIListener() {
                @Override
                public void onPositive() {

                }

                @Override
                public void onNegative() {

                }

            }).show();
        }
    }

    // 关于按钮点击事件监听器
    private class llAboutClick implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            Intent intent = new Intent(SettingActivity.this, AboutActivity.class);
            startActivity(intent);
        }
    }

    // 注销按钮点击事件监听器
    private class btnLogoutClick implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            // Removes six keys one by one. This includes the token that loginCallBack wrote
            // through SpUtils.
            SpUtils.remove(SettingActivity.this, "token");
            SpUtils.remove(SettingActivity.this, "phone");
            SpUtils.remove(SettingActivity.this, "headImg");
            SpUtils.remove(SettingActivity.this, "nickName");
            SpUtils.remove(SettingActivity.this, "identity");
            SpUtils.remove(SettingActivity.this, "loginTime");
            // Clears the DataManager singleton map, which btnLogin filled with "phone" and
            // "password".
            DataManager data = DataManager.getInstance();
            data.clearMap();

            // Same navigation as btnPrevious: MainActivity with extra "fragment" 5, then this
            // screen finishes, so logout leaves no settings screen on the back stack.
            Intent intent = new Intent(SettingActivity.this, MainActivity.class);
            intent.putExtra("fragment", 5);
            SettingActivity.this.startActivity(intent);
            SettingActivity.this.overridePendingTransition(R.anim.fade_in, android.R.anim.slide_out_right);
            SettingActivity.this.finish();
        }
    }

    //获取版本号
    //@return 当前应用的版本号
    public int getVersion()
    {
        // Starts at 0, so 0 is returned when the package lookup throws NameNotFoundException.
        int versionCode = 0;
        try {
            //获取软件版本号，对应AndroidManifest.xml下android:versionCode
            versionCode = getPackageManager().getPackageInfo(getApplication().getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    @Override
    public void getAppVersionBusinessErrorCallBack(ErrorBean errorBean) {

    }

    @Override
    public void getAppVersionCallBack(AppVersionBean appVersionBean) {

    }

    @Override
    public void getAppVersionErrorCallBack(Throwable throwable) {

    }
}
