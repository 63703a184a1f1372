package com.jz.jzdj.ui.dialog.videoLock

import com.jz.jzdj.app.vip.retrieve.TwoVipRetrieveGoodsDialog
import com.jz.jzdj.app.vip.retrieve.VipRetrieveData
import com.jz.jzdj.data.response.member.VipGoodsBean
import com.jz.jzdj.data.response.member.buildPayMethod
import com.jz.jzdj.ui.dialog.base.CommonDialog

/**
 * "同意" (agree) action of the pay reminder dialog: closes the reminder, marks the agreements as
 * accepted in the retrieve goods dialog and starts the purchase.
 */
class TwoRetrieveConfirmAction(
    private val retrieveDialog: TwoVipRetrieveGoodsDialog,
    private val owner: VideoLockWithLaunchVipBelongCDialog,
    private val bean: VipGoodsBean,
    private val data: VipRetrieveData,
) : Function1<CommonDialog?, Unit> {

    override fun invoke(dialog: CommonDialog?) {
        // Null-tolerant: the reminder is closed only if one was passed in; the purchase still
        // runs.
        dialog?.dismiss()
        // Ticks the checkbox so the retrieve dialog shows the consent just given.
        retrieveDialog.selectProtocolIcon()
        owner.invokePay(
            bean,
            buildPayMethod(bean),
            data.userGroup,
            DismissRetrieveDialogOnConfirmAction(owner),
        )
    }
}
