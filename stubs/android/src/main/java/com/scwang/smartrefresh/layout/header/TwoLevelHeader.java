// Stand-in for SmartRefreshLayout's TwoLevelHeader: a plain container shown at the top while refreshing.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * An empty container here; the library's header wraps an inner refresh header and adds a
 * second-level open.
 */
public class TwoLevelHeader extends FrameLayout {
    public TwoLevelHeader(Context context) {
        this(context, null);
    }

    public TwoLevelHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
