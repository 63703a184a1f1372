/*
 * Fetches the ad configuration from the repository and saves it through ConfigPresenter, throttled
 * by timestamps kept in this process-wide singleton. updateAdConfig is the entry point: it skips
 * the call if the last success is under an hour old or an update is already running. Otherwise it
 * sets the updating flag and runs requestAdConfig on the IO dispatcher, then clears the flag.
 * requestAdConfig drops calls made within three seconds of the previous attempt. An empty response
 * or an exception is only logged and leaves lastSuccessTime unchanged, so a later update retries.
 */
package com.jz.jzdj.app.presenter

import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.data.repository.AppConfigRepository
import com.jz.jzdj.data.response.AdConfigBigBean
import com.jz.jzdj.http.getAutoCatchMainScope
import com.lib.common.ext.logWarn
import com.lib.common.util.SPUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * ad配置相关
 */
object ADConfigPresent {

    // 上次请求的时间
    private var lastRequestTime: Long = 0

    // 上次成功的时间
    private var lastSuccessTime: Long = 0

    // 同意隐私政策协议时存储的值
    const val policyValue = "1"

    // 是否正在更新配置
    private var updating = false

    fun isUpdating() = updating

    /**
     * 请求ad配置
     */
    suspend fun requestAdConfig() {
        // 3秒内不请求、防止重复
        if (System.currentTimeMillis() - lastRequestTime > 3000) {
            // The attempt time is recorded before the request, so a failed request also blocks
            // retries for three seconds.
            lastRequestTime = System.currentTimeMillis()
            try {
                // Status stays -1 unless the stored privacy-policy flag equals policyValue, in
                // which case 1 is sent with the request.
                var status = -1
                // 用户隐私协议
                val isAgreePolicy = SPUtils.getGlobalValue("gromore_user_policy_tag", "")
                if (policyValue == isAgreePolicy) {
                    status = 1
                }
                // 获取广告配置信息
                val respModel: AdConfigBigBean = AppConfigRepository.getAdConfig(status).await()
                // 为空则请求失败
                if (respModel.isEmpty()) {
                    logWarn("获取广告配置失败", "anr debug")
                    // Returning here leaves lastSuccessTime untouched, so updateAdConfig's hourly
                    // check lets the next update try again.
                    return
                }
                // 存储配置信息
                ConfigPresenter.saveAdConfig(respModel)
                // 记录成功时间
                lastSuccessTime = System.currentTimeMillis()
                logWarn("广告配置请求成功", "anr debug")
            } catch (e: Exception) {
                logWarn("广告配置请求失败", "anr debug")
                e.printStackTrace()
            }
        } else {
            logWarn("三秒内不再请重复请求广告", "anr debug")
        }
    }

    fun setUpdating(value: Boolean) {
        updating = value
    }

    /**
     * 更新广告的配置
     */
    fun updateAdConfig() {
        // 一小时前有刷新过算成功了、1000毫秒 * 60秒 * 60分 = 1小时
        if (System.currentTimeMillis() - lastSuccessTime <= 1000 * 60 * 60) return
        // Example: a success 30 minutes ago gives 1,800,000 ms, which is at most 3,600,000, so the
        // method has already returned before reaching this check.
        if (updating) return
        updating = true
        getAutoCatchMainScope().launch {
            withContext(Dispatchers.IO) {
                requestAdConfig()
                // requestAdConfig catches its own exceptions, so this reset also runs after failed
                // requests.
                setUpdating(false)
                logWarn("更新广告的配置完成", "anr debug")
            }
        }
    }
}
