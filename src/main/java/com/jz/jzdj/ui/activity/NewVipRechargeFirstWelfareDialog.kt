/*
 * Shows the first-welfare dialog on the recharge activity when the bean asks for it, attaching its
 * event listener and dismiss cleanup before showing it.
 */
package com.jz.jzdj.ui.activity

import com.jz.jzdj.app.vip.retrieve.VipFirstWelfareOpenDialog
import com.jz.jzdj.data.response.FirstWelfareRetrieveGoodsBean

internal fun NewVipRechargeActivity.showFirstVipWelfareVipDialog(bean: FirstWelfareRetrieveGoodsBean?) {
    // A null bean, or an isPop that is false or null, returns without showing anything.
    if (bean?.isPop != true) return
    val dialog = VipFirstWelfareOpenDialog.newInstance(bean, 3, null)
    dialog.listener = NewVipRechargeFirstWelfareListener(this, bean, dialog)
    dialog.setDismissListener(NewVipRechargeWelfareDismissCallback(this))
    // Kept on the activity so the dismiss callback can clear it later.
    retrieveDialog = dialog
    dialog.show(supportFragmentManager, "VipFirstWelfareOpenDialog")
}
