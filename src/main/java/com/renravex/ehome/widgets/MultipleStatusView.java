/*
 * Switches between the wrapped content and a single status view. Each show method builds a fresh
 * view and passes it to showStatus. showStatus removes the old status view, hides or shows the
 * content children, and adds the new view centered.
 */
package com.renravex.ehome.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Wraps a screen's content and shows, in its place, a loading, error or no-network state.
 */
public class MultipleStatusView extends FrameLayout {

    /**
     * The one status child that showStatus added, or null while the content is showing.
     */
    private View statusView;

    public MultipleStatusView(Context context) {
        super(context);
    }

    public MultipleStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showContent() {
        showStatus(null);
    }

    public void showLoading() {
        showStatus(new ProgressBar(getContext()));
    }

    public void showError() {
        showStatus(newText("加载失败"));
    }

    public void showNoNetwork() {
        showStatus(newText("网络异常，请检查网络"));
    }

    private TextView newText(String text) {
        TextView textView = new TextView(getContext());
        textView.setText(text);
        return textView;
    }

    private void showStatus(View view) {
        if (statusView != null) {
            removeView(statusView);
        }
        statusView = view;
        // Runs after the old status view is removed and before the new one is added, so only the
        // content children are toggled.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(view == null ? VISIBLE : GONE);
        }
        if (view != null) {
            addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
    }
}
