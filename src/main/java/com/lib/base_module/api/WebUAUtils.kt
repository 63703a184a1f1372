/*
 * Supplies the WebView user agent from a memory cache, then global preferences, querying the
 * system default only when both are blank.
 */
package com.lib.base_module.api

import android.webkit.WebSettings
import com.lib.common.ext.getAppContext
import com.lib.common.util.SPUtils

object WebUAUtils {
    private var webUA: String? = null
    private fun getOriginUA(): String {
        //获取WebView默认的UA
        val userAgent = WebSettings.getDefaultUserAgent(getAppContext())
        SPUtils.putGlobalValue("web_setting_ua", userAgent)
        return userAgent
    }

    fun getWebSettingUa(): String {
        return webUA?.takeIf { it.isNotBlank() } ?: run {
            val userAgent =
                SPUtils.getGlobalValue("web_setting_ua", "").takeIf { it.isNotBlank() }
                    ?: getOriginUA()
            webUA = userAgent
            userAgent
        }
    }

    fun refreshUA() {
        // Rereads the default and overwrites both the memory and stored values.
        webUA = getOriginUA()
    }
}
