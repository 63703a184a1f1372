/*
 * Loads the current VIP status and writes it into vipStatusLiveData.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.repository.VipRepository

class VipStatusLoader(
    private val viewModel: MainViewModel
) {

    suspend fun load() {
        viewModel.vipStatusLiveData.value = VipRepository.getVipStatus().await()
    }
}
