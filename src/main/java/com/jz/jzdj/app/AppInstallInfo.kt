/*
 * Holds the app's install and last-update times from PackageManager plus a stored first-open flag.
 * Call loadPackageTimes before isFirstOpen; until it runs, both times stay 0 and only the stored
 * flag decides.
 */
package com.jz.jzdj.app

import android.content.pm.PackageInfo
import com.lib.common.ext.getAppContext
import com.lib.common.util.SPUtils

/**
 * 应用安装信息辅助（安装时间/首次打开逻辑）。
 */
object AppInstallInfo {

    var firstInstallTime: Long = 0L

    var lastUpdateTime: Long = 0L

    fun isFirstOpen(): Boolean {
        // An updated install is never a first open. For example, times 1000 and 2000 return false,
        // while equal times fall back to the stored flag.
        return if (firstInstallTime != 0L && lastUpdateTime != 0L && firstInstallTime != lastUpdateTime) {
            false
        } else {
            SPUtils.getGlobalValue("INSTALL_FIRST_OPEN", true)
        }
    }

    fun clearFirstOpenFlag() {
        SPUtils.putGlobalValue("INSTALL_FIRST_OPEN", false)
    }

    fun loadPackageTimes() {
        try {
            val packageManager = getAppContext().packageManager
            val packageInfo: PackageInfo = packageManager.getPackageInfo(
                getAppContext().packageName, 0
            )
            firstInstallTime = packageInfo.firstInstallTime
            lastUpdateTime = packageInfo.lastUpdateTime
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
