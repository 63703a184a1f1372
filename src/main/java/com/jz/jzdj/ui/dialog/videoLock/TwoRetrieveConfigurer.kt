package com.jz.jzdj.ui.dialog.videoLock

import android.text.SpannableStringBuilder
import com.jz.jzdj.app.vip.retrieve.TwoVipRetrieveGoodsDialog
import com.jz.jzdj.app.vip.retrieve.VipRetrieveData
import com.jz.jzdj.data.response.member.VipGoodsBean
import com.jz.jzdj.ui.dialog.base.CommonDialogConfig

/**
 * Builds the "支付提醒" (pay reminder) dialog shown when the user buys from the two-step retrieve goods
 * dialog without having accepted the agreements. Its "同意" (agree) button starts the purchase.
 */
class TwoRetrieveConfigurer(
    private val message: SpannableStringBuilder,
    private val dialog: TwoVipRetrieveGoodsDialog,
    private val owner: VideoLockWithLaunchVipBelongCDialog,
    private val bean: VipGoodsBean,
    private val data: VipRetrieveData,
) : Function1<CommonDialogConfig, Unit> {

    override fun invoke(config: CommonDialogConfig) {
        config.title = "支付提醒"
        config.message = message
        // The message carries the agreement links, so they are made tappable for the user to open
        // before agreeing.
        config.isMessageLinksClickable = true
        // The confirm action closes this reminder, ticks the agreement box in the retrieve dialog
        // and then starts the purchase.
        config.confirmButton = "同意" to TwoRetrieveConfirmAction(
            retrieveDialog = dialog,
            owner = owner,
            bean = bean,
            data = data,
        )
    }
}
