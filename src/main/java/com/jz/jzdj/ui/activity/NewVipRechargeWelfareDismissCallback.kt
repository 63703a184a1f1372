/*
 * Dismiss cleanup for the welfare dialog: drops the activity's dialog reference and clears the
 * first-welfare value.
 */
package com.jz.jzdj.ui.activity

import android.content.DialogInterface

internal class NewVipRechargeWelfareDismissCallback(
    private val activity: NewVipRechargeActivity,
) : (DialogInterface) -> Unit {

    override fun invoke(it: DialogInterface) {
        activity.retrieveDialog = null
        activity.viewModel.firstWelfare.value = null
    }
}
