/*
 * Requests banner express ads for adStrategy.addi through the SDK's TTAdNative and reports the
 * list through onLoadSuccess, or reports a failure through onLoadAdFail with the SDK's code or
 * AdErrors.ErrorEmpty. getEcpm and updateInfo read the ad's mediaExtraInfo map, and
 * materialCapture passes the wrapped list to CsjMaterialCaptor.capture.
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
import com.jz.ad.core.utils.UIUtils
import com.jz.ad.provider.adapter.csj.CsjAdManager
import com.jz.ad.provider.adapter.csj.CsjEcpmHelper
import com.jz.ad.provider.adapter.csj.captor.CsjMaterialCaptor
import com.jz.ad.provider.adapter.csj.wrapper.CsjBannerExpressAdWrapper

class CsjBannerExpressAdLoader(adStrategy: AdConfigBean.AdStrategy) : BaseAdLoader<TTNativeExpressAd>(adStrategy) {

    override fun getWrapper(): AbstractAd<TTNativeExpressAd> {
        return CsjBannerExpressAdWrapper()
    }

    override fun loadAd(context: Context) {
        // Width defaults to the screen width in dp and height to 0. loadParams overrides the width
        // only when it is strictly between 375 and 10000 dp, so 360 keeps the screen width while
        // 400 is used. It overrides the height only when it is strictly between 0 and 10000.
        var acceptedWidth = UIUtils.getScreenWidthDp(context)
        var acceptedHeight = 0f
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
        CsjAdManager.get().createAdNative(context)
            .loadBannerExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {
                override fun onError(code: Int, message: String?) {
                    onLoadAdFail(code, message)
                }

                override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>?) {
                    // A null or empty list counts as a failure, so onLoadSuccess always receives
                    // at least one ad.
                    if (ads.isNullOrEmpty()) {
                        onLoadAdFail(AdErrors.ErrorEmpty.code, AdErrors.ErrorEmpty.msg)
                        return
                    } else {
                        onLoadSuccess(ads)
                    }
                }
            })
    }

    override fun materialCapture(list: List<AbstractAd<TTNativeExpressAd>>) {
        CsjMaterialCaptor.capture(list)
    }

    override fun getEcpm(wrapper: AbstractAd<TTNativeExpressAd>, data: TTNativeExpressAd): Int {
        return CsjEcpmHelper.getMaterialEcpm(data.mediaExtraInfo)
    }

    override fun updateInfo(wrapper: AbstractAd<TTNativeExpressAd>, data: TTNativeExpressAd) {
        // With no extra info the request id is left as it was. A request_id that is not a String
        // throws out of this method, since nothing here catches it.
        data.mediaExtraInfo?.let {
            wrapper.let { it1 ->
                it1.adnAdRequestId = it["request_id"] as String?
            }
        }
    }
}
