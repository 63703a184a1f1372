/*
 * Turns ad positions into AdInfo2 objects for the ad core, using the server ad config looked up by
 * numeric trigger. loadAd first asks AdManager2 about the position, then builds the ad through
 * getCachedAd and checks its source. It reports each outcome through the callback: success, or a
 * negative failure code. getAdUnitId maps numeric type strings to fixed unit names.
 */
package com.jz.jzdj.config

import androidx.collection.ArrayMap
import com.jz.jzdj.ad.core.AdInfo2
import com.jz.jzdj.ad.core.AdLoadCallback
import com.jz.jzdj.ad.core.AdLoader
import com.jz.jzdj.ad.core.AdLog2
import com.jz.jzdj.ad.core.AdManager2
import com.jz.jzdj.app.config.ConfigPresenter

class AdConfigProvider: AdLoader{
    private val adTypeNames = ArrayMap<String,String>()

    init {
        adTypeNames["1"] = "ad_feed"
        adTypeNames["2"] = "ad_fullscreen"
        adTypeNames["3"] = "ad_reward"
        adTypeNames["4"] = "ad_draw"
        adTypeNames["5"] = "ad_banner"
        adTypeNames["6"] = "ad_splash"
    }
    override fun getAdUnitId(adType: String): String {
        // An unknown type such as "7" yields an empty string, not null.
        return adTypeNames[adType] ?: ""
    }

    override fun loadAd(position: String, callback: AdLoadCallback) {
        if(AdManager2.isPositionEnabled(position)){
            callback.onFailure(-100,"has been intercepted")
            return
        }
        val adInfo = getCachedAd(position)
        // If either id or source is empty, this ends as failure -404.
        if(adInfo != null && adInfo.id.isNotEmpty() && adInfo.source.isNotEmpty()){
            // 判断 source 是否支持
            if(!AdManager2.isSourceSupported(adInfo.source)){
                callback.onFailure(-1,"not support Platform:${adInfo.source}")
                return
            }
            callback.onSuccess(adInfo)
        } else {
            AdLog2.log("position:$position not_found ad id")
            callback.onFailure(-404,"adInfo:$adInfo")
        }
    }

    override fun getCachedAd(position: String): AdInfo2? {
        // position must parse as a decimal integer, or toInt throws; a missing config returns
        // null.
        val iAdConfigBean = ConfigPresenter.getAdConfigByTrigger(position.toInt()) ?: return null
        val adInfo2 = AdInfo2()
        adInfo2.id = iAdConfigBean.ad_id
        // Trigger 13 always reports type "1", whatever type the config holds.
        adInfo2.type = if (iAdConfigBean.trigger == 13){
            "1"
        } else {
            iAdConfigBean.type.toString()
        }
        adInfo2.source = "csj"
        adInfo2.extras["desc"] = iAdConfigBean.desc
        return adInfo2
    }
}
