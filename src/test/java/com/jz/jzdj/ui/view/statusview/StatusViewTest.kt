package com.jz.jzdj.ui.view.statusview

import android.app.Activity
import android.view.View
import android.widget.TextView
import app.status.setRetryListener
import com.jz.jzdj.R
import com.lib.common.ext.appContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A page's failed load: the status view covers the content with the error state, and its retry
 * button runs the page's retry, which loads again and shows the content.
 */
@RunWith(RobolectricTestRunner::class)
class StatusViewTest {

    @Test
    fun failedLoadShowsRetryStateAndRetryLoads() {
        // As App does at its start.
        appContext = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val statusView = StatusView(activity)
        val content = View(activity)
        statusView.mStatusConfig.setCustomView(content)
        activity.setContentView(statusView)
        var loads = 0
        statusView.setRetryListener {
            loads++
            statusView.showSuccess()
        }

        statusView.showLoading()
        assertTrue(statusView.isLoading())
        statusView.showError("加载失败")
        val retry = statusView.requireViewById<TextView>(R.id.btn_common)
        assertEquals(View.VISIBLE, (retry.parent as View).visibility)
        assertEquals("加载失败", statusView.requireViewById<TextView>(R.id.tv_common).text.toString())
        assertEquals(View.INVISIBLE, content.visibility)

        retry.performClick()
        assertEquals(1, loads)
        assertEquals(View.VISIBLE, content.visibility)
    }

    @Test
    fun retryAfterAFailedLoadShowsLoadingInPlaceOfTheError() {
        appContext = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val statusView = StatusView(activity)
        statusView.mStatusConfig.setCustomView(View(activity))
        activity.setContentView(statusView)

        // The first showLoading adds the loading overlay (child 0), showError the error one (1).
        statusView.showLoading()
        statusView.showError("加载失败")
        statusView.showLoading()
        assertEquals(View.VISIBLE, statusView.getChildAt(0).visibility)
        assertEquals(View.GONE, statusView.getChildAt(1).visibility)
    }
}
