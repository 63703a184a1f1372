/*
 * Decides when layout padding is removed by pairing a VendorDetector match with API level above
 * 30, meaning Android 12 or newer.
 */
package com.jz.jzdj.app.player.lastplay.notify

import android.os.Build

import device.vendor.VendorDetector

class NotificationStyleChecker {
    /**
     * 紧凑样式
     */
    fun canUseCompactStyle(): Boolean {
        return VendorDetector.isHuawei() && Build.VERSION.SDK_INT > Build.VERSION_CODES.R
    }

    fun canUseBigStyle(): Boolean {
        return VendorDetector.isVivo() && Build.VERSION.SDK_INT > Build.VERSION_CODES.R
    }
}
