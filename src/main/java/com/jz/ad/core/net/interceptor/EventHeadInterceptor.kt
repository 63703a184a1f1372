/*
 * Adds a fixed set of identity headers to each request in the OkHttp chain, then forwards the
 * rebuilt request. The values come from the AGGInner singleton and DeviceUtils, and nullable
 * values become text through toString, so a missing value is sent as the literal "null".
 */
package com.jz.ad.core.net.interceptor

import com.jz.ad.core.AGGInner
import com.jz.ad.core.utils.DeviceUtils
import okhttp3.Interceptor
import okhttp3.RequestBody
import okhttp3.Response
import okio.Buffer
import java.io.IOException
import java.net.URLEncoder

class EventHeadInterceptor : Interceptor {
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
        builder.addHeader("app_id", AGGInner.instance.appId.toString())
        builder.addHeader("package_name", AGGInner.instance.app?.packageName.toString())
        builder.addHeader("version", DeviceUtils.getAppVersionName(AGGInner.instance.app).toString())
        builder.addHeader("os_type", "android")
        builder.addHeader("os_name", DeviceUtils.getAndroidVersion())
        // URL-encoding turns the model name into form-encoded text, e.g. "Pixel 7" is sent as
        // "Pixel+7".
        builder.addHeader("device_type", URLEncoder.encode(DeviceUtils.getDeviceModel(), "UTF-8"))
        builder.addHeader("device_id", AGGInner.instance.runtime.dId.toString())
        builder.addHeader("channel", AGGInner.instance.runtime.appChannel.toString())
        builder.addHeader("user_id", AGGInner.instance.runtime.userId.toString())
        return chain.proceed(builder.build())
    }
}
