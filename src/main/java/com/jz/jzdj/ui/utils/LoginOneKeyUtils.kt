/*
 * Wraps a single lazily created UMVerifyHelper for one-key login setup. setupAuthSdk creates the
 * helper with tokenListener, sets its auth info, then runs an environment check with logging on.
 * The check result comes back through tokenListener. There, result code "600024" sets
 * terminalSupported and starts accelerateLogin. accelerateLogin reports through a
 * PreLoginResultListener, which logs the outcome and releases itself. The object also keeps a
 * one-shot Activity callback that runActivityCallback consumes.
 */
package com.jz.jzdj.ui.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.util.Log
import com.lib.common.ext.getAppContext
import com.lib.common.ext.logWarn
import com.umeng.umverify.UMVerifyHelper
import com.umeng.umverify.listener.UMPreLoginResultListener
import com.umeng.umverify.listener.UMTokenResultListener
import com.umeng.umverify.model.UMTokenRet

object LoginOneKeyUtils {

    var currentStep = 0
    const val CODE_1 = 1
    const val CODE_2 = 2
    const val CODE_3 = 3
    const val CODE_4 = 4
    const val CODE_5 = 5
    const val CODE_6 = 6
    const val CODE_7 = 7
    const val CODE_8 = 8
    const val CODE_9 = 9
    const val CODE_10 = 10
    const val CODE_11 = 11
    const val CODE_12 = 12
    const val CODE_13 = 13
    const val CODE_14 = 14
    const val CODE_15 = 15
    const val CODE_16 = 16
    const val CODE_17 = 17
    const val CODE_18 = 18
    const val CODE_19 = 19
    const val CODE_20 = 20
    const val CODE_21 = 21
    const val CODE_22 = 22
    const val CODE_23 = 23
    const val CODE_24 = 24
    const val CODE_25 = 25
    const val CODE_26 = 26
    const val CODE_27 = 27
    const val CODE_28 = 28
    const val CODE_29 = 29
    const val CODE_30 = 30
    const val CODE_31 = 31
    const val CODE_32 = 32
    const val CODE_33 = 33
    const val CODE_34 = 34
    const val CODE_35 = 35
    const val CODE_36 = 36
    const val CODE_37 = 37
    const val CODE_38 = 38
    const val CODE_39 = 39
    const val CODE_40 = 40
    const val CODE_41 = 41
    const val CODE_42 = 42

    var loginLiveData = PublishLiveData<Boolean>()

    var checkLiveData = PublishLiveData<Boolean>()

    /**
     * Becomes true only on the "600024" success code and false on any token failure; other success
     * codes leave it unchanged.
     */
    var terminalSupported = false

    /**
     * 核心组件
     */
    @SuppressLint("StaticFieldLeak")
    private var verifyHelper: UMVerifyHelper? = null

    var authInfo = ""

    /**
     * Pending one-shot action that runActivityCallback consumes and clears.
     */
    var activityCallback: ((Activity) -> Unit)? = null

    /**
     * 检测环境并开启日志
     */
    fun checkEnvAndEnableLog() {
        // Both calls use safe access, so nothing happens until getOrCreateVerifyHelper has stored
        // a helper.
        verifyHelper?.checkEnvAvailable(2)
        verifyHelper?.setLoggerEnable(true)
    }

    /**
     * 授权 信息
     */
    fun setupAuthSdk() {
        // Must run first; the following safe calls would be skipped on a null helper.
        getOrCreateVerifyHelper()
        verifyHelper?.setAuthSDKInfo("YOUR_UMVERIFY_AUTH_SDK_INFO")
        checkEnvAndEnableLog()
    }

    fun accelerateLogin(timeoutMillis: Int) {
        // Passes a new listener on each call; if no helper exists yet, nothing is requested.
        verifyHelper?.accelerateLoginPage(timeoutMillis,PreLoginResultListener())
    }

    fun getOrCreateVerifyHelper(): UMVerifyHelper? {
        // Returns the stored helper without locking; otherwise it checks again under the object's
        // lock before creating and storing one.
        return verifyHelper ?: synchronized(this) {
            verifyHelper ?: UMVerifyHelper.getInstance(getAppContext(), tokenListener).also {
                verifyHelper = it
            }
        }
    }

    /**
     * Receives environment-check results for the helper created by getOrCreateVerifyHelper.
     */
    private val tokenListener = object : UMTokenResultListener {
        override fun onTokenSuccess(result: String) {
            val tokenRet: UMTokenRet = UMTokenRet.fromJson(result)
            logWarn("mCheckListener onTokenSuccess：$result", "LoginOneKeyUtils")
            // A matching code both records support and starts accelerateLogin with a timeout of
            // 50000.
            if ("600024" == tokenRet.code) {
                terminalSupported = true
                logWarn("mCheckListener 终端支持：$result", "LoginOneKeyUtils")
                accelerateLogin(50000)
            }
        }

        override fun onTokenFailed(result: String) {
            terminalSupported = false
            logWarn("mCheckListener onTokenFailed：$result", "LoginOneKeyUtils")
        }
    }

    fun runActivityCallback(activity: Activity){
        // The callback is cleared after it is invoked, so it runs at most once; a repeated call
        // without a new callback does nothing.
        activityCallback?.invoke(activity)
        activityCallback = null
    }

    fun clearActivityCallback(){
        activityCallback = null
    }

    /**
     * Both outcomes only log and release the listener on the shared helper.
     */
    private class PreLoginResultListener : UMPreLoginResultListener{
        override fun onTokenFailed(vendor: String, result: String) {
            logWarn("预取号失败：$result", "LoginOneKeyUtils")
            Log.e("LoginOneKeyUtils","预取号失败：, $result")
            /**
             * Token失败后，释放预取号监听
             */
            verifyHelper?.releasePreLoginResultListener()
        }

        override fun onTokenSuccess(vendor: String) {
            logWarn("预取号成功:$vendor", "LoginOneKeyUtils")
            /**
             * Token成功后，释放预取号监听
             */
            verifyHelper?.releasePreLoginResultListener()
        }
    }

}
