/*
 * Cancels the VIP order and publishes the awaited result to anyLiveData.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.repository.VipRepository

internal suspend fun ShortVideoViewModel.cancelOrderInto() {
    anyLiveData.value = VipRepository.cancelOrder().await()
}
