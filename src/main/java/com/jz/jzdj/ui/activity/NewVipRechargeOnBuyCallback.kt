/*
 * Buy callback that marks the first-welfare dialog's protocol as selected when invoked.
 */
package com.jz.jzdj.ui.activity

import com.jz.jzdj.app.vip.retrieve.VipFirstWelfareOpenDialog

internal class NewVipRechargeOnBuyCallback(
    private val dialog: VipFirstWelfareOpenDialog,
) : (() -> Unit) {

    override fun invoke() {
        dialog.selectProtocol()
    }
}
