/*
 * Awaits the order cancel call from VipRepository and publishes its result to resultLiveData.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.repository.VipRepository

suspend fun MainViewModel.cancelOrderResult() {
    resultLiveData.value = VipRepository.cancelOrder().await()
}
