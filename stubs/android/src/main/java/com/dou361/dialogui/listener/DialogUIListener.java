// Stand-in for DialogUI's DialogUIListener: the alert's button callbacks.
package com.dou361.dialogui.listener;

public abstract class DialogUIListener {
    public abstract void onPositive();

    public abstract void onNegative();
}
