/*
 * Requests the latest version through RetrofitManager. On success it shows a MyDialog, and the
 * confirm button starts ApkInstallActivity with the version's Url in the "url" extra.
 */
package com.renravex.ehome.util;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.renravex.ehome.base.RxObserverListener;
import com.renravex.ehome.bean.AppVersionBean;
import com.renravex.ehome.mvvm.view.ApkInstallActivity;
import com.renravex.ehome.net.RetrofitManager;

/**
 * Asks the server for the latest version and offers it; confirming opens ApkInstallActivity,
 * which downloads and installs the APK.
 */
public class UpdateManagerUtil {

    /**
     * Held for the life of this object; both the dialog and the install intent use it.
     */
    private Activity activity;

    public UpdateManagerUtil(Activity activity) {
        this.activity = activity;
    }

    public void checkUpdateInfo() {
        RetrofitManager manager = RetrofitManager.getInstance();
        manager.doRequest(manager.getRequestService().getAppVersionApi(), new RxObserverListener<AppVersionBean>(null) {
            @Override
            public void onSuccess(AppVersionBean versionBean) {
                // Builds a new dialog for each answer. The offer shows on every successful
                // response, whatever version the response names.
                MyDialog dialog = new MyDialog();
                dialog.initDialog(activity, "检测到最新版本，是否更新");
                // Set after initDialog; this works because MyDialog reads the callback at click
                // time.
                dialog.buttonClickEvent(new MyDialog.DialogButtonClick() {
                    @Override
                    public void cilckComfirmButton(View view) {
                        Intent intent = new Intent(activity, ApkInstallActivity.class);
                        intent.putExtra("url", versionBean.Url);
                        activity.startActivity(intent);
                    }

                    // Cancel needs nothing more, because the dialog has already dismissed itself.
                    @Override
                    public void cilckCancleButton(View view) {

                    }
                });
            }
        });
    }
}
