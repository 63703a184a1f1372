/*
 * Requests feed ads from the fusion SDK with an accepted image size in pixels and reports the
 * outcome through onLoadSuccess and onLoadAdFail. The image size defaults to 640 by 320 unless
 * loadParams supplies a usable dp size. A failed or empty load destroys the ad native object
 * immediately. A successful load hands that destroy to the wrapper kept from getWrapper.
 */
package com.jz.ad.provider.adapter.fusion.loader

import android.content.Context
import com.jz.ad.core.AdErrors
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.net.entity.AdConfigBean
import com.jz.ad.core.utils.UIUtils
import com.jz.ad.provider.adapter.fusion.wrapper.FusionFeedNativeAdWrapper
import com.leyou.fusionsdk.api.AdSdk
import com.leyou.fusionsdk.api.FeedAd
import com.leyou.fusionsdk.api.FusionAdNative
import com.leyou.fusionsdk.model.AdCode

/**
 * feed模板
 */
class FusionFeedNativeAdLoader(adStrategy: AdConfigBean.AdStrategy) : FusionBaseAdLoader<FeedAd>(adStrategy) {

    private var mWrapper: FusionFeedNativeAdWrapper? = null

    override fun getWrapper(): AbstractAd<FeedAd> {
        return FusionFeedNativeAdWrapper().also { mWrapper = it }
    }

    override fun loadAd(context: Context) {
        val adNative = AdSdk.getAdManager().createAdNative(context)
        // These defaults are already pixels; only the sizes taken from loadParams are converted
        // from dp with dp2px.
        var imgWidth = 640
        var imgHeight = 320
        loadParams?.let {
            // Each side is checked on its own against 0 < dp < 10000, so a valid width with a zero
            // height gives dp2px(width) by 320.
            if (it.acceptedAdWidthDp > 0 && it.acceptedAdWidthDp < 10000) {
                imgWidth = UIUtils.dp2px(context, it.acceptedAdWidthDp)
            }
            if (it.acceptedAdHeightDp > 0 && it.acceptedAdHeightDp < 10000) {
                imgHeight = UIUtils.dp2px(context, it.acceptedAdHeightDp)
            }
        }
        adNative.loadFeedAd(AdCode.Builder().setCodeId(adStrategy.addi).setAdCount(adStrategy.adRequestCount).setImgAcceptedSize(imgWidth, imgHeight).build(), object : FusionAdNative.FeedAdLoadListener {
            override fun onFeedAdLoad(ads: MutableList<FeedAd>?) {
                if (ads.isNullOrEmpty()) {
                    onLoadAdFail(AdErrors.ErrorEmpty.code, AdErrors.ErrorEmpty.msg)
                    adNative.destroy()
                    return
                }
                onLoadSuccess(ads)
                // Releasing adNative is deferred to the wrapper's destroy because the loaded feed
                // ads still depend on it.
                mWrapper?.onDestroyCallback = {
                    adNative.destroy()
                }
            }

            // Here msg is declared non-null, unlike the error listeners of the other fusion
            // loaders.
            override fun onError(code: Int, msg: String) {
                onLoadAdFail(code, msg)
                adNative.destroy()
            }
        })
    }

    override fun getEcpm(wrapper: AbstractAd<FeedAd>, data: FeedAd): Int {
        return data.ecpm.toInt()
    }
}
