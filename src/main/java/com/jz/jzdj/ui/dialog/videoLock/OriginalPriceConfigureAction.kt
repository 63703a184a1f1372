/*
 * Fills a common dialog config as a payment reminder. It shows the prepared spannable message with
 * links enabled and wires the confirm button to a new OriginalPriceConfirmAction, which holds the
 * same retrieve dialog, lock dialog, goods bean and view model.
 */
package com.jz.jzdj.ui.dialog.videoLock

import android.text.SpannableStringBuilder
import com.jz.jzdj.app.vip.retrieve.VipOriginalPriceRetrieveGoodsDialog
import com.jz.jzdj.data.response.OriginalPriceRetrieveGoodsVM
import com.jz.jzdj.data.response.member.VipGoodsBean
import com.jz.jzdj.ui.dialog.base.CommonDialogConfig

class OriginalPriceConfigureAction(
    private val builder: SpannableStringBuilder,
    private val retrieveDialog: VipOriginalPriceRetrieveGoodsDialog,
    private val dialog: VideoLockWithLaunchVipBelongCDialog,
    private val bean: VipGoodsBean,
    private val goodsVm: OriginalPriceRetrieveGoodsVM
) : (CommonDialogConfig) -> Unit {
    override fun invoke(config: CommonDialogConfig) {
        config.setTitle("支付提醒")
        config.setMessage(builder)
        config.setLinksEnabled(true)
        // Each configure call builds a fresh confirm action from the references that were passed
        // to this action.
        config.setConfirmButton("同意" to OriginalPriceConfirmAction(retrieveDialog, dialog, bean, goodsVm))
    }
}
