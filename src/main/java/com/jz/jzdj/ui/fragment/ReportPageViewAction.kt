/*
 * A file-private lambda that fills a page-view event with the tracker's current and previous page
 * sources.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.log.AnalyticsTracker
import com.jz.jzdj.log.PageSourceTracker

private val reportPageViewAction: Function1<AnalyticsTracker.LogParams, Unit> = {
    it["action"] = "page_view"
    it["page"] = PageSourceTracker.getCurrentPageSource()
    it["from_page"] = PageSourceTracker.getPreviousPageSource()
}
