/*
 * Pays for the activity's currently selected goods with the argument 1, and does nothing if none
 * is selected.
 */
package com.jz.jzdj.ui.activity

internal class NewVipRechargeSelectedGoodsPay(
    private val activity: NewVipRechargeActivity,
) : (() -> Unit) {

    override fun invoke() {
        activity.selectedGoods?.let {
            activity.doOnPay(it, 1)
        }
    }
}
