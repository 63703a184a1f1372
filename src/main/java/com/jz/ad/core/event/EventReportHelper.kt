/*
 * Builds analytics events for the ad aggregation SDK and sends each one to two reporting sinks.
 * Every public method starts from a fresh parameter map that carries agg_version, adds the fields
 * for one event, and passes the map with a fixed event name to report. report hands it to
 * EventReport first and AGGInner second. SDK-init, strategy and pre-request events build their
 * maps by hand, while per-ad-code events use the EventParams overload of generateReportParams,
 * which skips -1 sentinels and merges ext. Most EventParams methods drop the event when params is
 * null, and three ad-code request/response events are also gated by ConfigHelper switches.
 */
package com.jz.ad.core.event

import com.jz.ad.JzAGGAds
import com.jz.ad.core.AGGInner
import com.jz.ad.core.C
import com.jz.ad.core.utils.ConfigHelper

/**
 * Agg事件上报封装
 *
 *
 */
object EventReportHelper {

    /**
     * These event names are the identifiers sent to both sinks, so changing a value here changes
     * what is reported.
     */
    private const val EVENT_AD_ADNSDK_INIT = "ad_adn_sdk_activation"
    private const val EVENT_AD_ADNSDK_INIT_FAIL = "ad_adn_sdk_start_fail"
    private const val EVENT_AD_ADNSDK_INIT_SUCCESS = "ad_adn_sdk_start"
    private const val EVENT_AD_AGGSDK_INIT = "ad_agg_sdk_start"
    private const val EVENT_AD_AGG_REQUEST = "ad_agg_request_action"
    private const val EVENT_AD_AGG_RESPONSE_FAIL = "ad_agg_request_fail_action"
    private const val EVENT_AD_AGG_RESPONSE_SUCCESS = "ad_agg_request_success_action"

    /**
     * 聚合SDK广告请求相关的event
     */

    private const val EVENT_AD_CODE_REQUEST = "ad_code_action"

    private const val EVENT_AD_CODE_RESPONSE_SUCCESS = "ad_code_return_success_action"

    private const val EVENT_AD_CODE_RESPONSE_FAIL = "ad_code_return_fail_action"

    private const val EVENT_AD_CODE_LOAD_SUCCESS = "ad_code_load"

    private const val EVENT_AD_CODE_LOAD_FAIL = "ad_code_load_fail"

    private const val EVENT_AD_CODE_WIN = "ad_code_win_action"

    private const val EVENT_AD_CODE_SHOW = "ad_code_show"

    private const val EVENT_AD_CODE_CLICK = "ad_code_click"

    private const val EVENT_AD_CODE_REWARD = "ad_code_reward"

    private const val EVENT_AD_CODE_CLOSE = "ad_code_close"

    private const val EVENT_AD_CODE_SKIP = "ad_code_splash_skip_click"

    private const val EVENT_AD_CODE_DROP = "ad_code_drop"

    private const val EVENT_AD_CODE_CLICK_CALLBACK = "ad_code_click_callback"

    private const val EVENT_AD_CODE_SHOW_CALLBACK = "ad_code_show_callback"

    /**
     * This is the only event name that is not private, so code elsewhere can use it; no method in
     * this object reports it.
     */
    const val EVENT_AD_CODE_CONTENT = "ad_code_material_report_action"

    private const val EVENT_AD_CODE_DOWNLOAD_START = "ad_code_start_download_action"

    private const val EVENT_AD_CODE_DOWNLOAD_COMPLETE = "ad_code_download_complete_action"

    private const val EVENT_AD_CODE_INSTALL = "ad_code_install_complete_action"

    private const val EVENT_FAILED_BEFORE_REQUEST = "failed_before_request"

    private const val EVENT_AD_STRATEGY_REQUEST = "ad_tactics_request_trigger_action"

    private const val EVENT_AD_STRATEGY_RESPONSE_SUCCESS = "ad_tactics_request_trigger_success_action"

    private const val EVENT_AD_STRATEGY_RESPONSE_FAIL = "ad_tactics_request_trigger_fail_action"

    /**
     * 生成上报参数 这些参数每个事件都要带上
     */
    private fun generateReportParams(): MutableMap<String, Any?> {
        // A new map is created on each call, so callers can add keys without affecting other
        // events.
        val params = mutableMapOf<String, Any?>()
        params["agg_version"] = JzAGGAds.instance.getAGGSdkVersion()
        return params
    }

    /**
     * Both sinks receive the same map instance, in this order; if the EventReport call throws,
     * AGGInner is not called.
     */
    private fun report(eventCode: String, params: Map<String, Any?>? = null) {
        EventReport.instance.report(eventCode, params)
        AGGInner.instance.report(eventCode, params)
    }

    /**
     * 广告网络SDK初始化
     */
    fun reportADNSdkInit(adn: String) {
        // ADN events carry the network name as given. The failure event adds duration and
        // error_code, and the success event adds only duration.
        val params = generateReportParams()
        params["adn"] = adn
        report(EVENT_AD_ADNSDK_INIT, params)
    }

    fun reportADNSdkInitFail(adn: String, duration: Long, errorCode: Int) {
        val params = generateReportParams()
        params["adn"] = adn
        params["duration"] = duration
        params["error_code"] = errorCode
        report(EVENT_AD_ADNSDK_INIT_FAIL, params)
    }

    fun reportADNSdkInitSuccess(adn: String, duration: Long) {
        val params = generateReportParams()
        params["adn"] = adn
        params["duration"] = duration
        report(EVENT_AD_ADNSDK_INIT_SUCCESS, params)
    }

    /**
     * 聚合SDK初始化
     */
    fun reportAGGSdkInit() {
        report(EVENT_AD_AGGSDK_INIT, generateReportParams())
    }

    /**
     * 聚合广告预请求
     */
    fun reportAGGSdkRequest(params: EventParams?) {
        // A null params reports nothing. Unlike the ad-code builder, this writes request_id from
        // originalRequestId even when it is null, does not send adn, and does no -1 filtering.
        if (params != null) {
            val generateReportParams = generateReportParams()
            generateReportParams["ad_id"] = params.adPosId
            generateReportParams["ad_type"] = params.adType
            generateReportParams["request_id"] = params.originalRequestId
            generateReportParams["scene_id"] = params.adScene
            // ext is merged last, so an ext entry with the same key, such as ad_id, replaces the
            // value set above.
            params.ext?.let { generateReportParams.putAll(it) }
            report(EVENT_AD_AGG_REQUEST, generateReportParams)
        }
    }

    /**
     * 聚合广告预请求失败
     */
    fun reportAGGSdkResponseFail(params: EventParams?) {
        if (params != null) {
            val generateReportParams = generateReportParams()
            generateReportParams["ad_id"] = params.adPosId
            generateReportParams["ad_type"] = params.adType
            generateReportParams["request_id"] = params.originalRequestId
            generateReportParams["scene_id"] = params.adScene
            generateReportParams["error_code"] = params.errorCode
            // The failure variant differs from the request event only by error_code, which is
            // written before ext and so can also be replaced by it.
            params.ext?.let { generateReportParams.putAll(it) }
            report(EVENT_AD_AGG_RESPONSE_FAIL, generateReportParams)
        }
    }

    /**
     * 聚合广告预请求成功
     */
    fun reportAGGSdkResponseSuccess(params: EventParams?) {
        if (params != null) {
            val generateReportParams = generateReportParams()
            generateReportParams["ad_id"] = params.adPosId
            generateReportParams["ad_type"] = params.adType
            generateReportParams["request_id"] = params.originalRequestId
            generateReportParams["scene_id"] = params.adScene
            generateReportParams["duration"] = params.duration
            params.ext?.let { generateReportParams.putAll(it) }
            report(EVENT_AD_AGG_RESPONSE_SUCCESS, generateReportParams)
        }
    }

    /**
     * 广告竞价成功
     */
    fun reportAdCodeBidSuccess(params: EventParams?) {
        if (params != null) {
            // The shared builder supplies all per-ad fields; these simple lifecycle events add
            // nothing of their own.
            report(EVENT_AD_CODE_WIN, generateReportParams(params))
        }
    }

    /**
     * 广告点击
     */
    fun reportAdCodeClick(params: EventParams?) {
        if (params != null) {
            report(EVENT_AD_CODE_CLICK, generateReportParams(params))
        }
    }

    /**
     * 广告点击回调
     */
    fun reportAdCodeClickCallback(params: EventParams?) {
        if (params != null) {
            report(EVENT_AD_CODE_CLICK_CALLBACK, generateReportParams(params))
        }
    }

    /**
     * 广告关闭
     */
    fun reportAdCodeClose(params: EventParams?) {
        if (params != null) {
            report(EVENT_AD_CODE_CLOSE, generateReportParams(params))
        }
    }

    /**
     * 广告下载完成 apk
     */
    fun reportAdCodeDownloadComplete(params: EventParams?) {
        if (params != null) {
            report(EVENT_AD_CODE_DOWNLOAD_COMPLETE, generateReportParams(params))
        }
    }

    /**
     * 广告开始下载 apk
     */
    fun reportAdCodeDownloadStart(params: EventParams?) {
        if (params != null) {
            report(EVENT_AD_CODE_DOWNLOAD_START, generateReportParams(params))
        }
    }

    /**
     * 广告丢弃
     */
    fun reportAdCodeDrop(params: EventParams?) {
        if (params != null) {
            val generateReportParams = generateReportParams(params)
            // This is set after the builder runs, so reason replaces any reason key that came from
            // ext.
            generateReportParams["reason"] = params.reason
            report(EVENT_AD_CODE_DROP, generateReportParams)
        }
    }

    /**
     * 广告安装完成 apk
     */
    fun reportAdCodeInstall(params: EventParams?) {
        if (params != null) {
            report(EVENT_AD_CODE_INSTALL, generateReportParams(params))
        }
    }

    /**
     * 广告加载成功
     */
    fun reportAdCodeLoad(params: EventParams?) {
        if (params != null) {
            report(EVENT_AD_CODE_LOAD_SUCCESS, generateReportParams(params))
        }
    }

    /**
     * 广告请求 前端
     */
    fun reportAdCodeRequest(params: EventParams?) {
        // The config switch is checked before params; when it is off, the event is dropped even
        // with valid params.
        if (ConfigHelper.adCodeRequestEventOpen() && params != null) {
            report(EVENT_AD_CODE_REQUEST, generateReportParams(params))
        }
    }

    /**
     * 广告请求失败 前端
     */
    fun reportAdCodeResponseFail(params: EventParams?) {
        if (ConfigHelper.adCodeResponseFailEventOpen() && params != null) {
            val generateReportParams = generateReportParams(params)
            // error_code is sent whenever the switch is on; only msg is sampled.
            generateReportParams["error_code"] = params.errorCode
            // 按配置的比例抽样上报错误信息
            if ((0..10000).random() <= ConfigHelper.getAdCodeResponseFailMsgUploadRate() * 100
            ) {
                // msg is included when a random draw from 0..10000 (10001 values) is at most the
                // configured rate times 100. For a rate of 5 the threshold is 500, so 501 of 10001
                // draws pass, about 5%; a rate of 100 gives 10000, so every draw passes.
                generateReportParams["msg"] = params.msg
            }
            // The event itself is not sampled: with the switch on, it is reported whether or not
            // msg was added.
            report(EVENT_AD_CODE_RESPONSE_FAIL, generateReportParams)
        }
    }

    /**
     * 广告请求成功 前端
     */
    fun reportAdCodeResponseSuccess(params: EventParams?) {
        // As with the request event, a disabled switch suppresses success reports entirely.
        if (ConfigHelper.adCodeResponseSuccessEventOpen() && params != null) {
            report(EVENT_AD_CODE_RESPONSE_SUCCESS, generateReportParams(params))
        }
    }


    /**
     * 广告奖励
     */
    fun reportAdCodeReward(params: EventParams?) {
        if (params != null) {
            report(EVENT_AD_CODE_REWARD, generateReportParams(params))
        }
    }

    /**
     * 广告曝光
     */
    fun reportAdCodeShow(params: EventParams?) {
        if (params != null) {
            report(EVENT_AD_CODE_SHOW, generateReportParams(params))
        }
    }

    /**
     * 广告曝光回调
     */
    fun reportAdCodeShowCallback(params: EventParams?) {
        if (params != null) {
            report(EVENT_AD_CODE_SHOW_CALLBACK, generateReportParams(params))
        }
    }

    /**
     * 广告跳过 开屏有
     */
    fun reportAdCodeSkip(params: EventParams?) {
        if (params != null) {
            report(EVENT_AD_CODE_SKIP, generateReportParams(params))
        }
    }

    /**
     * 请求前埋点
     *
     */

    fun reportFailedBeforeReq(sceneId: String?, errMsg: String?) {
        // A null scene or message becomes an empty string, so both keys are always present.
        val generateReportParams = generateReportParams()
        generateReportParams["scene_id"] = sceneId ?: ""
        generateReportParams["err_msg"] = errMsg ?: ""
        report(EVENT_FAILED_BEFORE_REQUEST, generateReportParams)
    }

    /**
     * 策略请求
     */
    fun reportStrategyRequest(adScene: String) {
        // Strategy events carry only scene_id, plus error_code on failure, and no per-ad fields.
        val generateReportParams = generateReportParams()
        generateReportParams["scene_id"] = adScene
        report(EVENT_AD_STRATEGY_REQUEST, generateReportParams)
    }

    /**
     * 策略请求失败
     */
    fun reportStrategyResponseFail(errorCode: Int, adScene: String) {
        val generateReportParams = generateReportParams()
        generateReportParams["scene_id"] = adScene
        generateReportParams["error_code"] = errorCode
        report(EVENT_AD_STRATEGY_RESPONSE_FAIL, generateReportParams)
    }

    /**
     * 策略请求成功
     */
    fun reportStrategyResponseSuccess(adScene: String) {
        val generateReportParams = generateReportParams()
        generateReportParams["scene_id"] = adScene
        report(EVENT_AD_STRATEGY_RESPONSE_SUCCESS, generateReportParams)
    }

    /**
     * 生成上报参数 这些参数每个事件都要带上
     */
    private fun generateReportParams(eventParams: EventParams?): MutableMap<String, Any?> {
        // With null eventParams the map holds only agg_version; every caller in this object passes
        // non-null params.
        val generateReportParams = mutableMapOf<String, Any?>()
        generateReportParams["agg_version"] =
            JzAGGAds.instance.getAGGSdkVersion()
        eventParams?.let {
            generateReportParams["ad_id"] = it.adPosId
            generateReportParams["ad_type"] = it.adType
            generateReportParams["adn"] = it.adn
            generateReportParams["scene_id"] = it.adScene
            // Nullable ids are added only when present, so a missing id leaves the key absent
            // rather than null.
            it.originalRequestId?.let { requestId ->
                generateReportParams["request_id"] = requestId
            }
            it.addi?.let { addi ->
                generateReportParams["code_id"] = addi
            }
            it.requestId?.let { requestId ->
                generateReportParams["self_request_id"] = requestId
            }

            // -1 marks an unset numeric field, and that key is then omitted instead of being sent
            // as -1.
            if (it.duration != -1L)
                generateReportParams["duration"] = it.duration
            // Any set bidType other than C.BID_TYPE_BIDDING is reported as "fix"; a bidType of -1
            // sends no bidding_type at all.
            if (it.bidType != -1)
                generateReportParams["bidding_type"] =
                    if (it.bidType == C.BID_TYPE_BIDDING) "bid" else "fix"
            if (it.ecpm != -1)
                generateReportParams["ecpm"] = it.ecpm
            if (it.cacheAd != -1)
                generateReportParams["is_cache_ad"] = it.cacheAd

            if (it.listIndex != -1)
                generateReportParams["list_index"] = it.listIndex

            // is_coupon is always present, as 1 or 0.
            generateReportParams["is_coupon"] = if (it.isCoupon) 1 else 0

            // ext replaces any key written above, including agg_version, ad_id and duration.
            it.ext?.let { ext ->
                generateReportParams.putAll(ext)
            }

            // These are written after ext, so ext cannot replace these three keys; null values are
            // sent as empty strings.
            generateReportParams["adnSubSrc"] = it.adnSubSrc ?: ""
            generateReportParams["adn_sub_code_id"] = it.adnSubCodeId ?: ""
            generateReportParams["adn_ad_requestId"] = it.adnAdRequestId ?: ""
        }
        return generateReportParams
    }
}
