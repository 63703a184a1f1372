/*
 * Answers the ad SDK's privacy questions. Each permission switch reads the InitConfig it was
 * given. Location and device identifiers are read from AGGInner's runtime on every call, so later
 * changes there reach the SDK.
 */
package com.jz.ad.provider.adapter.gromore

import com.bytedance.sdk.openadsdk.TTCustomController
import com.bytedance.sdk.openadsdk.TTLocation
import com.jz.ad.InitConfig
import com.jz.ad.core.AGGInner

class GromoreCustomController(var config: InitConfig) : TTCustomController() {

    override fun alist(): Boolean {
        return config.allowUseAppList
    }

    override fun isCanUseLocation(): Boolean {
        return config.allowUseLocation
    }

    /**
     * Returns null when the runtime has no location, instead of a zero coordinate.
     */
    override fun getTTLocation(): TTLocation? {
        val location = AGGInner.instance.runtime.location
        return if (location != null) TTLocation(location.latitude,location.longitude)
        else null
    }

    override fun isCanUsePhoneState(): Boolean {
        return config.allowUsePhoneState
    }

    override fun getDevImei(): String? {
        return AGGInner.instance.runtime.imei
    }

    override fun isCanUseWifiState(): Boolean {
        return config.allowUseWifiState
    }

    override fun isCanUseWriteExternal(): Boolean {
        return config.allowUseExternalStorage
    }

    override fun getDevOaid(): String? {
        return AGGInner.instance.runtime.oaid
    }

    override fun getAndroidId(): String? {
        return AGGInner.instance.runtime.androidId
    }

    override fun isCanUseAndroidId(): Boolean {
        return config.allowUseAndroidId
    }

    /**
     * Not tied to any InitConfig switch; it reports true unconditionally.
     */
    override fun isCanUsePermissionRecordAudio(): Boolean {
        return true
    }

}
