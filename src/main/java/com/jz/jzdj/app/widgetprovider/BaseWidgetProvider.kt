/*
 * Base for home-screen widget providers: subclasses supply rendering, resetting, an optional reset
 * action and a widget type, and this class routes system callbacks and custom broadcasts to them.
 * Update and option-change callbacks go to updateWidgets. A matching reset action re-renders every
 * instance. The app-wide reset broadcast calls resetWidgets only for the listed types.
 */
package com.jz.jzdj.app.widgetprovider

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.RemoteViews
import com.jz.jzdj.ui.activity.MiddleActivity
import com.lib.common.ext.activityPendingIntent
import com.lib.common.ext.appContext

abstract class BaseWidgetProvider : AppWidgetProvider() {

    abstract fun getResetAction(): String?
    abstract fun getWidgetType(): WidgetType

    /**
     * Uses the runtime subclass, so it returns the ids of placed instances of that concrete
     * provider only.
     */
    fun getWidgetIds(): IntArray? = appContext.appWidgetManager
            .getAppWidgetIds(ComponentName(appContext, javaClass))

    abstract fun updateWidgets(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray?
    )

    abstract fun resetWidgets(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray?
    )

    override fun onAppWidgetOptionsChanged(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        newOptions: Bundle?
    ) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
        // Re-renders only the instance whose options changed.
        updateWidgets(context, appWidgetManager, intArrayOf(appWidgetId))
    }

    override fun onReceive(context: Context, intent: Intent?) {
        val action = intent?.action
        val appWidgetManager = context.appWidgetManager
        // A null reset action turns this branch off; on a match, super.onReceive is skipped and
        // abortBroadcast stops lower-priority receivers of an ordered broadcast.
        if (getResetAction() != null && getResetAction() == action) {
            updateWidgets(context, appWidgetManager, getWidgetIds())
            abortBroadcast()
        } else if (action == "com.jz.jzdj.RESET_WIDGET" || action == "com.jz.jzdj.RESET_WIDGET:widgetProvider") {
            val types = intent?.getStringExtra("widget_reset_type")
            // A null or blank extra resets every provider; otherwise the comma list must name this
            // type, e.g. "a,b" resets type b but not type c, and a non-match returns without
            // aborting so other providers still receive it.
            if (!types.isNullOrBlank() && !types.split(",").contains(getWidgetType().type)) {
                return
            }
            resetWidgets(context, appWidgetManager, getWidgetIds())
            abortBroadcast()
        } else {
            super.onReceive(context, intent)
        }
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray?
    ) {
        updateWidgets(context, appWidgetManager, appWidgetIds)
    }

    companion object {

        //启动页面的pendingIntent
        fun createPendingIntent(
            context: Context,
            intentAction: String,
            middleScheme: String? = null,
            intentBuilder: (Intent.() -> Unit)? = null
        ): PendingIntent =
            context.activityPendingIntent(
                requestCode = 0,
                intent = Intent(context, MiddleActivity::class.java).apply {
                    // With request code 0 and FLAG_UPDATE_CURRENT, calls with the same action
                    // share one PendingIntent whose extras come from the latest call, so the
                    // action is what keeps targets apart.
                    action = intentAction
                    putExtra(MiddleActivity.Key.MIDDLE_SCHEME.value, middleScheme)
                    putExtra(MiddleActivity.Key.FROM_SOURCE.value, MiddleActivity.Source.WIDGET.value)
                    intentBuilder?.invoke(this)
                },
                PendingIntent.FLAG_UPDATE_CURRENT
            )

        //更新view
        fun pushViews(
            views: RemoteViews,
            appWidgetManager: AppWidgetManager,
            widgetIds: IntArray?
        ) {
            // Null ids push nothing; each id gets the same RemoteViews.
            widgetIds?.forEach {
                appWidgetManager.updateAppWidget(it, views)
            }
        }

    }
}
