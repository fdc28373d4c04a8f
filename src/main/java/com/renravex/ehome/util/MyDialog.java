/*
 * Shows a two-button dialog that is built in code once and then reused. The first initDialog call
 * creates it, and later calls only replace the message. buttonClickEvent stores the callback that
 * each button looks up when it is clicked.
 */
package com.renravex.ehome.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A message dialog with a cancel and a confirm button. Each button dismisses it and then calls
 * the matching DialogButtonClick method; calling initDialog again shows the new message.
 */
public class MyDialog {

    /**
     * Built from the activity passed to the first initDialog call; later calls reuse it, even when
     * they pass another activity.
     */
    private AlertDialog dialog;
    private TextView tvMessage;
    private DialogButtonClick dialogButtonClick;

    public void initDialog(Activity activity, String message) {
        if (dialog == null) {
            // Converts 16 dp to pixels, so at density 2 the padding is 32 px. The bottom side gets
            // no padding.
            int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
            LinearLayout layout = new LinearLayout(activity);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setPadding(padding, padding, padding, 0);
            tvMessage = new TextView(activity);
            tvMessage.setGravity(Gravity.CENTER);
            tvMessage.setTextSize(16);
            layout.addView(tvMessage);
            LinearLayout buttons = new LinearLayout(activity);
            // Width 0 with weight 1 on both buttons splits the row in half; -2 is WRAP_CONTENT for
            // the height.
            buttons.addView(newButton(activity, "取消", false), new LinearLayout.LayoutParams(0, -2, 1));
            buttons.addView(newButton(activity, "确定", true), new LinearLayout.LayoutParams(0, -2, 1));
            layout.addView(buttons);
            dialog = new AlertDialog.Builder(activity).setView(layout).create();
        }
        tvMessage.setText(message);
        dialog.show();
    }

    public void buttonClickEvent(DialogButtonClick dialogButtonClick) {
        this.dialogButtonClick = dialogButtonClick;
    }

    private Button newButton(Activity activity, String text, final boolean confirm) {
        Button button = new Button(activity);
        button.setText(text);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses first, so the dialog closes even when no callback has been set.
                dialog.dismiss();
                // The callback is read at click time, so buttonClickEvent may be called after
                // initDialog.
                if (dialogButtonClick == null) {
                    return;
                }
                if (confirm) {
                    dialogButtonClick.cilckComfirmButton(view);
                } else {
                    dialogButtonClick.cilckCancleButton(view);
                }
            }
        });
        return button;
    }

    public interface DialogButtonClick {
        void cilckComfirmButton(View view);

        void cilckCancleButton(View view);
    }
}
