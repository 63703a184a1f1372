/*
 * Requests draw-style express ads for adStrategy.addi and reports the result through onLoadSuccess
 * or onLoadAdFail. It follows the same flow as the banner express loader, but uses a full-screen
 * default size and logs the size it chose. getEcpm reads eCPM from the ad's mediaExtraInfo through
 * CsjEcpmHelper, and updateInfo copies that map's request_id onto the wrapper.
 */
package com.jz.ad.provider.adapter.csj.loader

import android.content.Context

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.jz.ad.core.AdErrors
import com.jz.ad.core.loader.BaseAdLoader
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.net.entity.AdConfigBean
import com.jz.ad.core.utils.AdLog
import com.jz.ad.core.utils.UIUtils
import com.jz.ad.provider.adapter.csj.CsjAdManager
import com.jz.ad.provider.adapter.csj.CsjEcpmHelper
import com.jz.ad.provider.adapter.csj.wrapper.CsjDrawExpressAdWrapper

class CsjDrawExpressAdLoader(strategy: AdConfigBean.AdStrategy) : BaseAdLoader<TTNativeExpressAd>(strategy) {

    override fun getWrapper(): AbstractAd<TTNativeExpressAd> {
        return CsjDrawExpressAdWrapper()
    }

    override fun loadAd(context: Context) {
        // Defaults are the screen width and the real screen height in dp. loadParams replaces the
        // width only above 375 and below 10000 dp, and the height only above 0 and below 10000.
        // For example, a requested width of 300 keeps the screen width.
        var acceptedWidth = UIUtils.getScreenWidthDp(context)
        var acceptedHeight = UIUtils.getRealScreenHeightDp(context)
        loadParams?.let {
            if (it.acceptedAdWidthDp > 375 && it.acceptedAdWidthDp < 10000) {
                acceptedWidth = it.acceptedAdWidthDp
            }
            if (it.acceptedAdHeightDp > 0 && it.acceptedAdHeightDp < 10000) {
                acceptedHeight = it.acceptedAdHeightDp
            }
        }
        val adSlot = AdSlot.Builder()
            .setCodeId(adStrategy.addi)
            .setExpressViewAcceptedSize(acceptedWidth, acceptedHeight)
            .setAdCount(adStrategy.adRequestCount)
            .build()
        AdLog.print(adStrategy.adScene, "loadAd adStrategy.addi=${adStrategy.addi} acceptedWidth=${acceptedWidth}, acceptedHeight=${acceptedHeight}");
        CsjAdManager.get().createAdNative(context).loadExpressDrawFeedAd(adSlot, object : TTAdNative.NativeExpressAdListener {
            override fun onError(code: Int, message: String?) {
                onLoadAdFail(code, message)
            }

            override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>?) {
                // Null or empty results become AdErrors.ErrorEmpty, so onLoadSuccess never sees an
                // empty list.
                if (ads.isNullOrEmpty()) {
                    onLoadAdFail(AdErrors.ErrorEmpty.code, AdErrors.ErrorEmpty.msg)
                    return
                } else {
                    onLoadSuccess(ads)
                }
            }
        })
    }

    override fun getEcpm(wrapper: AbstractAd<TTNativeExpressAd>, data: TTNativeExpressAd): Int {
        return CsjEcpmHelper.getMaterialEcpm(data.mediaExtraInfo)
    }

    override fun updateInfo(wrapper: AbstractAd<TTNativeExpressAd>, data: TTNativeExpressAd) {
        // Any failure here, such as a request_id that is not a String, is logged and leaves
        // adnAdRequestId unchanged.
        try {
            data.mediaExtraInfo?.let {
                wrapper.let { it1 ->
                    it1.adnAdRequestId = it["request_id"] as String?
                }
            }
        } catch (e: Exception) {
            AdLog.print(e)
        }
    }
}
