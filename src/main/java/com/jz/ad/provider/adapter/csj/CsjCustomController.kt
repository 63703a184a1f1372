/*
 * Answers the ad SDK's privacy and device-data queries. Permission switches come from the
 * InitConfig, while identifiers and location are read from the shared AGGInner runtime on every
 * call.
 */
package com.jz.ad.provider.adapter.csj

import com.bytedance.sdk.openadsdk.TTCustomController
import com.bytedance.sdk.openadsdk.TTLocation
import com.jz.ad.InitConfig
import com.jz.ad.core.AGGInner

class CsjCustomController(var config: InitConfig) : TTCustomController() {

    override fun isCanUseWifiState(): Boolean {
        return config.allowUseWifiState
    }

    override fun isCanUseLocation(): Boolean {
        return config.allowUseLocation
    }

    override fun getTTLocation(): TTLocation? {
        // Builds a TTLocation from the runtime's current latitude and longitude, and returns null
        // when no location is present.
        return AGGInner.instance.runtime.location?.run {
            TTLocation(latitude, longitude)
        } ?: null
    }

    override fun alist(): Boolean {
        return config.allowUseAppList
    }

    override fun getDevOaid(): String? {
        return AGGInner.instance.runtime.oaid
    }

    override fun isCanUseWriteExternal(): Boolean {
        return config.allowUseExternalStorage
    }

    override fun getDevImei(): String? {
        return AGGInner.instance.runtime.imei
    }

    override fun isCanUsePhoneState(): Boolean {
        return config.allowUsePhoneState
    }

    /**
     * Unlike the other switches, record-audio permission is always reported as allowed, whatever
     * the InitConfig says.
     */
    override fun isCanUsePermissionRecordAudio(): Boolean {
        return true
    }

    override fun isCanUseAndroidId(): Boolean {
        return config.allowUseAndroidId
    }

    override fun getAndroidId(): String? {
        return AGGInner.instance.runtime.androidId
    }

}
