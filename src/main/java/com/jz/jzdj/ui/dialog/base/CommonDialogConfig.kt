/*
 * Holds the title, message, button labels with their callbacks, and display flags for
 * CommonDialog. The layout reads it through data binding. Several alias properties and @JvmName
 * setters write the same backing fields, so whichever write comes last wins. Clicks go through
 * listeners that look up the current button pair when tapped and pass in the dialog that
 * CommonDialog stored.
 */
package com.jz.jzdj.ui.dialog.base

import android.view.View

class CommonDialogConfig {
    var title: CharSequence? = null
    var message: CharSequence? = null
    /**
     * The default actions dismiss the dialog they are given. If the dialog is null, the safe call
     * does nothing. Setting the pair to null leaves the label null and makes clicks do nothing.
     */
    var btnCancel: Pair<String, (CommonDialog?) -> Unit>? =
        Pair("取消") { it?.dismiss() }
    var btnConfirm: Pair<String, (CommonDialog?) -> Unit>? =
        Pair("确定") { it?.dismiss() }
    var linksEnabled = false
    var messageCentered = false
    var cancelable = false
    var persistent= false
    var showTitleBar = false
    var autoDismiss = false

    // The other names the callers set these by.
    var cancelButton: Pair<String, (CommonDialog?) -> Unit>?
        get() = btnCancel
        set(value) { btnCancel = value }
    var confirmButton: Pair<String, (CommonDialog?) -> Unit>?
        get() = btnConfirm
        set(value) { btnConfirm = value }
    var streamingText: CharSequence?
        get() = message
        set(value) { message = value }
    var messageLinksEnabled: Boolean
        get() = linksEnabled
        set(value) { linksEnabled = value }
    var isLinksEnabled: Boolean
        get() = linksEnabled
        /**
         * Without this name, the setter for an "is"-prefixed property would compile to
         * setLinksEnabled, which clashes with the setter of the linksEnabled property.
         */
        @JvmName("setIsLinksEnabled") set(value) { linksEnabled = value }
    var isMessageLinksClickable: Boolean
        get() = linksEnabled
        set(value) { linksEnabled = value }

    /**
     * Renamed so these functions do not clash on the JVM with the setters generated for the
     * properties of the same name. Java sees them as title(...), message(...), and so on, while
     * Kotlin can still call setTitle(...).
     */
    @JvmName("title") fun setTitle(value: CharSequence?) { title = value }
    @JvmName("message") fun setMessage(value: CharSequence?) { message = value }
    @JvmName("cancelButton") fun setCancelButton(value: Pair<String, (CommonDialog?) -> Unit>?) { btnCancel = value }
    @JvmName("confirmButton") fun setConfirmButton(value: Pair<String, (CommonDialog?) -> Unit>?) { btnConfirm = value }
    @JvmName("linksEnabled") fun setLinksEnabled(value: Boolean) { linksEnabled = value }
    @JvmName("showTitleBar") fun setShowTitleBar(value: Boolean) { showTitleBar = value }
    @JvmName("autoDismiss") fun setAutoDismiss(value: Boolean) { autoDismiss = value }
    @JvmName("cancelable") fun setCancelable(value: Boolean) { cancelable = value }

    /**
     * Assigned by CommonDialog.onCreateView. It is null until then, and that null is what the
     * button callbacks receive.
     */
    var dialog: CommonDialog? = null

    val cancelButtonText: String?
        get() = btnCancel?.first

    val confirmButtonText: String?
        get() = btnConfirm?.first

    /**
     * Each read creates a new listener. The handler reads btnCancel only at click time, so a
     * callback changed after binding is still the one that runs.
     */
    val cancelClickListener: View.OnClickListener
        get() = View.OnClickListener { onCancelClick(it) }

    val confirmClickListener: View.OnClickListener
        get() = View.OnClickListener { onConfirmClick(it) }

    private fun onCancelClick(view: View) {
        btnCancel?.second?.invoke(dialog)
    }

    private fun onConfirmClick(view: View) {
        btnConfirm?.second?.invoke(dialog)
    }
}
