/*
 * Fills the retain dialog config asking whether to collect the list, wiring confirm to
 * RetainCollectAction and cancel to RetainLaterAction, both built from the same title and
 * activity.
 */
package com.jz.jzdj.ui.activity.collection

import com.jz.jzdj.ui.dialog.base.CommonDialogConfig

class RetainDialogBuilder(
    private val title: String,
    private val activity: VideoCollectionDetailsActivity
) {
    fun buildRetainDialog(dialogConfig: CommonDialogConfig) {
        dialogConfig.title = "是否收藏该剧单?"
        dialogConfig.btnConfirm = (
            "加入收藏" to RetainCollectAction(
                title,
                activity
            )::onCollectConfirmed
        )
        dialogConfig.btnCancel = (
            "下次再说" to RetainLaterAction(
                title,
                activity
            )::onLaterConfirmed
        )
        // These four flags are fixed values that overwrite whatever dialogConfig held before;
        // cancelable is false and persistent true.
        dialogConfig.linksEnabled = false
        dialogConfig.messageCentered = false
        dialogConfig.cancelable = false
        dialogConfig.persistent = true
    }
}
