// Stand-in for DialogUI's BuildBean: an alert with "确定"/"取消" buttons calling the listener; show() shows it.
package com.dou361.dialogui.bean;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import com.dou361.dialogui.listener.DialogUIListener;

public class BuildBean {
    private final AlertDialog.Builder builder;

    public BuildBean(Context context, CharSequence title, CharSequence msg, final DialogUIListener listener) {
        builder = new AlertDialog.Builder(context).setTitle(title).setMessage(msg)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onPositive();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onNegative();
                    }
                });
    }

    public Dialog show() {
        return builder.show();
    }
}
