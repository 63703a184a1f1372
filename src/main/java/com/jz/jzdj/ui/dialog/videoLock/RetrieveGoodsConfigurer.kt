package com.jz.jzdj.ui.dialog.videoLock

import android.text.SpannableStringBuilder
import com.jz.jzdj.app.vip.retrieve.VipRetrieveData
import com.jz.jzdj.app.vip.retrieve.VipRetrieveGoodsDialog
import com.jz.jzdj.data.response.member.VipGoodsBean
import com.jz.jzdj.ui.dialog.base.CommonDialogConfig

/**
 * Builds the "支付提醒" (pay reminder) dialog shown when the user buys from the retrieve goods dialog
 * without having accepted the agreements. Its "同意" (agree) button starts the purchase.
 */
class RetrieveGoodsConfigurer(
    private val message: SpannableStringBuilder,
    private val dialog: VipRetrieveGoodsDialog,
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
        // Confirming passes on the same goods and retrieve data, so the purchase buys what the
        // retrieve dialog offered.
        config.confirmButton = "同意" to RetrieveConfirmAction(
            retrieveDialog = dialog,
            dialog = owner,
            bean = bean,
            retrieveData = data,
        )
    }
}
