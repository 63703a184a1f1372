/*
 * Reports true only when the app's ConnectivityManager, taken from AGGInner's application, has an
 * active network that is connected; no active network gives false.
 */
package com.jz.ad.core.utils

import android.content.Context
import android.net.ConnectivityManager
import com.jz.ad.core.AGGInner

object NetworkUtils {
    /**
     * 是否联网
     */
    fun isNetworkConnect(): Boolean {
        val manager = AGGInner.instance.app?.getSystemService(Context.CONNECTIVITY_SERVICE)
        return (manager as ConnectivityManager).activeNetworkInfo?.isConnected ?: false
    }
}
