/*
 * Error callback that hides the suspension view by setting suspensionVisibleLiveData to false.
 */
package com.jz.jzdj.ui.viewmodel

class DragViewOperatingErrorHandler(
    private val viewModel: MainViewModel
) : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        viewModel.suspensionVisibleLiveData.value = false
    }
}
