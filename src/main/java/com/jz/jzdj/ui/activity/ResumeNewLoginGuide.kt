/*
 * Resumes a Boolean continuation with the view model's new-dialog decision.
 */
package com.jz.jzdj.ui.activity

import com.jz.jzdj.ui.viewmodel.MainViewModel
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal suspend fun MainActivity.resumeNewLoginGuide(continuation: CancellableContinuation<Boolean>) {
    val mainViewModel = viewModel
    // Comparing with true turns a null answer into false.
    continuation.resume(mainViewModel.shouldShowNewDialog() == true)
}
