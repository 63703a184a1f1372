/*
 * Counts a user's qualifying actions toward a one-time active report, and calls
 * UserRepository.reportActive once a threshold from the User profile is reached. The init block
 * reads the rule fields from User, and reads the counters and watched-video set from SPUtils, so
 * progress survives restarts. The finished state is stored under "is_already_init". reportClass 2
 * counts distinct theater:index videos against theaterNum. With reportClass 3, adRule 1 counts ad
 * exposures and adRule 2 counts finished ads, both against adRuleNum. After a successful report,
 * every counting method returns early.
 */
package com.jz.jzdj.app.presenter

import com.jz.jzdj.data.repository.UserRepository
import com.jz.jzdj.http.getAutoCatchMainScope
import com.lib.base_module.User
import com.lib.common.ext.logWarn
import com.lib.common.util.SPUtils
import kotlinx.coroutines.launch
import java.util.HashSet

class ActiveReportPresent {

    var watchedVideoKeys: HashSet<String>

    var adRule: Int = 0
    var adRuleNum: Int = 0
    var reportFinished: Boolean = false
    var reportClass: Int = 0
    var theaterNum: Int = 0
    var exposeAdCount: Int = 0
    var watchAdCount: Int = 0

    init {
        val user = User.get()
        user?.run {
            adRule = report_ad_rule ?: 0
            adRuleNum = report_ad_rule_num ?: 0
            reportClass = report_class ?: 0
            theaterNum = report_theater_num ?: 0
        }
        // Keys are the theaterId:videoIndex strings added by watchVideo, so rewatching an episode
        // never counts twice.
        watchedVideoKeys = SPUtils.getStringSet("active_report_watch_video") as HashSet<String>

        reportFinished = SPUtils.getUserValue("is_already_init", false)
        if (!reportFinished) {
            // A missing user or a null or false is_active_report marks reporting as finished and
            // saves that, so this user never counts anything.
            reportFinished = !(user?.is_active_report ?: false)
            if (reportFinished) {
                SPUtils.putUserValue("is_already_init", true)
            }
        }

        exposeAdCount = SPUtils.getUserValue("active_report_expose_ad", 0)
        watchAdCount = SPUtils.getUserValue("active_report_watch_ad", 0)
    }


    fun watchVideo(theaterId: Int, videoIndex: Int) {
        // Only the pair where both values are zero is ignored; a zero in just one of them still
        // counts.
        if (theaterId == 0 && videoIndex == 0) return
        if (reportFinished) return
        // 投放短剧类型不是看剧集数时
        if (reportClass != 2) return
        // key
        val key = "$theaterId:$videoIndex"
        if (watchedVideoKeys.contains(key)) {
            return
        }
        watchedVideoKeys.add(key)
        SPUtils.putUserValue("active_report_watch_video", watchedVideoKeys)
        logWarn("看视频+1${key}", "ReportPresent")
        // Example: with theaterNum 3, the third distinct key gives size 3 ≥ 3 and sends the
        // report. Every later call sends it again until one succeeds.
        if (watchedVideoKeys.size >= theaterNum) {
            logWarn("上报看视频${key}", "ReportPresent")
            getAutoCatchMainScope().launch {
                UserRepository.reportActive().runCatching {
                    await()
                }.onSuccess {
                    logWarn(it, "ReportPresent")
                    // Only a successful report sets this flag; a failure leaves it false, so the
                    // next qualifying call reports again.
                    reportFinished = true
                    SPUtils.putUserValue("is_already_init", true)
                }
            }
        }
    }

    fun exposeVideoAd() {
        if (reportFinished) return
        // 投放短剧类型不是广告时
        if (reportClass != 3) return
        if (adRule != 1) return
        // The count is incremented and saved before the check. Example: with adRuleNum 5, the
        // fifth exposure gives 5 ≥ 5 and sends the report.
        SPUtils.putUserValue("active_report_expose_ad", ++exposeAdCount)
        logWarn("ad曝光次数+1", "ReportPresent")
        if (exposeAdCount >= adRuleNum) {
            logWarn("上报ad曝光", "ReportPresent")
            getAutoCatchMainScope().launch {
                UserRepository.reportActive().runCatching {
                    await()
                }.onSuccess {
                    logWarn(it, "ReportPresent")
                    reportFinished = true
                    SPUtils.putUserValue("is_already_init", true)
                }
            }
        }
    }

    fun finishWatchVideoAd() {
        if (reportFinished) return
        // 投放短剧类型不是广告时
        if (reportClass != 3) return
        if (adRule != 2) return
        // This uses the same pattern as exposeVideoAd, but counts finished ads under adRule 2 with
        // a separate stored counter.
        SPUtils.putUserValue("active_report_watch_ad", ++watchAdCount)
        logWarn("ad看完次数+1", "ReportPresent")
        if (watchAdCount >= adRuleNum) {
            logWarn("上报看完次数", "ReportPresent")
            getAutoCatchMainScope().launch {
                UserRepository.reportActive().runCatching {
                    await()
                }.onSuccess {
                    logWarn(it, "ReportPresent")
                    reportFinished = true
                    SPUtils.putUserValue("is_already_init", true)
                }
            }
        }
    }

    companion object {
        /**
         * The instance is created once, on first access, and its rule fields come from User at
         * that moment. Later profile changes are not reflected.
         */
        val instanceLazy by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ActiveReportPresent()
        }
    }
}
