package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.repository.TheaterRepository

class DragViewOperatingLoader(
    private val viewModel: MainViewModel
) {

    suspend fun load() {
        // Without a position list nothing changes; without a suspension item the suspension is
        // hidden.
        TheaterRepository.fetchHomeData().await()
            .homePagePositionList2?.let { operateData ->
                operateData.itemList
                    .find { it.subTypeText == "DisplayPositionClass_Suspension" }
                    ?.let { viewModel.theaterOperateLiveData.value = it }
                    ?: run { viewModel.suspensionVisibleLiveData.value = false }
            }
    }
}
