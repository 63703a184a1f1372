/*
 * Loads OPPO template feed ads that the SDK renders itself, sized to the screen width. One SDK
 * listener reports load results to BaseAdLoader. It forwards click, close, show and render events
 * to the last wrapper from getWrapper. That wrapper's destroy callback releases the current
 * NativeTempletAd.
 */
package com.jz.ad.provider.adapter.oppo.loader

import android.content.Context
import com.heytap.msp.mobad.api.ad.NativeTempletAd
import com.heytap.msp.mobad.api.listener.INativeTempletAdListener
import com.heytap.msp.mobad.api.params.INativeTempletAdView
import com.heytap.msp.mobad.api.params.NativeAdError
import com.heytap.msp.mobad.api.params.NativeAdSize
import com.jz.ad.core.AdErrors
import com.jz.ad.core.loader.BaseAdLoader
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.net.entity.AdConfigBean
import com.jz.ad.core.utils.UIUtils
import com.jz.ad.provider.adapter.oppo.wrapper.OppoFeedExpressAdWrapper

/**
 * oppo 模板广告
 */
class OppoFeedExpressAdLoader(strategy: AdConfigBean.AdStrategy) : BaseAdLoader<INativeTempletAdView>(strategy) {

    private var mNativeTempletAd: NativeTempletAd? = null

    /**
     * Only the most recently created wrapper is kept. Until getWrapper runs, the ?. calls in the
     * listener drop events.
     */
    private var mAdWrapper: OppoFeedExpressAdWrapper? = null

    override fun getWrapper(): AbstractAd<INativeTempletAdView> {
            val adWrapper = OppoFeedExpressAdWrapper()
            // Saving the wrapper here lets the SDK listener, created earlier in loadAd, reach it
            // when show and click events arrive.
            mAdWrapper = adWrapper
            adWrapper.onDestroyCallback = { mNativeTempletAd?.destroyAd() }
            return adWrapper
        }

    override fun loadAd(context: Context) {
        // Width is the screen width in dp cut to an Int, so for example 392.7 becomes 392.
        val size = NativeAdSize.Builder()
            .setWidthInDp(UIUtils.getScreenWidthDp(context).toInt())
            .setHeightInDp(0)
            .build()
        mNativeTempletAd = NativeTempletAd(context, adStrategy.addi, size,
            object : INativeTempletAdListener{
                override fun onAdClick(view: INativeTempletAdView?) {
                    mAdWrapper?.callAdClickCallback()
                }

                override fun onAdClose(view: INativeTempletAdView?) {
                    mAdWrapper?.callAdClose()
                }

                // A null SDK error still fails the load, reported as ErrorUnknown so the core
                // always receives a code.
                override fun onAdFailed(error: NativeAdError?) {
                    if (error != null) {
                        onLoadAdFail(error.code, error.msg)
                    } else {
                        onLoadAdFail(AdErrors.ErrorUnknown.code, AdErrors.ErrorUnknown.msg)
                    }
                }

                override fun onAdShow(view: INativeTempletAdView?) {
                    mAdWrapper?.callAdShowCallback()
                }

                // Only a null list becomes ErrorEmpty. A non-null list, even an empty one, is
                // treated as success.
                override fun onAdSuccess(list: MutableList<INativeTempletAdView>?) {
                    if (list != null) {
                        onLoadSuccess(list)
                    } else {
                        onLoadAdFail(AdErrors.ErrorEmpty.code, AdErrors.ErrorEmpty.msg)
                    }
                }

                // Render failure goes to the wrapper, not to onLoadAdFail, because it comes after
                // a successful load. A null error maps to ErrorUnknown.
                override fun onRenderFailed(error: NativeAdError?, view: INativeTempletAdView?) {
                    if (error != null) {
                        mAdWrapper?.callAdRenderFail(error.code, error.msg)
                    } else {
                        mAdWrapper?.callAdRenderFail(AdErrors.ErrorUnknown.code, AdErrors.ErrorUnknown.msg)
                    }
                }

                override fun onRenderSuccess(view: INativeTempletAdView?) {
                    mAdWrapper?.callAdRenderSuccess()
                }

            })
        // Loading starts only after the ad object and listener exist, so every callback has its
        // targets set.
        mNativeTempletAd?.loadAd()
    }

    override fun getEcpm(wrapper: AbstractAd<INativeTempletAdView>, data: INativeTempletAdView): Int {
        // The bid is read from the rendered view object returned by the SDK.
        return data.ecpm
    }

}
