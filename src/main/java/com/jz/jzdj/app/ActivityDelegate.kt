/*
 * Listens for play-page out-link events for an activity and routes to the linked page once that
 * activity is resumed. Collection runs on the activity's lifecycle scope, so it ends when the
 * activity is destroyed.
 */
package com.jz.jzdj.app

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.jz.jzdj.app.outlink.OutLinkInfo
import com.jz.jzdj.app.outlink.OutLinkReceiver
import com.jz.jzdj.app.outlink.OutLinkType
import com.lib.base_module.router.routerBy
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * activity代理类
 *
 */
class ActivityDelegate {

    fun handleOutLink(activity: AppCompatActivity) {
        val scope = activity.lifecycleScope
        val tag = activity::class.java.simpleName
        // The activity's simple class name is the tag, and only the play-page type is requested.
        // The callback receives the flow and collects it on the activity's scope.
        OutLinkReceiver.collectFlow(tag, OutLinkType.PLAY_PAGE) { flow ->
            flow.onEach { data ->
                scope.launchWhenResumed {
                    if (!OutLinkReceiver.handleOutLinkData(data)) return@launchWhenResumed
                    when (data.type) {
                        OutLinkType.PLAY_PAGE -> {
                            val outLinkInfo = data.value as OutLinkInfo
                            if (outLinkInfo.isValid()) {
                                // notifyType runs before routing, and only when the info is valid.
                                OutLinkReceiver.notifyType(OutLinkType.PLAY_PAGE)
                                outLinkInfo.toRouteUrl().routerBy(activity)
                            }
                        }

                        OutLinkType.UNDEFINE -> {}
                    }
                }
            }.launchIn(scope)
        }
    }

}
