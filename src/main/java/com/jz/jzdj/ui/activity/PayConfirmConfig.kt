/*
 * Configures the payment reminder dialog with the given message, clickable links and an agree
 * button. Agreeing dismisses the dialog, marks the agreement box selected, runs the optional
 * notify callback and then starts payment for the goods and id.
 */
package com.jz.jzdj.ui.activity

import android.text.SpannableStringBuilder
import com.jz.jzdj.data.response.member.VipGoodsBean
import com.jz.jzdj.ui.dialog.base.CommonDialog
import com.jz.jzdj.ui.dialog.base.CommonDialogConfig

class PayConfirmConfig(
    private val builder: SpannableStringBuilder,
    private val activity: NewVipRechargeActivity,
    private val showStrNotify: (() -> Unit)?,
    private val bean: VipGoodsBean,
    private val id: Int
) : (CommonDialogConfig) -> Unit {
    override fun invoke(config: CommonDialogConfig) {
        config.apply {
            title = "支付提醒"
            message = builder
            linksEnabled = true
            // The dialog passed to the button can be null, so the dismiss is null-safe and the
            // remaining steps still run.
            btnConfirm = ("同意" to { dialog: CommonDialog? ->
                dialog?.dismiss()
                // The agreement box is selected before doOnPay runs, so that call sees the
                // agreed state.
                activity.binding.checkBtn.isSelected = true
                showStrNotify?.invoke()
                activity.doOnPay(bean, id)
            })
        }
    }
}
