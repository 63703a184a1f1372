/*
 * Requests draw video ads from the fusion SDK and reports the outcome through BaseAdLoader's
 * onLoadSuccess and onLoadAdFail. The express view defaults to the screen's width and real height
 * in dp, and loadParams can override either side. getWrapper remembers the wrapper it builds so
 * that, after a successful load, destroying the SDK's ad native object is left to that wrapper's
 * onDestroyCallback. On an error or an empty list the ad native object is destroyed at once.
 */
package com.jz.ad.provider.adapter.fusion.loader

import android.content.Context
import com.jz.ad.core.AdErrors
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.net.entity.AdConfigBean
import com.jz.ad.core.utils.UIUtils
import com.jz.ad.provider.adapter.fusion.wrapper.FusionDrawExpressAdWrapper
import com.leyou.fusionsdk.api.AdSdk
import com.leyou.fusionsdk.api.DrawAd
import com.leyou.fusionsdk.api.FusionAdNative
import com.leyou.fusionsdk.model.AdCode

/**
 * fusion 模版 draw
 */
class FusionDrawExpressAdLoader(adStrategy: AdConfigBean.AdStrategy) : FusionBaseAdLoader<DrawAd>(adStrategy) {

    /**
     * Holds the last wrapper made by getWrapper; if it is still null when ads arrive, no destroy
     * callback gets attached.
     */
    private var mWrapper: FusionDrawExpressAdWrapper? = null

    override fun getWrapper(): AbstractAd<DrawAd> {
        return FusionDrawExpressAdWrapper().also { mWrapper = it }
    }

    override fun loadAd(context: Context) {
        var expressViewWidthDp = UIUtils.getScreenWidthDp(context)
        var expressViewHeightDp = UIUtils.getRealScreenHeightDp(context)
        loadParams?.let {
            // Width replaces the screen width only when strictly between 375 and 10000 dp, so 360
            // keeps the screen width while 400 is used; height only needs to be above 0.
            if (it.acceptedAdWidthDp > 375 && it.acceptedAdWidthDp < 10000) {
                expressViewWidthDp = it.acceptedAdWidthDp
            }
            if (it.acceptedAdHeightDp > 0 && it.acceptedAdHeightDp < 10000) {
                expressViewHeightDp = it.acceptedAdHeightDp
            }
        }
        val adNative = AdSdk.getAdManager().createAdNative(context)
        adNative.loadDrawVideoAd(AdCode.Builder().setCodeId(adStrategy.addi).setAdCount(adStrategy.adRequestCount).setExpressViewAcceptedSize(expressViewWidthDp, expressViewHeightDp).build(), object : FusionAdNative.DrawAdLoadListener {
            override fun onError(code: Int, msg: String?) {
                onLoadAdFail(code, msg)
                adNative.destroy()
            }

            override fun onDrawAdLoad(ads: MutableList<DrawAd>?) {
                // A null list and an empty list both count as ErrorEmpty, not as success with zero
                // ads.
                if (ads.isNullOrEmpty()) {
                    onLoadAdFail(AdErrors.ErrorEmpty.code, AdErrors.ErrorEmpty.msg)
                    adNative.destroy()
                    return
                }
                onLoadSuccess(ads)
                // The ad native object stays alive while the loaded ads are in use and is released
                // only when the wrapper runs this callback.
                mWrapper?.onDestroyCallback = {
                    adNative.destroy()
                }
            }
        })
    }

    override fun getEcpm(wrapper: AbstractAd<DrawAd>, data: DrawAd): Int {
        return data.ecpm.toInt()
    }
}
