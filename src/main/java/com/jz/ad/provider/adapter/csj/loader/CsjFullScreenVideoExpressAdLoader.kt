/*
 * Requests a full-screen video ad through loadFullScreenVideoAd, with an express size in dp that
 * defaults to the screen width and the real screen height. Success is reported only from the
 * cached callback that carries the ad. That callback passes a one-item list to onLoadSuccess, or
 * ErrorEmpty when the ad is null. The load callback and the no-argument cached callback report
 * nothing. updateInfo copies request_id from the media extra info onto the wrapper and logs any
 * exception instead of throwing it.
 */
package com.jz.ad.provider.adapter.csj.loader

import android.content.Context
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.jz.ad.core.AdErrors
import com.jz.ad.core.loader.BaseAdLoader
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.net.entity.AdConfigBean
import com.jz.ad.core.utils.AdLog
import com.jz.ad.core.utils.UIUtils
import com.jz.ad.provider.adapter.csj.CsjAdManager
import com.jz.ad.provider.adapter.csj.CsjEcpmHelper
import com.jz.ad.provider.adapter.csj.wrapper.CsjFullScreenVideoExpressAdWrapper

class CsjFullScreenVideoExpressAdLoader(adStrategy: AdConfigBean.AdStrategy) :
    BaseAdLoader<TTFullScreenVideoAd>(adStrategy) {

    override fun getWrapper(): AbstractAd<TTFullScreenVideoAd> {
        return CsjFullScreenVideoExpressAdWrapper()
    }

    override fun loadAd(context: Context) {
        //注意请使用相应尺寸的代码位进行广告请求
        var acceptedWidth = UIUtils.getScreenWidthDp(context).toFloat()
        // With no valid loadParams, the slot asks for the whole screen in both directions.
        var acceptedHeight = UIUtils.getRealScreenHeightDp(context).toFloat()
        loadParams?.let {
            // Width needs more than 375 and less than 10000 dp, while height only needs to be
            // above 0. For example, a width of 300 and a height of 500 give the screen width by
            // 500.
            if (it.acceptedAdWidthDp > 375f && it.acceptedAdWidthDp < 10000f) {
                acceptedWidth = it.acceptedAdWidthDp
            }

            if (it.acceptedAdHeightDp > 0f && it.acceptedAdHeightDp < 10000f) {
                acceptedHeight = it.acceptedAdHeightDp
            }
        }
        AdLog.print(adStrategy.adScene,
            "loadAd adStrategy.addi=" + adStrategy.addi + " acceptedWidth=" + acceptedWidth
                    + ", acceptedHeight=" + acceptedHeight
        )
        val adSlot = AdSlot.Builder()
            .setCodeId(adStrategy.addi)
            // 模板尺寸，单位dp
            .setExpressViewAcceptedSize(acceptedWidth, acceptedHeight)
            .setAdCount(adStrategy.adRequestCount)
            .build()
        CsjAdManager.get()
            .createAdNative(context)
            .loadFullScreenVideoAd(adSlot, object : TTAdNative.FullScreenVideoAdListener {
                override fun onError(errCode: Int, errMsg: String?) {
                    onLoadAdFail(errCode, errMsg)
                }

                // Nothing is reported on load, so a caller hears of success or failure only once
                // the cached callback below fires.
                override fun onFullScreenVideoAdLoad(ttFullScreenVideoAd: TTFullScreenVideoAd?) {

                }

                override fun onFullScreenVideoCached() {
                }

                override fun onFullScreenVideoCached(ttFullScreeenVideoAd: TTFullScreenVideoAd?) {
                    if (ttFullScreeenVideoAd != null) {
                        // The single ad is wrapped in a list because onLoadSuccess takes a list,
                        // as in the feed loaders.
                        onLoadSuccess(listOf(ttFullScreeenVideoAd))
                    } else {
                        onLoadAdFail(AdErrors.ErrorEmpty.code, AdErrors.ErrorEmpty.msg)
                    }
                }
            })
    }

    override fun getEcpm(wrapper: AbstractAd<TTFullScreenVideoAd>, data: TTFullScreenVideoAd) =
        CsjEcpmHelper.getMaterialEcpm(data.getMediaExtraInfo())

    override fun updateInfo(wrapper: AbstractAd<TTFullScreenVideoAd>, data: TTFullScreenVideoAd) {
        try {
            // Any exception from reading the map or from the cast is caught, so updateInfo never
            // throws here.
            if (data.mediaExtraInfo != null)
                wrapper.adnAdRequestId = data.mediaExtraInfo["request_id"] as String?
        } catch (e: Exception) {
            AdLog.print(e)
        }
    }

}
