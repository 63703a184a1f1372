/*
 * Keeps the device IMEI and the bookkeeping for its READ_PHONE_STATE prompt, with every value
 * stored in global SPUtils preferences. canRequestImei returns true only for an Activity below API
 * 29, outside the mainstream channel, without the permission or an OAID, with the remote switch
 * on, and before markNotFirstRequest is called. getImei reads the IMEI through a system property
 * on API 21, or through a TelephonyManager slot lookup below API 29, and can start the permission
 * request. setDeviceImei and getCachedImei store and read one value under the device_imei key.
 */
package com.jz.jzdj.app.util

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.Log
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.remote.config.RemoteConfig
import com.lib.common.ext.logVerbose
import com.lib.common.util.SPUtils
import java.lang.reflect.InvocationTargetException

object ImeiUtils {
    private const val LOG_TAG = "IMEIUtils"


    /**
     * Returns 0 until incrementRejectCount has stored a value.
     */
    fun getImeiRejectCount(): Int {
        return SPUtils.getGlobalValue<Int>("imei_permission_reject_count", 0)
    }

    /**
     * Returns true until markNotFirstRequest stores false.
     */
    fun isFirstRequest() = SPUtils.getGlobalValue<Boolean>("imei_permission_first", true)
    fun isAlreadyShownInLogin() =
        SPUtils.getGlobalValue<Boolean>("imei_permission_already_show_in_login", false)

    fun markAlreadyShownInLogin() {
        SPUtils.putGlobalValue("imei_permission_already_show_in_login", true)
    }

    fun getCachedImei(): String {
        return SPUtils.getGlobalValue<String>("device_imei", "")
    }

    fun canRequestImei(context: Context?): Boolean {
        if (context !is Activity) {
            return false
        }
        if (ConfigPresenter.isMainstreamChannel()) {
            logVerbose("市场渠道包，终止申请", LOG_TAG)
            return false
        }
        // 已经拥有权限
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.READ_PHONE_STATE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            logVerbose("权限已允许，终止申请", LOG_TAG)
            return false
        }
        // 已拥有oaid，不再申请
        if (!TextUtils.isEmpty(MsaOaidHelper.msaOaid)) {
            logVerbose("oaid不为空，终止申请", LOG_TAG)
            return false
        }
        // 开关默认关闭
        if (!RemoteConfig.getConfigValue<Boolean>("allow_imei_request", false)) {
            logVerbose("开关allow_imei_request = false，终止申请", LOG_TAG)
            return false
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // 从android10开始就拿不到IMEI了
            logVerbose("android10以上，终止申请", LOG_TAG)
            return false
        }

        val first = isFirstRequest()
        logVerbose("是否为第一次请求 first=$first", LOG_TAG)

        // Once every check above has passed, the answer equals the first-request flag, so after
        // markNotFirstRequest this returns false.
        return first
    }

    /**
     * 获取 IMEI 信息
     */
    fun getImei(context: Context?, allowRequestPermissions: Boolean = false): String? {
        if (context == null) return null

        var imei: String? = null
        try {
            when {
                // Android 5.x 特殊处理
                Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP -> {
                    imei = getSystemProperty("getImei")
                }

                // 小于 Android 10
                Build.VERSION.SDK_INT < Build.VERSION_CODES.Q -> {
                    if (ContextCompat.checkSelfPermission(
                            context,
                            Manifest.permission.READ_PHONE_STATE
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        // 有权限时才尝试获取，无权限但可申请时触发动态权限请求
                        if (allowRequestPermissions && context is Activity) {
                            // Request code 100 is delivered to the Activity's permission result
                            // callback. This call still returns null, so the IMEI has to be read
                            // again once access is granted.
                            ActivityCompat.requestPermissions(
                                context,
                                arrayOf(Manifest.permission.READ_PHONE_STATE),
                                100
                            )
                        }
                        return null
                    }
                    // Only the slot 0 result is kept as the return value.
                    imei = getImeiBySlot(context, 0)
                    getImeiBySlot(context, 1)
                }
            }
        } catch (e: Throwable) {
            // 获取失败时保持当前结果
        }
        Log.d(LOG_TAG, "imei=$imei")
        // Null when the context is null, the API is 29 or above (no branch matches), the
        // permission is missing, or the first slot's lookup throws.
        return imei
    }

    /**
     * Below API 26 the slot-indexed getImei method is reached by reflection, and the listed
     * exceptions come from that path. From API 26 the public TelephonyManager.getImei(int) is
     * called.
     */
    @Throws(IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class)
    fun getImeiBySlot(context: Context, slotId: Int): String? {
        // 获取 TelephonyManager 服务
        val manager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val imei: String?
        // 根据不同版本的 Android 获取 IMEI
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            val methodGetImei = manager.javaClass.getMethod("getImei", Int::class.javaPrimitiveType)
            imei = methodGetImei.invoke(manager, slotId) as String
        } else {
            imei = manager.getImei(slotId)
        }

        return imei
    }

    fun markNotFirstRequest() {
        SPUtils.putGlobalValue("imei_permission_first", false)
    }

    fun setDeviceImei(imei: String?) {
        SPUtils.putGlobalValue("device_imei", imei)
    }

    /**
     * Calls the hidden SystemProperties.get(key, default) with "" as the default, and any
     * exception also yields "".
     */
    fun getSystemProperty(propName: String?): String {
        return try {
            val systemProperties = Class.forName("android.os.SystemProperties")
            systemProperties.getMethod("get", String::class.java, String::class.java)
                .invoke(systemProperties, propName, "") as String
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Reads the stored count and writes it back plus one, so the first call stores 1.
     */
    fun incrementRejectCount() {
        val rejectCount = getImeiRejectCount()
        SPUtils.putGlobalValue("imei_permission_reject_count", rejectCount + 1)
    }
}
