/*
 * Base bottom-sheet fragment that applies a frameless style, taken from an overridable theme,
 * before the dialog is built. It passes each dismissal on to an optional callback and ignores show
 * calls while the fragment is already added.
 */
package com.jz.jzdj.ui.dialog.base

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jz.jzdj.R

abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {

    private var dismissListener: ((DialogInterface) -> Unit)? = null

    fun setDismissListener(dismiss: (DialogInterface) -> Unit) {
        dismissListener = dismiss
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // setStyle has to run before super.onCreateDialog, because the dialog is built with the
        // theme chosen here.
        setStyle(STYLE_NO_FRAME, getThemeResId())
        return super.onCreateDialog(savedInstanceState)
    }

    // 返回主题资源 ID
    open fun getThemeResId(): Int {
        return R.style.BottomSheetStyle
    }

    /**
     * A subclass that overrides onDismiss must call super, otherwise the dismiss listener is never
     * invoked.
     */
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
