/*
 * Fetches the red-dot flag from the welfare repository and stores it in redCircleLiveData.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.repository.WelfareRepository

class RedCircleLoader(
    private val viewModel: MainViewModel
) {

    suspend fun load() {
        viewModel.redCircleLiveData.value = WelfareRepository.fetchRedDotShow().await()
    }
}
