/*
 * Throttles requests for remote experiment groups and saves a successful result through
 * ABTestPresenter. updateNewABConfig checks its gates: the main process, Umeng initialized, a
 * logged-in user, enough time since the last success, and no request already running. It then
 * launches requestNewABConfig. That function adds a 60-second skip after a success and notifies
 * requestResult when a request finishes.
 */
package com.jz.jzdj.app.presenter

import android.os.SystemClock
import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.data.repository.ABTestRepository
import com.lib.base_module.User
import com.lib.base_module.api.NetUrl
import com.lib.common.ext.getAppContext
import com.lib.common.ext.getMainScope
import com.lib.common.ext.isMainProcess
import com.lib.common.ext.logWarn
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

object NewABTestRequester {

    // 标记是否正在请求
    private var requesting = false

    // 记录上次请求时间（毫秒），初始为 0 表示从未请求
    private var lastRequestTime = 0L

    // 记录是否ab全局变量已经被加载，默认false
    private var abTestLoaded = false

    // 上次尝试请求的时间（毫秒）
    private var lastAttemptTime = 0L

    // 新ab请求完成的通知
    val requestResult = MutableLiveData<Boolean>()

    /**
     * 请求 AB 配置
     * @return true 表示请求成功，false 表示失败或本次跳过
     */
    private suspend fun requestNewABConfig(): Boolean {
        // 如果在冷启动以内ab请求成功，60秒内不进行重复请求
        if (abTestLoaded && System.currentTimeMillis() - lastAttemptTime <= 60000) {
            logWarn("在本次启动有新ABTest请求成功情况下，热启动60秒内不再请重复请求AB信息", "ab_test")
            // A skipped call returns false without notifying requestResult.
            return false
        }
        // This is stamped on every attempt, and the 60-second skip counts from it once a request
        // has succeeded.
        lastAttemptTime = System.currentTimeMillis()
        var success = false
        try {
            val data = ABTestRepository.getExpGroups().await()
            logWarn("新ab请求成功:${data.groups}", "ab_test")
            ABTestPresenter.saveRemoteConfig(data)
            abTestLoaded = true
            success = true
        } catch (e: Exception) {
            logWarn("新ab请求失败", "ab_test")
            e.printStackTrace()
        }
        // The value is set to true after both success and failure, so observers learn that a
        // request finished but not how it went.
        requestResult.value = true
        return success
    }

    fun updateNewABConfig() {
        // 必须有 Application 的主进程
        if (getAppContext().isMainProcess()) {
            // 首先确保能获取 UMid
            if (ConfigPresenter.isUmengInitialized()) {
                if (User.get() == null) {
                    logWarn("没有用户态，不请求新ab接口", "ab_test")
                    return
                }
                // Production waits 3600000 ms (one hour) after a success; other environments wait
                // 30000 ms.
                val interval = if(NetUrl.isProdEnvironment()) 60 * 1000 * 60 else 30 * 1000
                // 首次直接请求，之后在间隔时间内不重复请求
                if (lastRequestTime == 0L || SystemClock.elapsedRealtime() - lastRequestTime >= interval) {
                    if (requesting) {
                        logWarn("新ab接口请求中，不进行请求", "ab_test")
                        return
                    }
                    requesting = true
                    // UNDISPATCHED runs the coroutine in the caller's frame until its first
                    // suspension.
                    getMainScope().launch(start = CoroutineStart.UNDISPATCHED) {
                        val success = requestNewABConfig()
                        if (success) {
                            // The timestamp is set only on success, so after a failure the next
                            // call may retry at once.
                            lastRequestTime = SystemClock.elapsedRealtime()
                        }
                        // The flag is cleared whatever the outcome, which lets the next call
                        // through.
                        requesting = false
                    }
                } else {
                    logWarn("请求间隔小于" + interval + " 不进行更新", "ab_test")
                }
            }
        }
    }
}
