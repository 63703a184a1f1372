/*
 * Resumes a suspended caller once the member-experience result arrives. Unless the result is true,
 * it first refreshes the VIP status and goods.
 */
package com.jz.jzdj.ui.activity

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class NewVipRechargeMemberExperienceCallback(
    private val activity: NewVipRechargeActivity,
    private val continuation: CancellableContinuation<Unit>,
) : (Boolean?) -> Unit {

    override fun invoke(b: Boolean?) {
        // Both null and false lead to the refresh.
        if (b != true) {
            activity.viewModel.getVipStatus()
            activity.viewModel.getVipGoods()
        }
        // Resumes in every case, so the waiting coroutine is never left suspended.
        continuation.resume(Unit)
    }
}
