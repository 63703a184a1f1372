/*
 * Shows the suspension view again when reporting its close fails.
 */
package com.jz.jzdj.ui.viewmodel

private fun MainViewModel.reportDragViewOperatingCloseFailed(throwable: Throwable) {
    suspensionVisibleLiveData.value = true
}
