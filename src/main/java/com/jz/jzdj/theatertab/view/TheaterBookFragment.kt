/*
 * Provides a theater tab that has no header and reports tab index 0, which the base class
 * publishes to the parent on resume. Becoming visible only clears the parent's pending flag. Each
 * resume logs a page view tagged with the current page source.
 */
package com.jz.jzdj.theatertab.view

import com.jz.jzdj.R
import com.jz.jzdj.databinding.FragmentTheaterBookBinding
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.log.PageSourceTracker
import com.lib.base_module.baseUI.BaseViewModel

class TheaterBookFragment : TheaterSubBaseFragment<BaseViewModel,FragmentTheaterBookBinding>(
    R.layout.fragment_theater_book) {

    companion object {
        fun newInstance(): TheaterBookFragment {
            return TheaterBookFragment()
        }
    }

    val bookFragmentTag: String = "yuewen_theater_book_fragment"

    /**
     * Clearing pendingVisible stops the base class's observer and onResume from calling onVisible
     * again for the same request.
     */
    override fun onVisible() {
        //重置预加载标志
        resetPendingFlag()
    }

    override fun initView() {

    }

    override fun isHeaderVisible() = false

    override fun getTabIndex(): Int = 0

    override fun onResume() {
        super.onResume()
        AnalyticsEvents.reportShow("page_theater_book-page_view", PageSourceTracker.getCurrentPageSource()) {
            putAnyValue("action", "page_view")
            putAnyValue("page", PageSourceTracker.getCurrentPageSource())
        }
    }
}
