/*
 * Attaches SDK, app, device and user identity headers to every request before proceeding down the
 * OkHttp chain, reading from JzAGGAds, the AGGInner singleton and DeviceUtils. It follows the same
 * pattern as EventHeadInterceptor but sends a wider header set, including oaid, android_id and an
 * Authorization token.
 */
package com.jz.ad.core.net.interceptor

import com.jz.ad.JzAGGAds
import com.jz.ad.core.AGGInner
import com.jz.ad.core.utils.DeviceUtils
import com.jz.ad.core.utils.urlEncoder
import okhttp3.Interceptor
import okhttp3.RequestBody
import okhttp3.Response
import okio.Buffer
import java.io.IOException

class HeadInterceptor : Interceptor {
    /**
     * 获取body值
     */
    private fun getRequestBodyString(requestBody: RequestBody?): String {
        if (requestBody != null) {
            val buffer = Buffer()
            try {
                requestBody.writeTo(buffer)
            } catch (e: IOException) {
                return ""
            }
            return buffer.readUtf8()
        }
        return ""
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()
        builder.addHeader("agg_version", JzAGGAds.instance.getAGGSdkVersion())
        builder.addHeader("app_id", AGGInner.instance.appId.toString())
        builder.addHeader(
            "app_version_name",
            DeviceUtils.getAppVersionName(AGGInner.instance.app).toString()
        )
        builder.addHeader(
            "app_version_code",
            DeviceUtils.getAppVersionCode(AGGInner.instance.app).toString()
        )
        builder.addHeader("device_platform", "android")
        // Free-text device strings pass through urlEncoder, while the version and id values below
        // are added as they are.
        builder.addHeader("device_type", DeviceUtils.getDeviceModel().urlEncoder())
        builder.addHeader("device_brand", DeviceUtils.getDeviceBrand().urlEncoder())
        builder.addHeader("device_manuf", DeviceUtils.getDeviceManufacturer().urlEncoder())
        builder.addHeader("os_version", DeviceUtils.getAndroidVersion())
        builder.addHeader("channel", AGGInner.instance.runtime.appChannel.toString())
        builder.addHeader("oaid", AGGInner.instance.runtime.oaid)
        builder.addHeader("android_id", AGGInner.instance.runtime.androidId)
        builder.addHeader("device_id", AGGInner.instance.runtime.dId.toString())
        // addHeader appends rather than replaces, so a request that already carries Authorization
        // ends up with two such headers; a null userToken is sent as "null".
        builder.addHeader("Authorization", AGGInner.instance.runtime.userToken.toString())
        return chain.proceed(builder.build())
    }
}
