/*
 * Debug logging switches read from SPUtils global values once each, on first access. Later changes
 * to the stored values take effect only in a new process. Most switches mirror either the general
 * log switch or the ad log switch.
 */
package com.jz.jzdj.app

import android.text.TextUtils
import com.lib.base_module.api.NetUrl
import com.lib.common.util.SPUtils

object LogSwitch {
    /**
     * 日志开关状态
     */
    val isLogSwitchStatus by lazy {
        SPUtils.getGlobalValue("is_show_logcat_log", false)
    }

    /**
     * 广告日志开关状态
     */
    val isAdLogSwitch by lazy {
        SPUtils.getGlobalValue("is_show_ad_logcat_log", false)
    }

    /**
     * 统计日志开关状态
     */
    val isStatLog by lazy {
        isLogSwitchStatus
    }

    /**
     * 测试环境开关，开关状态跟随全局的日志开关状态
     */
    val isExpiryUrl by lazy {
        isLogSwitchStatus
    }

    /**
     * 视频观看日志开关，开关状态跟随全局的日志开关状态
     */
    val isVideoWatchLog by lazy {
        isLogSwitchStatus
    }

    val isFloatWelfareWatchJobLog by lazy {
        isLogSwitchStatus
    }

    /**
     * 阿里推送日志开关，开关状态跟随全局的日志开关状态
     */
    val isAliPushLog by lazy {
        isLogSwitchStatus
    }

    /**
     * 广告调试日志开关，开关状态跟随广告日志开关状态
     */
    val isAdLog by lazy {
        isAdLogSwitch
    }

    /**
     * 网络文件日志的状态
     */
    val httpFileLogState by lazy {
        SPUtils.getGlobalValue("http_file_log_state", "")
    }

    /**
     * 网络文件日志的开关，未设置状态时非正式环境默认打开
     */
    fun isHttpFileLogSwitch() = httpFileLogSwitch

    /**
     * An empty stored state means on outside production. Otherwise the switch is on only when the
     * state equals "开启", so for example "关闭" gives false.
     */
    private val httpFileLogSwitch by lazy {
        if (TextUtils.isEmpty(httpFileLogState)) {
            !NetUrl.isProdEnvironment()
        } else {
            "开启" == httpFileLogState
        }
    }

}
