/*
 * Records which login guide button was used in a shared int ref, then dismisses the dialog so a
 * dismiss listener can read the choice.
 */
package com.jz.jzdj.ui.activity

import com.jz.jzdj.ui.dialog.NewLoginGuideDialog
import kotlin.jvm.internal.Ref

class LoginGuideCallback(
    private val result: Ref.IntRef
) : NewLoginGuideDialog.ActionListener {
    override fun onReceive(newLoginGuideDialog: NewLoginGuideDialog) {
        // 1 stands for receive, and it is set before dismiss so that DismissResumeListener sees
        // it.
        result.element = 1
        newLoginGuideDialog.dismiss()
    }

    override fun onClose(newLoginGuideDialog: NewLoginGuideDialog) {
        // 0 stands for close.
        result.element = 0
        newLoginGuideDialog.dismiss()
    }
}
