/*
 * Supplies parameters for a click on a theater episode's avatar: when the tracker calls invoke
 * with a LogParams, it writes fixed click tags, the current page source and the bean's parent_id
 * and num.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.data.response.TheaterDetailItemBean
import com.jz.jzdj.log.AnalyticsTracker
import com.jz.jzdj.log.PageSourceTracker
import kotlin.jvm.functions.Function1

class AvatarClickReporter(private val bean: TheaterDetailItemBean) :
    Function1<AnalyticsTracker.LogParams, Unit> {
    override fun invoke(it: AnalyticsTracker.LogParams) {
        it.putAnyValue("action", "click")
        // The page source is read each time invoke runs, not when the reporter is built.
        it.putAnyValue("page", PageSourceTracker.getCurrentPageSource())
        it.putAnyValue("parent_element_type", "theater")
        it.putAnyValue("parent_element_id", bean.parent_id.toString())
        it.putAnyValue("element_id", "avatar")
        it.putAnyValue("element_args-theater_number", bean.num.toString())

        // The same two bean values go out again as strings under plain theater keys.
        it.putAnyValue("theater_id", bean.parent_id.toString())
        it.putAnyValue("theater_number", bean.num.toString())

    }
}
