package com.lib.base_module.net

import android.os.Looper
import com.lib.base_module.baseUI.BaseViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * An in-page load (loadingType 2) ends in the empty state when onRequest flags requestDataEmpty,
 * as the theater lists do for an empty first page, and in the success state otherwise.
 */
@RunWith(RobolectricTestRunner::class)
class NetCallbackExtTest {

    private fun load(empty: Boolean): BaseViewModel.UiLoadingChange {
        val viewModel = object : BaseViewModel() {}
        viewModel.rxHttpRequest {
            onRequest = { requestDataEmpty = empty }
            loadingType = 2
        }
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel.loadingChange
    }

    @Test
    fun emptyAnswerShowsTheEmptyStateInsteadOfSuccess() {
        val empty = load(empty = true)
        assertEquals(true, empty.showEmpty.value)
        assertNull(empty.showSuccess.value)

        val filled = load(empty = false)
        assertEquals(true, filled.showSuccess.value)
        assertNull(filled.showEmpty.value)
    }
}
