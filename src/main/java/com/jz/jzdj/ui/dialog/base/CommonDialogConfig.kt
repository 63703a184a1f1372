package com.jz.jzdj.ui.dialog.base

import android.view.View

class CommonDialogConfig {
    var title: CharSequence? = null
    var message: CharSequence? = null
    /**
     * Default buttons only dismiss. Set to null to drop the text and the action.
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

    /**
     * Filled in by CommonDialog.onCreateView; null until then.
     */
    var dialog: CommonDialog? = null

    val cancelButtonText: String?
        get() = btnCancel?.first

    val confirmButtonText: String?
        get() = btnConfirm?.first

    val cancelClickListener: View.OnClickListener
        get() = View.OnClickListener { onCancelClick(it) }

    val confirmClickListener: View.OnClickListener
        get() = View.OnClickListener { onConfirmClick(it) }

    private fun onCancelClick(view: View) {
        // Does nothing when btnCancel is null.
        btnCancel?.second?.invoke(dialog)
    }

    private fun onConfirmClick(view: View) {
        btnConfirm?.second?.invoke(dialog)
    }
}
