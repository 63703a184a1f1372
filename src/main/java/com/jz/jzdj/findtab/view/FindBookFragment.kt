/*
 * Hosts a book discovery page whose view setup is empty. On each resume it sets the status bar
 * mode and sends a page-view event whose source and page fields both carry the page name.
 */
package com.jz.jzdj.findtab.view

import com.jz.jzdj.R
import com.jz.jzdj.app.Availability
import com.jz.jzdj.databinding.FragmentFindBookBinding
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.ui.fragment.BaseFragment
import com.lib.base_module.baseUI.BaseViewModel

class FindBookFragment :
    BaseFragment<BaseViewModel, FragmentFindBookBinding>(R.layout.fragment_find_book),
    Availability, PageVisibilityAware {

    companion object {
        fun newInstance(): FindBookFragment = FindBookFragment()
    }

    override fun isAvailable(): Boolean = false
    fun isPageEnabled(): Boolean = true

    /**
     * Starts false, and nothing in this class changes it. It only changes if other code writes the
     * public setter.
     */
    override var isPageVisible: Boolean = false

    override fun initView() {

    }

    override fun onResume() {
        super.onResume()
        setStatusBarNavColorMode(true);
        AnalyticsEvents.instance.trackShow("page_discovery_book-page_view", getPageName()) {
            putAnyValue("action", "page_view")
            putAnyValue("page", getPageName())
        }
    }

    val pageSource: String = "yuewen_find_book_fragment"

    fun getPageName(): String {
        return "page_discovery_book"
    }

    /**
     * pageName and getPageName return the same string, which is also used as the page-view event's
     * page source.
     */
    override fun pageName(): String = getPageName()
}
