/*
 * Runs on confirm in the retrieve-goods flow. It dismisses the prompt if one is given, selects the
 * protocol on the retrieve dialog, then pays through the lock dialog with the bean, its built pay
 * method and the retrieve data's user group.
 */
package com.jz.jzdj.ui.dialog.videoLock

import com.jz.jzdj.app.vip.retrieve.VipRetrieveData
import com.jz.jzdj.app.vip.retrieve.VipRetrieveGoodsDialog
import com.jz.jzdj.data.response.member.VipGoodsBean
import com.jz.jzdj.data.response.member.buildPayMethod
import com.jz.jzdj.ui.dialog.base.CommonDialog

class RetrieveConfirmAction(
    private val retrieveDialog: VipRetrieveGoodsDialog,
    private val dialog: VideoLockWithLaunchVipBelongCDialog,
    private val bean: VipGoodsBean,
    private val retrieveData: VipRetrieveData
) : (CommonDialog?) -> Unit {
    override fun invoke(commonDialog: CommonDialog?) {
        commonDialog?.dismiss()
        retrieveDialog.selectProtocol()
        // The callback handed to invokePay closes the lock dialog's retrieve dialog.
        dialog.invokePay(bean, buildPayMethod(bean), retrieveData.userGroup, RetrieveGoodsDismissAfterConfirmAction(dialog))
    }
}
