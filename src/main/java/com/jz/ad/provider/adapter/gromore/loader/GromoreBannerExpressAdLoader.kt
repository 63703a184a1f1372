/*
 * Requests GroMore banner express ads and feeds the result back into BaseAdLoader. loadAd builds
 * an AdSlot sized in dp from the screen or caller parameters and calls loadBannerExpressAd on the
 * ad native from GromoreAdManager. The listener routes errors and empty results to onLoadAdFail,
 * and non-empty lists to onLoadSuccess. The overridden hooks supply the wrapper type, pass wrapped
 * ads to GromoreMaterialCaptor, read eCPM from each ad's mediaExtraInfo through GromoreEcpmHelper,
 * and copy the request id onto the wrapper.
 */
package com.jz.ad.provider.adapter.gromore.loader

import android.content.Context
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.jz.ad.core.AdErrors
import com.jz.ad.core.loader.BaseAdLoader
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.net.entity.AdConfigBean
import com.jz.ad.core.utils.UIUtils
import com.jz.ad.provider.adapter.gromore.GromoreAdManager
import com.jz.ad.provider.adapter.gromore.GromoreEcpmHelper
import com.jz.ad.provider.adapter.gromore.captor.GromoreMaterialCaptor
import com.jz.ad.provider.adapter.gromore.wrapper.GromoreBannerExpressAdWrapper

class GromoreBannerExpressAdLoader(adStrategy: AdConfigBean.AdStrategy) :
    BaseAdLoader<TTNativeExpressAd>(adStrategy) {

    override fun getWrapper(): AbstractAd<TTNativeExpressAd> {
        return GromoreBannerExpressAdWrapper()
    }

    override fun loadAd(context: Context) {
        // Width defaults to the screen width in dp, and height to 0. A caller width is used only
        // when strictly between 375 and 10000 dp, so 320 keeps the screen width while 400 replaces
        // it. Any caller height in (0, 10000) is accepted.
        var acceptedWidth = UIUtils.getScreenWidthDp(context)
        var acceptedHeight = 0f
        //处理广告位信息
        loadParams?.apply {
            if (acceptedAdWidthDp > 375f && acceptedAdWidthDp < 10000f) {
                acceptedWidth = acceptedAdWidthDp
            }
            if (acceptedAdHeightDp > 0f && acceptedAdHeightDp < 10000f) {
                acceptedHeight = acceptedAdHeightDp
            }
        }

        val adSlot = AdSlot.Builder().setCodeId(adStrategy.addi)
            .setExpressViewAcceptedSize(acceptedWidth, acceptedHeight)
            .build()
        GromoreAdManager.get().createAdNative(context).loadBannerExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {
            override fun onError(code: Int, message: String?) {
                onLoadAdFail(code, message)
            }

            override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>?) {
                // A null or empty list is reported as ErrorEmpty, so onLoadSuccess is reached only
                // with at least one ad.
                if (ads.isNullOrEmpty()) {
                    onLoadAdFail(AdErrors.ErrorEmpty.code, AdErrors.ErrorEmpty.msg)
                    return
                }
                onLoadSuccess(ads)
            }
        })
    }

    override fun materialCapture(adsList: List<AbstractAd<TTNativeExpressAd>>) {
        GromoreMaterialCaptor.capture(adsList)
    }

    override fun getEcpm(wrapper: AbstractAd<TTNativeExpressAd>, data: TTNativeExpressAd): Int {
        return GromoreEcpmHelper.getMaterialEcpm(data.mediaExtraInfo)
    }

    /**
     * Only the request_id entry is copied. A missing key leaves adnAdRequestId null.
     */
    override fun updateInfo(wrapper: AbstractAd<TTNativeExpressAd>, data: TTNativeExpressAd) {
        if (data.mediaExtraInfo != null) {
            wrapper.adnAdRequestId =
                data.mediaExtraInfo["request_id"] as String?
        }
    }

}
