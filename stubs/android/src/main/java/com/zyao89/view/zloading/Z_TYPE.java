// Stand-in for zloading's Z_TYPE: the loading animation kinds the app asks for.
package com.zyao89.view.zloading;

public enum Z_TYPE {
    /**
     * Only one kind here; the library enum lists many more.
     */
    DOUBLE_CIRCLE
}
