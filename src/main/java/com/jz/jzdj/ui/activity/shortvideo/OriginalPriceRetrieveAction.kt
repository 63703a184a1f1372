/*
 * Callback that, when invoked, launches applyOriginalPriceRecharge in the activity's lifecycle
 * scope, so the work ends when that scope is cancelled.
 */
package com.jz.jzdj.ui.activity.shortvideo

import androidx.lifecycle.lifecycleScope
import com.jz.jzdj.ui.dialog.NewVipRechargeDialog
import kotlinx.coroutines.launch

internal class OriginalPriceRetrieveAction(
	private val activity: ShortVideoActivity2,
	private val dialog: NewVipRechargeDialog
) : () -> Unit {
	override fun invoke() {
		activity.lifecycleScope.launch {
			applyOriginalPriceRecharge(activity, dialog)
		}
	}
}
