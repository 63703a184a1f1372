/*
 * Fetches three kinds of ad configuration (per-scene strategies, universal config and validity
 * periods) from AdApiService on background coroutines. Each response's "data" object is stamped
 * with a requestTime, saved through StoreHelper and pushed to AdProviderFactory or ConfigHelper.
 * Strategy requests are deduplicated per scene through sAdConfigRequestMap, and an in-flight full
 * pull blocks every scene. The validity request is gated by allowRequestAdValid, which reads the
 * stored validity config. Parse errors are logged and not rethrown to the caller.
 */
package com.jz.ad.core.net

import android.text.TextUtils
import com.jz.ad.core.C
import com.jz.ad.core.adprovider.AdProviderFactory
import com.jz.ad.core.event.EventReportHelper
import com.jz.ad.core.net.entity.AdConfigBean
import com.jz.ad.core.net.entity.AdUniversalConfigBean
import com.jz.ad.core.net.entity.AdValidityBean
import com.jz.ad.core.strategy.IStrategyUpdateCallback
import com.jz.ad.core.utils.AdLog
import com.jz.ad.core.utils.ConfigHelper
import com.jz.ad.core.utils.JsonUtils
import com.jz.ad.core.utils.StoreHelper
import com.jz.ad.core.utils.Sync
import kotlinx.coroutines.Dispatchers
import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.min

internal object AdApiRequest {
    /**
     * Key used when adScene is null, meaning a full pull of all scenes.
     */
    private const val ADSCENE_ALL = "adScene_all"

    /**
     *  各广告场景请求中状态 Map，避免重复请求广告配置
     */
    private val sAdConfigRequestMap = ConcurrentHashMap<String, Boolean>()

    /**
     * 广告有效期配置--是否允许请求
     */
    private fun allowRequestAdValid(): Boolean {
        // With nothing stored yet, the request is always allowed.
        val s = StoreHelper.getAdValidPeriodConfig()
        if (TextUtils.isEmpty(s)) return true
        return try {
            // Besides answering, this pushes the stored validity into the providers, so every call
            // to the gate also refreshes provider periods.
            val adValidity = JsonUtils.fromJson(s, AdValidityBean::class.java)
            AdProviderFactory.updateProviderAdValidPeriod(adValidity)
            //有效期配置有效时无需请求新的广告配置
            !(adValidity != null && adValidity.isValid)
        } catch (e: Exception) {
            // A stored value that fails to parse allows a new request, so it gets replaced by a
            // fresh one.
            AdLog.print(e)
            true
        }
    }

    /**
     * 请求广告配置信息
     * @param adScene 广告场景
     * @param callback 分场景请求广告后回调广告配置
     */
    fun requestAdConfig(adScene: String?, callback: IStrategyUpdateCallback? = null) {
        val adSceneName = adScene ?: ADSCENE_ALL
        AdLog.print(adSceneName, "【策略】请求广告策略")
        // Entries are only ever set to true and are removed when done, so presence alone marks a
        // request in flight.
        if (sAdConfigRequestMap.containsKey(adSceneName) && sAdConfigRequestMap[adSceneName] == true) {
            AdLog.print(adSceneName, "【策略】广告策略请求终止---同场景广告配置请求未结束")
            return
        } else if (sAdConfigRequestMap.containsKey(ADSCENE_ALL)
            && sAdConfigRequestMap[ADSCENE_ALL] == true
        ) {
            AdLog.print(adSceneName, "【策略】广告策略请求终止---全量策略请求未结束")
            return
        }
        // The request event is reported only once both dedup checks pass.
        EventReportHelper.reportStrategyRequest(adSceneName)
        sAdConfigRequestMap[adSceneName] = true
        Sync.runCoroutines(dispatcher = Dispatchers.IO) {
            // The raw adScene is sent, so a full pull passes null rather than the ADSCENE_ALL key.
            val result = AdApiService.getAdStrategyConfig(adScene)
            // The in-flight mark is cleared before parsing, so a new request for this scene can
            // start while this result is still being stored.
            sAdConfigRequestMap.remove(adSceneName)
            AdLog.print(adSceneName, "【策略】广告策略请求结果->result=$result")
            if (result.isSuccess) {
                EventReportHelper.reportStrategyResponseSuccess(adSceneName)
            } else {
                EventReportHelper.reportStrategyResponseFail(result.errorCode, adSceneName)
            }
            val data = result.data
            if (data != null) {
                try {
                    val json = JSONObject(data)
                    val jsonObject = json.optJSONObject("data")
                    if (jsonObject != null) {
                        // Zero means no period seen yet; the first item's period is taken as is.
                        var smallestStrategyValidPeriod = 0
                        // 策略配置
                        val details = jsonObject.optJSONArray("details")
                        val requestTime = System.currentTimeMillis()
                        if (details != null && details.length() > 0) {
                            for (i in 0 until details.length()) {
                                val itemJson = details.optJSONObject(i)
                                if (itemJson != null) {
                                    val actualStrategyAdSceneName = itemJson.optString("adscene")
                                    var validPeriod = itemJson.optInt("valid_period")
                                    // Example: periods 30, 10, 60 give 30, then min(10, 30) = 10,
                                    // then min(60, 10) = 10.
                                    if (smallestStrategyValidPeriod != 0) { //拉取多场景取最小有效期作为下个策略定时刷新的间隔时间
                                        validPeriod =
                                            min(validPeriod, smallestStrategyValidPeriod)
                                    }
                                    smallestStrategyValidPeriod = validPeriod
                                    // Each stored item carries its fetch time so later readers can
                                    // judge its age.
                                    itemJson.put("requestTime", requestTime)
                                    val configStr = itemJson.toString()
                                    // Saved under the scene named in the item, so one full pull
                                    // stores many scenes.
                                    StoreHelper.saveAdConfig(
                                        actualStrategyAdSceneName,
                                        configStr
                                    )
                                    if (AdLog.getDebug()) {
                                        AdLog.print(adScene, "【策略】=$configStr")
                                    }
                                    // The callback fires once per detail item, and adConfig may be
                                    // null if the JSON does not map to AdConfigBean.
                                    callback?.let {
                                        //分场景请求广告后回调广告配置
                                        val adConfig = JsonUtils.fromJson(configStr, AdConfigBean::class.java)
                                        val bidding = adConfig?.strategyInfo?.bidding
                                        if (null != adConfig && null != bidding) {
                                            for (item in bidding) {
                                                // Copies the scene-level fields into each bidding
                                                // entry so every entry carries its scene context.
                                                copyStrategyInfo(adConfig, item)
                                            }
                                        }
                                        val waterfall = adConfig?.strategyInfo?.waterfall
                                        if (null != adConfig && null != waterfall) {
                                            for (item in waterfall) {
                                                copyStrategyInfo(adConfig, item)
                                            }
                                        }
                                        it.onUpdateStrategy(adConfig)
                                    }
                                }
                            }
                        }
                        val jsonArray = jsonObject.optJSONArray("adns")
                        // When "adns" is missing, null is passed to both the store and the
                        // factory.
                        StoreHelper.saveAdnInfo(jsonArray?.toString())
                        //更新广告商信息
                        AdProviderFactory.updateAdnInfo(jsonArray)
                        // Only full pulls schedule the next full update. Example: 10 minutes gives
                        // requestTime + 600000 ms. With no details, the period stays 0 and the
                        // next update time equals requestTime.
                        if (TextUtils.isEmpty(adScene)) //是否是全量拉取
                            StoreHelper.saveNextStrategyFullUpdateTs(requestTime + smallestStrategyValidPeriod * 60 * 1000)
                    }
                } catch (e: Exception) {
                    // An exception stops the remaining items, but items already saved stay stored.
                    AdLog.print(adSceneName, "【策略】请求广告策略->解析异常：$e")
                }
            }
        }
    }

    /**
     * 拷贝场景配置信息到策略项
     */
    private fun copyStrategyInfo(adConfig: AdConfigBean, item: AdConfigBean.AdStrategy) {
        // Every entry in a scene gets the same per-code request count.
        item.adRequestCount = adConfig.singleAdCodeRequestAdNum
        // The item's own sub-type wins unless it is -1. Example: adSubType -1 falls back to the
        // scene's adType.
        item.adType = if (item.adSubType != -1) {
            C.convertServerAdType(item.adSubType)
        } else {
            C.convertServerAdType(adConfig.adType)
        }
        // Always the scene's type, even when the item has its own sub-type.
        item.adTypeOfScene = C.convertServerAdType(adConfig.adType)
        item.clickRefresh = adConfig.clickRefresh
        item.adScene = adConfig.adScene
        item.adSceneSrc = adConfig.adSceneSrc
        item.adPosId = adConfig.adPosId
    }

    /**
     * 请求广告全局配置信息
     */
    fun requestAdUniversalConfigInfo() {
        AdLog.print("【策略】请求广告配置")
        Sync.runCoroutines {
            val result = AdApiService.getAdUniversalConfig()
            AdLog.print("【策略】请求广告配置->result=$result")
            val data = result.data
            if (data != null) {
                try {
                    val json = JSONObject(data)
                    val jsonObject = json.optJSONObject("data")
                    if (jsonObject != null) {
                        // Stamped so the stored universal config records when it was fetched.
                        jsonObject.put("requestTime", System.currentTimeMillis())
                        StoreHelper.saveAdUniversalConfig(jsonObject.toString())
                        // The in-memory config is replaced with whatever fromJson returns for the
                        // fresh data.
                        ConfigHelper.universalConfig =
                            JsonUtils.fromJson(
                                jsonObject.toString(),
                                AdUniversalConfigBean::class.java
                            )
                    }
                } catch (e: Exception) {
                    AdLog.print("【策略】请求广告配置->解析异常：$e")
                }
            }
        }
    }

    /**
     * 请求广告有效期配置
     */
    fun requestAdValidInfo(force: Boolean = false) {
        AdLog.print("【策略】请求广告有效期配置 force=$force")
        // allowRequestAdValid runs before force is checked, so provider periods are refreshed from
        // the stored config even on a forced request.
        if (!allowRequestAdValid() && !force) {
            AdLog.print("【策略】请求广告有效期配置终止--有效期内不需要请求")
            return
        }
        Sync.runCoroutines {
            val result = AdApiService.getValidity()
            AdLog.print("【策略】请求广告有效期配置->result=$result")
            val data = result.data
            if (data != null) {
                try {
                    val json = JSONObject(data)
                    val jsonObject = json.optJSONObject("data")
                    if (jsonObject != null) {
                        jsonObject.put("requestTime", System.currentTimeMillis())
                        // The stored copy is replaced first, so the next allowRequestAdValid call
                        // judges against this response.
                        StoreHelper.saveAdValidPeriodConfig(jsonObject.toString())
                        AdProviderFactory.updateProviderAdValidPeriod(
                            JsonUtils.fromJson(
                                jsonObject.toString(),
                                AdValidityBean::class.java
                            )
                        )
                    }
                } catch (e: Exception) {
                    AdLog.print("【策略】请求广告有效期配置->解析异常：$e")
                }
            }
        }
    }
}
