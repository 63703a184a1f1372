/*
 * Handles a VIP-unlock load failure by posting a fixed placeholder value to the model's live data,
 * ignoring the error.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.response.VipUnlockWithLaunchVipVM

internal class ShortVideoViewModelLoadVipUnlockWithLaunchError(
    private val model: ShortVideoViewModel,
) : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        model.vipUnlockLiveData.value = VipUnlockWithLaunchVipVM("M", "", "", "", "", 0)
    }
}
