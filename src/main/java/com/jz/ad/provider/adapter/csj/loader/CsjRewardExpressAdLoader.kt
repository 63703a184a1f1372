/*
 * Loads reward video ads through the openadsdk TTAdNative for one configured strategy and feeds
 * the outcome into the BaseAdLoader flow. loadAd checks for an Activity, builds an AdSlot from the
 * strategy's code id and request count, and routes the SDK callbacks to onLoadAdFail or
 * onLoadSuccess. Each loaded ad is wrapped by a CsjRewardExpressAdWrapper from getWrapper. getEcpm
 * and updateInfo both read the ad's mediaExtraInfo map, for price and request id, while
 * materialCapture hands whole wrapper lists to CsjMaterialCaptor.
 */
package com.jz.ad.provider.adapter.csj.loader

import android.app.Activity
import android.content.Context

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.jz.ad.core.AdErrors
import com.jz.ad.core.loader.BaseAdLoader
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.net.entity.AdConfigBean
import com.jz.ad.provider.adapter.csj.CsjAdManager
import com.jz.ad.provider.adapter.csj.CsjEcpmHelper
import com.jz.ad.provider.adapter.csj.captor.CsjMaterialCaptor
import com.jz.ad.provider.adapter.csj.wrapper.CsjRewardExpressAdWrapper

/**
 * @Introduction: 穿山甲激励视频加载器
 */
class CsjRewardExpressAdLoader(strategy: AdConfigBean.AdStrategy) : BaseAdLoader<TTRewardVideoAd>(strategy) {

    override fun getWrapper(): AbstractAd<TTRewardVideoAd> {
        return CsjRewardExpressAdWrapper()
    }

    override fun loadAd(context: Context) {
        // A non-Activity context fails at once with ErrorActivityEmpty, and no request is sent to
        // the SDK.
        if (context !is Activity) {
            val error: AdErrors = AdErrors.ErrorActivityEmpty
            onLoadAdFail(error.code, error.msg)
            return
        }
        val adSlot = AdSlot.Builder()
            .setCodeId(adStrategy.addi)
            .setAdCount(adStrategy.adRequestCount)
            .setAdLoadType(TTAdLoadType.LOAD).build()
        CsjAdManager.get().createAdNative(context)
            .loadRewardVideoAd(adSlot, object : TTAdNative.RewardVideoAdListener {
                override fun onError(code: Int, msg: String?) {
                    onLoadAdFail(code, msg)
                }

                // Both cache notifications are ignored; the load counts as done once
                // onRewardVideoAdLoad hands over the ad.
                override fun onRewardVideoCached() {}

                override fun onRewardVideoCached(ad: TTRewardVideoAd?) {}

                override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {
                    // A null ad is reported as ErrorEmpty rather than passed on as an empty
                    // success list.
                    if (ad == null) {
                        val error: AdErrors = AdErrors.ErrorEmpty
                        onLoadAdFail(error.code, error.msg)
                        return
                    }
                    onLoadSuccess(mutableListOf(ad))
                }

            })
    }

    override fun materialCapture(list: List<AbstractAd<TTRewardVideoAd>>) {
        CsjMaterialCaptor.capture(list)
    }

    override fun getEcpm(wrapper: AbstractAd<TTRewardVideoAd>, data: TTRewardVideoAd): Int {
        return CsjEcpmHelper.getMaterialEcpm(data.mediaExtraInfo)
    }

    override fun updateInfo(wrapper: AbstractAd<TTRewardVideoAd>, data: TTRewardVideoAd) {
        if (null != data.mediaExtraInfo) {
            // A missing "request_id" key leaves adnAdRequestId null, because the cast is to a
            // nullable String.
            wrapper.adnAdRequestId = data.mediaExtraInfo["request_id"] as String?
        }
    }
}
