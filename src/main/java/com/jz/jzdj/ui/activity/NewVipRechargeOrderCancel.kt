/*
 * When an order is cancelled, cancels it in the view model, then shows the member-experience
 * dialog and then the operation dialog.
 */
package com.jz.jzdj.ui.activity

internal suspend fun NewVipRechargeActivity.onNewVipOrderCancel() {
    viewModel.cancelOrder()
    showMemberExperienceDialog().also { showOperationDialog() }
}
