/*
 * Buy callback that marks the retrieve-goods dialog's protocol as selected when invoked.
 */
package com.jz.jzdj.ui.activity

import com.jz.jzdj.app.vip.retrieve.VipRetrieveGoodsDialog

internal class NewVipRechargeRetrieveOnBuyCallback(
    private val dialog: VipRetrieveGoodsDialog,
) : (() -> Unit) {

    override fun invoke() {
        dialog.selectProtocol()
    }
}
