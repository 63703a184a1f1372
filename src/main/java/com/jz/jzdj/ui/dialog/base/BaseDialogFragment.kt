/*
 * Base dialog fragment that uses the frameless dialog style. It runs an optional callback right
 * after the platform dialog is created, passes each dismissal to an optional listener, and ignores
 * show calls while the fragment is already added. Both callbacks are plain fields, so they are
 * lost when the system recreates the fragment.
 */
package com.jz.jzdj.ui.dialog.base

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import com.jz.jzdj.R

abstract class BaseDialogFragment : AppCompatDialogFragment() {

    @JvmField var dismissListener: ((DialogInterface) -> Unit)? = null
    private var createCallback: (() -> Unit)? = null

    fun setDismissListener(dismiss: (DialogInterface) -> Unit) {
        dismissListener = dismiss
    }

    fun setCreateCallback(callback: (() -> Unit)?) {
        createCallback = callback
    }

    fun getCreateCallback(): (() -> Unit)? = createCallback

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setStyle(STYLE_NO_FRAME, R.style.dialog)
        val dialog = super.onCreateDialog(savedInstanceState)
        // The callback runs on every onCreateDialog of this instance, after the dialog exists but
        // before any content view is attached.
        createCallback?.invoke()
        return dialog
    }

    @CallSuper
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.invoke(dialog)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        /**
         * dialog 没有消失, 情况下不能再次show
         */
        if (isAdded) {
            return
        }
        super.show(manager, tag)
    }
}
