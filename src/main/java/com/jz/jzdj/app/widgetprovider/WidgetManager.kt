package com.jz.jzdj.app.widgetprovider

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.os.Build
import androidx.fragment.app.FragmentActivity
import com.jz.jzdj.data.repository.WelfareRepository
import com.jz.jzdj.http.autoCatchMainScope
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.log.PageSourceTracker
import com.jz.jzdj.ui.activity.WidgetInstallParams
import com.jz.jzdj.ui.activity.WidgetTypeToText
import com.jz.jzdj.ui.view.CoinTaskToast
import com.jz.remote.config.RemoteConfig
import com.lib.common.ActivityMonitor
import com.lib.common.ext.appContext
import com.lib.common.ext.broadcastPendingIntent
import com.lib.common.launchWhenAppFront
import com.lib.common.util.SPUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * The home-screen widgets: which are placed, the pin request with its failure guide, the update
 * broadcasts to the providers, and the refresh of the recommend widget.
 */
object WidgetManager {

    /** The recommend widget is refetched at most this often. */
    private const val RECOMMEND_UPDATE_INTERVAL_MS = 30 * 60 * 1000L

    /** How long a pin request waits for the launcher's callback before the failure guide shows. */
    private const val PIN_CALLBACK_TIMEOUT_MS = 3000L

    /** Waits for the pin callback; PinWidgetCallbackReceiver cancels it. */
    var pinRequestJob: Job? = null

    /** The failure guide on screen, closed by the pin callback. */
    var failGuideDialog: WidgetFailGuideDialog? = null

    private var updateRecommendJob: Job? = null
    private var installReported = false

    private fun widgetManager(): AppWidgetManager = appContext.appWidgetManager

    /** Whether the widget features (the guide and the play time that leads to it) are on. */
    fun isEnabled(default: Boolean): Boolean = RemoteConfig.getConfigValue("widget_enable", default)

    fun isPinWidgetSupported(): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && widgetManager().isRequestPinAppWidgetSupported

    fun isWidgetAdded(type: WidgetType): Boolean =
        widgetManager().getAppWidgetIds(ComponentName(appContext, type.providerClass))?.isNotEmpty() == true

    fun isAnyWidgetAdded(): Boolean = WidgetType.values().any { isWidgetAdded(it) }

    /** The recommend guide shows while the widget is missing and "don't remind" was not chosen. */
    fun shouldShowRecommendGuide(): Boolean =
        isEnabled(true) && isPinWidgetSupported() && !isWidgetAdded(WidgetType.RECOMMEND) &&
            SPUtils.getGlobalValue("widget_recommend_guide_close_count", 0) != -1

    /**
     * Asks the launcher to place the widget of that type (the recommend widget for an unknown
     * one); without its callback in time, the failure guide shows.
     */
    fun requestPinWidgetToDesk(widgetType: String?) {
        if (!isPinWidgetSupported()) return
        val type = WidgetType.fromType(widgetType) ?: WidgetType.RECOMMEND
        val callback = appContext.broadcastPendingIntent(
            type.ordinal,
            Intent(appContext, PinWidgetCallbackReceiver::class.java)
                .putExtra("widgetTypeStr", type.type)
                .putExtra("widgetClassName", type.providerClass.name)
        )
        widgetManager().requestPinAppWidget(ComponentName(appContext, type.providerClass), null, callback)
        pinRequestJob?.cancel()
        pinRequestJob = autoCatchMainScope.launch {
            delay(PIN_CALLBACK_TIMEOUT_MS)
            if (!isWidgetAdded(type)) showFailGuide()
        }
    }

    private fun showFailGuide() {
        val activity = ActivityMonitor.topActivity as? FragmentActivity ?: return
        if (activity.supportFragmentManager.isStateSaved) return
        failGuideDialog?.dismiss()
        failGuideDialog = WidgetFailGuideDialog().also {
            it.show(activity.supportFragmentManager, "WidgetFailGuideDialog")
        }
    }

    /** The coin task of adding a widget: once the server marks it done, a toast tells the coins. */
    fun checkWidgetCoinTaskToast() {
        autoCatchMainScope.launch {
            val info = WelfareRepository.fetchWidgetTaskInfo().await()
            if (info.isShow && info.isCompleted && info.coinVal > 0) {
                launchWhenAppFront {
                    CoinTaskToast(appContext).apply {
                        text = "添加小组件成功"
                        coin = info.coinVal
                    }.show()
                }
            }
        }
    }

    fun sendUpdateRecommendBroadcast() = sendUpdateBroadcast(WidgetType.RECOMMEND, "com.jz.jzdj.UPDATE_RECOMMEND_THEATERS")

    fun sendUpdateLastDramaBroadcast() = sendUpdateBroadcast(WidgetType.HISTORY, "com.jz.jzdj.UPDATE_LAST_DRAMA")

    private fun sendUpdateBroadcast(type: WidgetType, action: String) {
        if (!isWidgetAdded(type)) return
        appContext.sendOrderedBroadcast(Intent(action).setClass(appContext, type.providerClass), null)
    }

    /** Refreshes the recommend widget again after the interval; a new call restarts the wait. */
    fun launchUpdateRecommendWidgetTimerJob() {
        updateRecommendJob?.cancel()
        updateRecommendJob = autoCatchMainScope.launch {
            delay(RECOMMEND_UPDATE_INTERVAL_MS)
            sendUpdateRecommendBroadcast()
        }
    }

    /**
     * Each time the app comes to the front: the placed widgets are reported once, and a recommend
     * widget older than the interval is refreshed.
     */
    fun registerLifecycleCallback() {
        ActivityMonitor.observeForeground().onEach { front ->
            if (front) onAppFront()
        }.launchIn(autoCatchMainScope)
    }

    private fun onAppFront() {
        val installed = WidgetType.values().filter { isWidgetAdded(it) }
        if (installed.isEmpty()) return
        if (!installReported) {
            installReported = true
            AnalyticsEvents.trackAction(
                "pub_widget_install_action", PageSourceTracker.getCurrentPageSource(),
                WidgetInstallParams(installed.joinToString(",", transform = WidgetTypeToText))
            )
        }
        val updated = SPUtils.getGlobalValue("widget_update_recommend_timestamp", 0L)
        if (System.currentTimeMillis() - updated >= RECOMMEND_UPDATE_INTERVAL_MS) {
            sendUpdateRecommendBroadcast()
        }
    }
}
