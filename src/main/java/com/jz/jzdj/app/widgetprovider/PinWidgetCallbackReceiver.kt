/*
 * Reacts to a widget pin callback by showing a success toast once the app is in front, and a
 * coin-task toast for a confirmed recommend widget. In every case it cancels the pending pin
 * request job, if any, and dismisses the failure guide dialog.
 */
package com.jz.jzdj.app.widgetprovider

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.view.Gravity
import com.jz.jzdj.R
import com.lib.common.ext.showToast
import com.lib.common.launchWhenAppFront

/**
 * Handles the callback broadcast of a widget pin request.
 */
class PinWidgetCallbackReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        launchWhenAppFront {
            "已成功添加桌面小组件".showToast(
                R.mipmap.icon_toast_success,
                Gravity.CENTER
            )
        }
        intent?.let {
            val widgetTypeStr = intent.getStringExtra("widgetTypeStr")
            intent.getStringExtra("widgetClassName")

            // Clearing addConfirmed first makes the coin-task toast fire once per confirmation.
            if (RecommendWidgetGuideDialog.addConfirmed && widgetTypeStr == WidgetType.RECOMMEND.type){
                RecommendWidgetGuideDialog.addConfirmed = false
                WidgetManager.checkWidgetCoinTaskToast()
            }
        }
        WidgetManager.pinRequestJob?.cancel()
        WidgetManager.failGuideDialog?.dismiss()
    }
}
