// Stand-in for DialogUI's DialogUIUtils: real toasts and Material-style alert dialogs.
package com.dou361.dialogui;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.dou361.dialogui.bean.BuildBean;
import com.dou361.dialogui.listener.DialogUIListener;

public class DialogUIUtils {
    private static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void showToastLong(String msg) {
        Toast.makeText(appContext, msg, Toast.LENGTH_LONG).show();
    }

    public static BuildBean showMdAlert(Activity activity, CharSequence title, CharSequence msg, DialogUIListener listener) {
        return new BuildBean(activity, title, msg, listener);
    }
}
