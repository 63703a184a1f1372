/*
 * Fetches the home page positions and either publishes the suspension entry or hides the
 * suspension view.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.repository.TheaterRepository

class DragViewOperatingLoader(
    private val viewModel: MainViewModel
) {

    suspend fun load() {
        TheaterRepository.homePageParts().await()
            .homePagePositionList?.let { operateData ->
                operateData.list
                    .find { it.subType == "DisplayPositionClass_Suspension" }
                    ?.let { viewModel.theaterOperateItemLiveData.value = it }
                    ?: run { viewModel.suspensionVisibleLiveData.value = false }
            }
    }
}
