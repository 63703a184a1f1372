/*
 * Renders the welfare widget in one of two states, "needs sign-in" or "signed". It then pushes a
 * RemoteViews with a click target for each area to the widget ids. resetWidgets always renders the
 * needs-sign-in state without asking the server. updateWidgets fetches the sign status in a
 * coroutine, but only when ConfigPresenter.isUmengInitialized() is true. Otherwise, or when the
 * fetch throws, it falls back to needs-sign-in. All paths end in buildViews.
 */
package com.jz.jzdj.app.widgetprovider

import android.appwidget.AppWidgetManager
import android.content.Context
import android.view.View
import android.widget.RemoteViews

import com.jz.jzdj.R
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.data.repository.WelfareRepository
import com.jz.jzdj.http.autoCatchMainScope
import com.lib.base_module.router.RouterJump
import com.lib.common.ext.getAppContext

import kotlinx.coroutines.launch

/**
 * 福利中心
 * (1)已签到状态
 * (2)未签到状态
 */
class WelfareWidgetProvider : BaseWidgetProvider() {

    override fun getWidgetType(): WidgetType {
        return WidgetType.WELFARE
    }

    override fun getResetAction(): String {
        return "com.jz.jzdj.UPDATE_WELFARE_STATE"
    }

    override fun resetWidgets(context: Context, appWidgetManager: AppWidgetManager, ids: IntArray?) {
        buildViews(context, true, appWidgetManager, ids)
    }

    override fun updateWidgets(context: Context, appWidgetManager: AppWidgetManager, ids: IntArray?) {
        // Null ids fall back to getWidgetIds(). An empty array, or a null fallback, returns
        // without pushing anything. For example, ids = intArrayOf() is not replaced by
        // getWidgetIds(); takeIf turns it into null and the method stops.
        val targetIds = (ids ?: getWidgetIds())?.takeIf { it.isNotEmpty() } ?: return

        if (!ConfigPresenter.isUmengInitialized()) {
            // Skips the network call and shows the default needs-sign-in state.
            buildViews(context, true, appWidgetManager, targetIds)
            return
        }

        autoCatchMainScope.launch {
            try {
                val signInfo = WelfareRepository.fetchSignStatus().await()
                // isSign = true gives needSignin = false, so the signed image is shown.
                val needSignin = !signInfo.isSign
                buildViews(context, needSignin, appWidgetManager, targetIds)
            } catch (e: Exception) {
                e.printStackTrace()
                buildViews(context, true, appWidgetManager, targetIds)
            }
        }
    }

    /**
     * Public so callers can render a known state directly. The coin, sign and more areas all open
     * the same welfare route with page_source 7. The root opens /app/foreground, and the meal
     * image opens /app/meal with auto_sign and source as given. Each target uses its own action
     * string.
     */
    fun buildViews(context: Context, needSignin: Boolean, appWidgetManager: AppWidgetManager, ids: IntArray?) {
        val welfareCenterUrl = RouterJump.getRouteURL(
            "/app/welfare", mapOf("page_source" to "7")
        )

        val remoteViews = RemoteViews(getAppContext().packageName, R.layout.widget_remote_view_welfare)
        remoteViews.setOnClickPendingIntent(
            R.id.container_widget_welfare,
            createPendingIntent(context, "widget_action_click_welfare_root", RouterJump.getRouteURL("/app/foreground"))
        )
        remoteViews.setOnClickPendingIntent(
            R.id.iv_widget_coin,
            createPendingIntent(context, "widget_action_click_welfare_coin", welfareCenterUrl)
        )
        remoteViews.setOnClickPendingIntent(
            R.id.iv_widget_meal,
            createPendingIntent(context, "widget_action_click_welfare_meal", RouterJump.getRouteURL(
                "/app/meal", mapOf(
                    "auto_sign" to "1",
                    "source" to "3",
                )
            ))
        )
        // Exactly one of the two sign images is VISIBLE, and only that one gets the sign click.
        val targetId: Int
        if (needSignin) {
            remoteViews.setViewVisibility(R.id.iv_widget_to_signin, View.VISIBLE)
            remoteViews.setViewVisibility(R.id.iv_widget_signined, View.GONE)
            targetId = R.id.iv_widget_to_signin
        } else {
            remoteViews.setViewVisibility(R.id.iv_widget_to_signin, View.GONE)
            remoteViews.setViewVisibility(R.id.iv_widget_signined, View.VISIBLE)
            targetId = R.id.iv_widget_signined
        }
        remoteViews.setOnClickPendingIntent(
            targetId,
            createPendingIntent(context, "widget_action_click_welfare_signin", welfareCenterUrl)
        )
        remoteViews.setOnClickPendingIntent(
            R.id.iv_widget_more,
            createPendingIntent(context, "widget_action_click_welfare_more", welfareCenterUrl)
        )
        // Called last, so the pushed views already carry every visibility and click setting.
        pushViews(remoteViews, appWidgetManager, ids)
    }
}
