/*
 * Click handler that opens the task URL from the clicked view's context, then logs a welfare-task
 * click with the current page.
 */
package com.jz.jzdj.ui.activity

import android.view.View
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.log.PageSourceTracker
import com.lib.base_module.router.routerBy

// 内联Lambda提取类
internal class WelfareTaskClickListener(
    private val url: String,
    private val elementId: Int?
) : (View) -> Unit {
    override fun invoke(it: View) {
        url.routerBy(it.context, fromType = 31)
        // Tracking runs after routing, so if routerBy throws no click event is logged.
        AnalyticsEvents.trackClick(
            "page_theater-welfare_task-click",
            PageSourceTracker.getCurrentPageSource()
        ) {
            putAnyValue("action", "click")
            putAnyValue("page", PageSourceTracker.getCurrentPageSource())
            putAnyValue("element_type", "welfare_task")
            // A null element id is reported as -1.
            putAnyValue("element_id", elementId ?: -1)
        }
    }
}
