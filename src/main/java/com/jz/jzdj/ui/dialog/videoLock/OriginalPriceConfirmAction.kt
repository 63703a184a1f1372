/*
 * Runs when the payment reminder is accepted. It closes the reminder, calls checkProtocol on the
 * original-price retrieve dialog, then starts payment through the lock dialog with the bean, a pay
 * method built from it and the view model's user group.
 */
package com.jz.jzdj.ui.dialog.videoLock

import com.jz.jzdj.app.vip.retrieve.VipOriginalPriceRetrieveGoodsDialog
import com.jz.jzdj.data.response.OriginalPriceRetrieveGoodsVM
import com.jz.jzdj.data.response.member.VipGoodsBean
import com.jz.jzdj.data.response.member.buildPayMethod
import com.jz.jzdj.ui.dialog.base.CommonDialog

class OriginalPriceConfirmAction(
    private val retrieveDialog: VipOriginalPriceRetrieveGoodsDialog,
    private val dialog: VideoLockWithLaunchVipBelongCDialog,
    private val bean: VipGoodsBean,
    private val goodsVm: OriginalPriceRetrieveGoodsVM
) : (CommonDialog?) -> Unit {
    override fun invoke(commonDialog: CommonDialog?) {
        // The reminder may be null, in which case nothing is dismissed and payment still proceeds.
        commonDialog?.dismiss()
        retrieveDialog.checkProtocol()
        // The trailing callback handed to invokePay closes the original-price dialog.
        dialog.invokePay(bean, buildPayMethod(bean), goodsVm.userGroup, OriginalPriceDismissAfterConfirmAction(dialog))
    }
}
