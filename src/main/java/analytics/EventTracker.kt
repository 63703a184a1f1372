/*
 * Sends a named event to the Umeng analytics SDK, optionally with parameters filled in by a block.
 */
package analytics

import com.jz.jzdj.log.AnalyticsTracker
import com.lib.common.ext.getAppContext
import com.umeng.analytics.MobclickAgent

/** 简易事件追踪入口，向友盟 SDK 打点。 */
object EventTracker {
    fun track(eventId: String, block: (AnalyticsTracker.LogParams.() -> Unit)? = null) {
        // Without a block, null is passed instead of parameters; with one, a new LogParams is
        // created and configured by it.
        MobclickAgent.onEvent(getAppContext(), eventId, block?.let { AnalyticsTracker.LogParams().also(it) })
    }
}
