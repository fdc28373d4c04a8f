/*
 * Inspects each touch before the list handles it. The down position is stored, and on release the
 * vertical travel is compared with 60 dp to fire at most one listener. Each firing sets a busy
 * flag that blocks repeats until the matching finish call clears it.
 */
package com.renravex.ehome.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

/**
 * A ListView that calls OnRefreshListener when pulled down at its top and OnLoadMoreListener when
 * pushed up at its last row. finishRefresh/finishLoadMore end the request and allow the next one.
 */
public class RefreshListView extends ListView {

    private OnRefreshListener onRefreshListener;
    private OnLoadMoreListener onLoadMoreListener;
    private boolean refreshing;
    private boolean loadingMore;
    private float downY;

    public RefreshListView(Context context) {
        super(context);
    }

    public RefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    public void finishRefresh() {
        refreshing = false;
    }

    public void finishLoadMore() {
        loadingMore = false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getAction() == MotionEvent.ACTION_UP) {
            float dy = ev.getY() - downY;
            // At density 2.0 this is 120 px. A touch down at y=100 and up at y=250 gives dy=150,
            // which is enough to refresh.
            float distance = 60 * getResources().getDisplayMetrics().density;
            if (dy > distance && atTop() && !refreshing && onRefreshListener != null) {
                refreshing = true;
                onRefreshListener.onRefresh();
            } else if (-dy > distance && atEnd() && !loadingMore && onLoadMoreListener != null) {
                loadingMore = true;
                onLoadMoreListener.onLoadMore();
            }
        }
        // The event always reaches the list, so scrolling works as usual.
        return super.dispatchTouchEvent(ev);
    }

    private boolean atTop() {
        // An empty list counts as being at the top.
        return getChildCount() == 0 || (getFirstVisiblePosition() == 0 && getChildAt(0).getTop() >= getPaddingTop());
    }

    private boolean atEnd() {
        // An empty list is never at its end, so load-more never fires on it.
        return getCount() > 0 && getLastVisiblePosition() == getCount() - 1;
    }

    public interface OnRefreshListener {
        void onRefresh();
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }
}
