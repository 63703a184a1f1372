/*
 * Base fragment that times each stay on a page and reports it when the page is paused. onResume
 * records the page with PageSourceTracker and stores the current elapsed time in whole seconds in
 * resumeTime. onPause subtracts that value from the current time and sends the difference with
 * pageTag and the current page source. Subclasses must override pageTag; with the default "not
 * set" tag, onPause returns before reporting.
 */
package com.jz.jzdj.ui.fragment

import android.os.SystemClock
import android.text.TextUtils
import androidx.databinding.ViewDataBinding
import com.jz.jzdj.app.PageStackManager
import com.jz.jzdj.app.presenter.TagProvider
import com.jz.jzdj.findtab.view.PageVisibilityAware
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.log.PageSourceTracker
import com.jz.jzdj.ui.activity.MainActivity
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.baseUI.BaseViewModelFragment

abstract class BaseBasicFragment<VM : BaseViewModel, VB : ViewDataBinding>(val layoutId: Int) :
    BaseViewModelFragment<VM, VB>(layoutId), TagProvider {

    /**
     * Seconds of elapsed realtime stored by the latest onResume; onPause measures the stay from
     * this value, and it stays 0 until the first resume.
     */
    var resumeTime = 0L
    
    override fun onDestroy() {
        super.onDestroy()
        if (shouldTrackPage()) {
            PageStackManager.instance.onPageDestroyed(this)
        }
    }

    override fun onPause() {
        super.onPause()
        if (shouldTrackPage()) {
            PageStackManager.instance.onPagePaused(this)
        }
        if (TextUtils.isEmpty(pageTag) || "not set" == pageTag) {
            return
        }
        // Stay duration in seconds; values outside (0, one day) are not reported
        val pageDuration = (SystemClock.elapsedRealtime() / 1000 - resumeTime).toInt()
        // Example: a page resumed at 5000 s and paused at 5042 s reports 42. A pause within the
        // same second gives 0 and is skipped.
        if (pageDuration in 1..<86400) {
            AnalyticsEvents.reportAction(
                "action_page_duration",
                PageSourceTracker.getCurrentPageSource()
            ) {
                putAnyValue("action", "page_leave")
                putAnyValue("page", pageTag)
                putAnyValue("page_duration", pageDuration)
                putAnyValue("action_args-duration", pageDuration)
            }
        }
    }

    override fun onResume() {
        PageSourceTracker.addPageSource(this)
        this.resumeTime = SystemClock.elapsedRealtime() / 1000
        super.onResume()
        if (shouldTrackPage()) {
            PageStackManager.instance.onPageResumed(this)
        }

        // Only pages that implement PageVisibilityAware pass their visibility to the dark
        // background. The as? cast makes this do nothing when the host is not a MainActivity.
        if (this is PageVisibilityAware) {
            (activity as? MainActivity)?.setDarkBackground(this.isPageVisible)
        }
    }

    fun shouldTrackPage(): Boolean {
        return false
    }

    override val pageTag: String
        get() = "not set"

    override fun registerEventBus(): Boolean = false

    override fun setViewModelID(): Int = 14

}
