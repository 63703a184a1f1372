/*
 * Error callback that retries loading the top tabs config after a one-second pause, at most three
 * times.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.viewModelScope
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TopTabsRetryHandler(
    private val viewModel: MainViewModel,
    private val retryCount: Ref.IntRef
) : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        viewModel.viewModelScope.launch {
            // The count is shared by reference, so if it starts at 0 the retries pass 1, 2 and 3,
            // and then they stop.
            if (retryCount.element < 3) {
                delay(1000)
                viewModel.getPageFindTopTabsConfig(++retryCount.element)
            }
        }
    }
}
