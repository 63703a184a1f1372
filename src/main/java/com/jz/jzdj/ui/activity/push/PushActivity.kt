/*
 * Opens when the user taps a system push notification, either as a fresh launch or as a new intent
 * for an existing instance. It reads the title, content, scheme and extra strings, reports the
 * click, and then forwards the user. The user goes to the young-mode screen when that mode is on,
 * or otherwise to MiddleActivity with the scheme. Then it finishes and removes its own task.
 */
package com.jz.jzdj.ui.activity.push

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.jz.jzdj.push.PushManager
import com.jz.jzdj.ui.activity.MiddleActivity
import com.jz.jzdj.ui.activity.young.YoungModeActivity
import com.jz.jzdj.ui.utils.YoungModeHelper
import com.lib.common.ext.logWarn

/**
 * 推送通知点击的入口Activity
 */
class PushActivity : Activity() {

    val TAG = "Push:${PushActivity::class.java.simpleName}"
    private fun onSysNoticeOpened(
        title: String?,
        content: String?,
        scheme: String?,
        extra: String?
    ) {
        logWarn("OfflinePushClick title:$title;content:$content;scheme:$scheme", TAG)
        // Runs before the young-mode check, so the click is reported in both branches.
        PushManager.reportClickPush(scheme, extra)
        if (YoungModeHelper.isYoungModeEnabled()) {
            startActivity(Intent(this, YoungModeActivity::class.java))
        } else {
            // A missing scheme is passed as an empty string.
            MiddleActivity.start(this, scheme ?: "", MiddleActivity.Source.PUSH)
        }
        // Ends the activity and removes its task, so nothing of it stays behind after forwarding.
        finishAndRemoveTask()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent?.apply {
            val title = getStringExtra("title")
            val content = getStringExtra("content")
            val scheme = getStringExtra("scheme")
            val extra = getStringExtra("extra")
            onSysNoticeOpened(title, content, scheme, extra)
        }
    }

    /**
     * Reads the extras from the newly delivered intent, because getIntent() still holds the one
     * that started the activity.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let {
            val title = it.getStringExtra("title")
            val content = it.getStringExtra("content")
            val scheme = it.getStringExtra("scheme")
            val extra = it.getStringExtra("extra")
            onSysNoticeOpened(title, content, scheme, extra)
        }
    }
}
