package com.renravex.ehome.refresh;

import android.content.Context;
import android.util.AttributeSet;

/**
 * RefreshListView under another name. The listener types are redeclared so that Kotlin callers can
 * name them as RefreshListView4.OnRefreshListener.
 */
public class RefreshListView4 extends RefreshListView {

    public RefreshListView4(Context context) {
        super(context);
    }

    /**
     * Layout inflation from XML uses this two-argument constructor.
     */
    public RefreshListView4(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Adds nothing, so an implementation still fits any parameter typed as the base listener.
     */
    public interface OnRefreshListener extends RefreshListView.OnRefreshListener {
    }

    public interface OnLoadMoreListener extends RefreshListView.OnLoadMoreListener {
    }
}
