// Stand-in for Anko's alert(...): an AlertBuilder over android.app.AlertDialog; show() shows the dialog.
package org.jetbrains.anko

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface

/**
 * Only a title, a cancelable flag and two buttons here; Anko's builder also offers icons, items
 * and custom views.
 */
interface AlertBuilder<out D : DialogInterface> {
    var title: CharSequence
    var isCancelable: Boolean
    fun positiveButton(buttonText: String, onClicked: (dialog: DialogInterface) -> Unit)
    fun negativeButton(buttonText: String, onClicked: (dialog: DialogInterface) -> Unit)
    fun show(): D
}

class AndroidAlertBuilder(ctx: Context, message: CharSequence) : AlertBuilder<AlertDialog> {
    private val builder = AlertDialog.Builder(ctx).setMessage(message)

    override var title: CharSequence
        get() = throw UnsupportedOperationException("Property does not have a getter")
        set(value) { builder.setTitle(value) }

    override var isCancelable: Boolean
        get() = throw UnsupportedOperationException("Property does not have a getter")
        set(value) { builder.setCancelable(value) }

    override fun positiveButton(buttonText: String, onClicked: (dialog: DialogInterface) -> Unit) {
        builder.setPositiveButton(buttonText) { dialog, _ -> onClicked(dialog) }
    }

    override fun negativeButton(buttonText: String, onClicked: (dialog: DialogInterface) -> Unit) {
        builder.setNegativeButton(buttonText) { dialog, _ -> onClicked(dialog) }
    }

    override fun show(): AlertDialog = builder.show()
}

fun Context.alert(
    message: CharSequence,
    title: CharSequence? = null,
    init: (AlertBuilder<DialogInterface>.() -> Unit)? = null
): AlertBuilder<DialogInterface> = AndroidAlertBuilder(this, message).apply {
    if (title != null) this.title = title
    if (init != null) init()
}
