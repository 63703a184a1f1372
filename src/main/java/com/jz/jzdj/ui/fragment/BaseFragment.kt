/*
 * Base fragment for pages such as CollectFragment. Like the simpler base, it reports stay duration
 * from onResume to onPause, keyed by pageTag and the current page source. On resume, a page that
 * implements Availability also updates the drag state of a floating-view host activity.
 * shouldTrackPage and pageName are open, so a subclass can turn on PageStackManager callbacks and
 * choose the name its reports carry.
 */
package com.jz.jzdj.ui.fragment

import android.os.SystemClock
import android.text.TextUtils
import androidx.databinding.ViewDataBinding
import com.jz.jzdj.app.Availability
import com.jz.jzdj.app.BaseFloatViewActivity
import com.jz.jzdj.app.PageStackManager
import com.jz.jzdj.app.presenter.TagProvider
import com.jz.jzdj.findtab.view.PageVisibilityAware
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.log.PageSourceTracker
import com.jz.jzdj.ui.activity.MainActivity
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.baseUI.BaseViewModelFragment

abstract class BaseFragment<VM : BaseViewModel, VB : ViewDataBinding>(val layoutId: Int) :
    BaseViewModelFragment<VM, VB>(layoutId), TagProvider {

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
        // A page that keeps the default tag, or has an empty one, sends no duration event.
        if (TextUtils.isEmpty(pageTag) || "not set" == pageTag) {
            return
        }
        // Stay duration in seconds; values outside (0, one day) are not reported
        val pageDuration = (SystemClock.elapsedRealtime() / 1000 - resumeTime).toInt()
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
        // The timestamp and page source are set before super.onResume, so both are in place before
        // any base-class resume work runs.
        this.resumeTime = SystemClock.elapsedRealtime() / 1000
        super.onResume()
        if (shouldTrackPage()) {
            PageStackManager.instance.onPageResumed(this)
        }
        // This runs only when the page implements Availability and the host is a
        // BaseFloatViewActivity. An available page calls refreshDragState and any other page calls
        // updateDragState. With a null or different activity the as? cast yields null and nothing
        // runs.
        if (this is Availability) {
            activity.let {
                (it as? BaseFloatViewActivity<*, *>)?.let { float ->
                    if (this.isAvailable()) {
                        float.refreshDragState()
                    } else {
                        float.updateDragState()
                    }
                }
            }
        }

        if (this is PageVisibilityAware) {
            (activity as? MainActivity)?.setDarkBackground(this.isPageVisible)
        }
    }

    /**
     * A subclass returns true here to have PageStackManager told of its resume, pause and destroy.
     */
    open fun shouldTrackPage(): Boolean {
        return false
    }

    override val pageTag: String
        get() = "not set"

    /** The page name that click and show reports carry; a page overrides it with its own. */
    open fun pageName(): String = pageTag

    override fun registerEventBus(): Boolean = false

    override fun setViewModelID(): Int = 14

}
