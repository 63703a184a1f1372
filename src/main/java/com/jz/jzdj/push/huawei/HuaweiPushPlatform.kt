/*
 * Registers the device for Huawei push by requesting a token on a worker thread and passing any
 * non-empty token to bindToken, which comes from AbstractPushPlatform. The companion checks for a
 * Huawei device, first by brand and then by reading two system properties through reflection.
 * getSystemProperty returns an empty string whenever the lookup fails.
 */
package com.jz.jzdj.push.huawei

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.util.Log
import com.huawei.hms.aaid.HmsInstanceId
import com.huawei.hms.common.ApiException
import com.jz.jzdj.push.AbstractPushPlatform
import com.jz.jzdj.push.model.PushPlatformType
import com.lib.common.ext.appContext

class HuaweiPushPlatform : AbstractPushPlatform() {
    val tag = "Push_HuaWeiPushPlatform"

    override val platform: PushPlatformType
        get() = PushPlatformType.PUSH_HUAWEI

    /**
     * The appId and appSecret arguments are ignored, so registering means only the token request.
     */
    override fun registerPush(context: Context, appId: String, appSecret: String) {
        requestToken()
    }

    /**
     * 在后台线程中获取华为推送 token，token 不为空时分发。
     */
    fun requestToken() {
        // The request runs on a new thread, so this method returns at once and the token is bound
        // later.
        Thread {
            try {
                val appId: String = ""
                val pushScope = "HCM"
                val token =
                    HmsInstanceId.getInstance(appContext).getToken(appId, pushScope)
                Log.i(tag, "get token:$token")
                // A null or empty token is logged but never bound.
                if (!TextUtils.isEmpty(token)) {
                    deliverToken(token)
                }
            } catch (e: ApiException) {
                Log.e(tag, "get token failed, $e")
            }
        }.start()
    }

    fun deliverToken(token_: String) {
        bindToken(token_)
    }


    companion object {
        /**
         * Returns true when the brand equals "huawei" in any case; otherwise it returns true if
         * either property below is non-empty, so brand "HONOR" with the first property set still
         * returns true.
         */
        fun isHuaweiDevice(): Boolean {
            // 方法1: 检查品牌
            val manufacturer = Build.BRAND
            val isHuaweiByManufacturer =
                "huawei".equals(manufacturer, ignoreCase = true)

            if (isHuaweiByManufacturer) {
                return true
            }

            // 方法2: 检查系统属性
            val emui: String? = getSystemProperty("ro.build.version.emui")
            val hwVersion: String? = getSystemProperty("hw_sc.build.platform.version")

            return !TextUtils.isEmpty(emui) || !TextUtils.isEmpty(hwVersion)
        }

        /**
         * Calls SystemProperties.get(String) by reflection. Any Throwable leaves the result as the
         * empty string, so callers cannot tell a missing key from a failed lookup.
         */
        @SuppressLint("PrivateApi")
        fun getSystemProperty(key: String): String {
            var value = ""
            try {
                val c =
                    Class.forName("android.os.SystemProperties")
                val get =
                    c.getDeclaredMethod("get", String::class.java)
                value = get.invoke(null, key) as String
            } catch (e: Throwable) {
                // 忽略异常
            }
            return value
        }
    }
}
