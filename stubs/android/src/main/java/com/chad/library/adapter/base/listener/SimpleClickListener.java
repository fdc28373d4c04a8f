// Stand-in for BaseRecyclerViewAdapterHelper's SimpleClickListener: only its log TAG is used.
package com.chad.library.adapter.base.listener;

public abstract class SimpleClickListener {
    public static String TAG = "SimpleClickListener";
}
