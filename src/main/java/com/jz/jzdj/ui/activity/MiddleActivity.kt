package com.jz.jzdj.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.lib.base_module.router.RouterJump

/**
 * 中转页：push, widget and out-link entries hand it a scheme (extra MIDDLE_SCHEME) and where it
 * came from (FROM_SOURCE). With the main screen running it opens the scheme at once; otherwise
 * the app starts through SplashActivity, which opens the scheme after the start.
 */
class MiddleActivity : Activity() {

    enum class Key(val value: String) {
        MIDDLE_SCHEME("middle_scheme"),
        FROM_SOURCE("from_source")
    }

    enum class Source(val value: String) {
        PUSH("push"),
        WIDGET("widget")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val scheme = intent.getStringExtra(Key.MIDDLE_SCHEME.value) ?: ""
        if (ActivityUtils.isActivityExistsInStack(MainActivity::class.java)) {
            if (scheme.isNotBlank()) RouterJump.startUri(this, scheme)
        } else {
            startActivity(Intent(this, SplashActivity::class.java).apply {
                putExtra(Key.MIDDLE_SCHEME.value, scheme)
                putExtra(Key.FROM_SOURCE.value, intent.getStringExtra(Key.FROM_SOURCE.value))
            })
        }
        finish()
    }

    companion object {
        @JvmStatic
        fun start(context: Context, scheme: String, source: Source) {
            val intent = Intent(context, MiddleActivity::class.java)
                .putExtra(Key.MIDDLE_SCHEME.value, scheme)
                .putExtra(Key.FROM_SOURCE.value, source.value)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
