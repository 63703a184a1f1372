/*
 * Requests template-rendered feed ads for one strategy. loadAd builds a slot sized in dp from the
 * screen width or the caller's loadParams, asks the ad native from CsjAdManager for
 * adStrategy.adRequestCount ads, and reports the outcome through onLoadAdFail or onLoadSuccess.
 * The other overrides give BaseAdLoader a new wrapper per ad, material capture, an eCPM read from
 * each ad's media extra info, and the request id copied onto the wrapper.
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
import com.jz.ad.provider.adapter.csj.wrapper.CsjFeedExpressAdWrapper

class CsjFeedExpressAdLoader(adStrategy: AdConfigBean.AdStrategy) : BaseAdLoader<TTNativeExpressAd>(adStrategy) {

    override fun getWrapper(): AbstractAd<TTNativeExpressAd> {
        return CsjFeedExpressAdWrapper()
    }

    override fun loadAd(context: Context) {
        //注意请使用相应尺寸的代码位进行广告请求
        var acceptedWidth: Float = UIUtils.getScreenWidthDp(context).toFloat()
        // Height stays 0 unless loadParams gives a height strictly between 0 and 10000 dp.
        var acceptedHeight = 0f
        loadParams?.let {
            // A caller width only replaces the screen width when it lies strictly between 375 and
            // 10000 dp, so 360 keeps the screen width while 400 is used as is.
            if (it.acceptedAdWidthDp > 375f && it.acceptedAdWidthDp < 10000f) {
                acceptedWidth = it.acceptedAdWidthDp
            }

            if (it.acceptedAdHeightDp > 0f && it.acceptedAdHeightDp < 10000f) {
                acceptedHeight = it.acceptedAdHeightDp
            }
        }

        val adSlot = AdSlot.Builder()
            .setCodeId(adStrategy.addi)
            // 模板尺寸，单位dp
            .setExpressViewAcceptedSize(acceptedWidth, acceptedHeight)
            .setAdCount(adStrategy.adRequestCount)
            .build()
        CsjAdManager.get()
            .createAdNative(context)
            .loadNativeExpressAd(
                adSlot,
                object : TTAdNative.NativeExpressAdListener {
                    override fun onError(code: Int, message: String?) {
                        onLoadAdFail(code, message)
                    }

                    override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>?) {
                        // A null or empty list is reported as a failure with the ErrorEmpty code,
                        // never as a success with no ads.
                        if (ads == null || ads.isEmpty()) {
                            onLoadAdFail(AdErrors.ErrorEmpty.code, AdErrors.ErrorEmpty.msg)
                            return
                        }
                        onLoadSuccess(ads)
                    }
                })
    }

    override fun materialCapture(list: List<AbstractAd<TTNativeExpressAd>>) {
        CsjMaterialCaptor.capture(list)
    }

    override fun getEcpm(wrapper: AbstractAd<TTNativeExpressAd>, data: TTNativeExpressAd) =
        CsjEcpmHelper.getMaterialEcpm(data.getMediaExtraInfo())

    override fun updateInfo(wrapper: AbstractAd<TTNativeExpressAd>, data: TTNativeExpressAd) {
        if (data.mediaExtraInfo != null)
            // A missing request_id yields null, while a value of another type makes the cast
            // throw.
            wrapper.adnAdRequestId = data.mediaExtraInfo["request_id"] as String?
    }
}
