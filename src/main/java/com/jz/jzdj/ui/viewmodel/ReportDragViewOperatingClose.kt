/*
 * Reports the floating position as closed, then hides and disables the suspension view only after
 * that report returns.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.repository.AppConfigRepository

private suspend fun MainViewModel.reportDragViewOperatingClose() {
    AppConfigRepository.reportPositionClosed().await()
    suspensionVisibleLiveData.value = false
    suspensionDisabled = true
}
