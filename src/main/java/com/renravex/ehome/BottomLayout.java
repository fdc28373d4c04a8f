/*
 * A vertical, centred LinearLayout that builds its children in code, a square ImageView followed
 * by a TextView, instead of inflating a layout. Each state setter stores its value and then calls
 * updateView. updateView redraws the icon and the label colour from the stored fields, so the
 * setters can be called in any order.
 */
package com.renravex.ehome;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A bottom tab: an icon over a label. setFocused switches between the normal and the focused
 * icon and colours the label.
 */
public class BottomLayout extends LinearLayout {

    private ImageView imageView;
    private TextView textView;
    /**
     * Drawable resource ids. Either one stays 0 until its setter runs, and updateView leaves the
     * ImageView untouched while the chosen id is 0.
     */
    private int normalImage;
    private int focusedImage;
    /**
     * Starts false, so a new tab shows the normal icon and a gray label.
     */
    private boolean focused;

    public BottomLayout(Context context) {
        this(context, null);
    }

    public BottomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // 24dp converted to pixels: at density 3.0 this gives 72. The int cast drops any fraction,
        // so density 1.5 gives 36.
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        imageView = new ImageView(context);
        addView(imageView, new LayoutParams(size, size));
        textView = new TextView(context);
        textView.setTextSize(12);
        // A label given in the layout (android:text), for a tab whose code sets none.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        // getText returns null when the layout gives no android:text, so the label starts out
        // blank.
        textView.setText(a.getText(0));
        // The TypedArray must not be read after recycle, so the text is copied out before this
        // call.
        a.recycle();
        addView(textView);
        // Applies the initial state. No icon id is set yet, so only the gray label colour takes
        // effect.
        updateView();
    }

    public void setNormalImage(int drawableRes) {
        normalImage = drawableRes;
        updateView();
    }

    public void setFocusedImage(int drawableRes) {
        focusedImage = drawableRes;
        updateView();
    }

    public void setFocused(boolean focused) {
        this.focused = focused;
        updateView();
    }

    /**
     * Changes only the text. Its colour depends on focus alone, so no redraw through updateView is
     * needed.
     */
    public void setTvText(String text) {
        textView.setText(text);
    }

    private void updateView() {
        // When the chosen id is 0 the previous image stays. Focusing a tab before its focused icon
        // is set keeps showing the normal icon, while the label still switches colour.
        int image = focused ? focusedImage : normalImage;
        if (image != 0) {
            imageView.setImageResource(image);
        }
        textView.setTextColor(focused ? getResources().getColor(R.color.tab_text_pressed) : Color.GRAY);
    }
}
