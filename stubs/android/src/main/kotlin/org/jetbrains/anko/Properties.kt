// Stand-in for Anko's view properties: backgroundResource, textColor, textColorResource (setters only).
package org.jetbrains.anko

import android.view.View
import android.widget.TextView

private fun noGetter(): Nothing = throw UnsupportedOperationException("Property does not have a getter")

var View.backgroundResource: Int
    get() = noGetter()
    set(v) = setBackgroundResource(v)

var TextView.textColor: Int
    get() = noGetter()
    set(v) = setTextColor(v)

/**
 * Context.getColor needs API 23, while Anko reads the color through Resources.getColor, which
 * older releases also have.
 */
var TextView.textColorResource: Int
    get() = noGetter()
    set(v) = setTextColor(context.getColor(v))
