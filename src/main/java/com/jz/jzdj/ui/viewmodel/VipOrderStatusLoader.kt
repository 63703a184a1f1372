/*
 * Queries the purchase status of one order by its id and publishes the result to
 * vipOrderStatusLiveData.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.repository.VipRepository

class VipOrderStatusLoader(
    private val viewModel: MainViewModel,
    private val orderId: String
) {

    suspend fun load() {
        viewModel.vipOrderStatusLiveData.value =
            VipRepository.getOrderBuyStatus(orderId).await()
    }
}
