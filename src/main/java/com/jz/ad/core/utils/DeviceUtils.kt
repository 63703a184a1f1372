/*
 * Reads device and app identity. Model, brand, manufacturer and Android release come from Build.
 * App version name, version code and label come from the PackageManager entry for the context's
 * own package.
 */
package com.jz.ad.core.utils

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

object DeviceUtils {

    fun getDeviceModel(): String = Build.MODEL

    fun getDeviceBrand(): String = Build.BRAND

    fun getDeviceManufacturer(): String = Build.MANUFACTURER

    /**
     * A null context or a missing package entry gives null; the lookup error is only logged.
     */
    fun getAppVersionName(context: Context?): String? {
        var name: String? = null
        context?.let {
            try {
                name = it.packageManager.getPackageInfo(it.packageName, 0)?.versionName
            } catch (e: PackageManager.NameNotFoundException) {
                AdLog.print(e)
            }
        }
        return name
    }

    /**
     * Returns 0 for a null context, a missing package entry or a null package info.
     */
    fun getAppVersionCode(context: Context?): Int {
        var code: Int = 0
        context?.let {
            try {
                code = it.packageManager.getPackageInfo(it.packageName, 0)?.versionCode ?: 0
            } catch (e: PackageManager.NameNotFoundException) {
                AdLog.print(e)
            }
        }
        return code
    }

    fun getAndroidVersion(): String = Build.VERSION.RELEASE

    fun getAppName(context: Context?): String? {
        // Returns null for a null context or on any exception; the exception goes to
        // printStackTrace rather than AdLog.
        try {
            if (context != null) {
                val packageManager = context.packageManager
                val applicationInfo =
                        packageManager?.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                val name = applicationInfo?.loadLabel(context.packageManager)
                return name.toString()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

}
