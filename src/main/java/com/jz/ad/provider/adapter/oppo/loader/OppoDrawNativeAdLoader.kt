/*
 * Loads OPPO draw video ads as native advance data and hands the results to BaseAdLoader. The
 * loader keeps the SDK ad object so the wrapper's destroy callback can release it later.
 */
package com.jz.ad.provider.adapter.oppo.loader

import android.content.Context
import com.heytap.msp.mobad.api.ad.NativeAdvanceAd
import com.heytap.msp.mobad.api.listener.INativeAdvanceLoadListener
import com.heytap.msp.mobad.api.params.INativeAdvanceData
import com.jz.ad.core.AdErrors
import com.jz.ad.core.loader.BaseAdLoader
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.net.entity.AdConfigBean
import com.jz.ad.provider.adapter.oppo.wrapper.OppoBaseAdWrapper
import com.jz.ad.provider.adapter.oppo.wrapper.OppoDrawNativeAdWrapper

/**
 * oppo 视频广告
 */
class OppoDrawNativeAdLoader(strategy: AdConfigBean.AdStrategy) : BaseAdLoader<INativeAdvanceData>(strategy) {

    /**
     * Replaced on every loadAd. The wrapper's callback reads this field at destroy time, so it
     * releases whichever ad object is current then.
     */
    private var mNativeAd: NativeAdvanceAd? = null

    override fun getWrapper(): AbstractAd<INativeAdvanceData> {
            val adWrapper: OppoBaseAdWrapper<INativeAdvanceData> = OppoDrawNativeAdWrapper()
            // The lambda captures the loader, not the ad, so it works even if the wrapper is made
            // before loadAd runs.
            adWrapper.onDestroyCallback = { mNativeAd?.destroyAd() }
            return adWrapper
        }

    override fun loadAd(context: Context) {
        mNativeAd = NativeAdvanceAd(context, adStrategy.addi, object : INativeAdvanceLoadListener {
            override fun onAdFailed(code: Int, msg: String?) {
                // The SDK object is released before the failure goes to the core, because no ads
                // will come from it.
                mNativeAd?.destroyAd()
                onLoadAdFail(code, msg)
            }

            override fun onAdSuccess(list: MutableList<INativeAdvanceData>?) {
                // Only a null list becomes ErrorEmpty. An empty but non-null list is passed to
                // onLoadSuccess unchanged.
                if (list != null) {
                    onLoadSuccess(list)
                } else {
                    onLoadAdFail(AdErrors.ErrorEmpty.code, AdErrors.ErrorEmpty.msg)
                }
            }
        })
        // The field is assigned before loading, so a callback that calls destroyAd reaches this
        // object.
        mNativeAd?.loadAd()
    }

    override fun getEcpm(wrapper: AbstractAd<INativeAdvanceData>, data: INativeAdvanceData): Int {
        // The bid comes straight from the SDK data with no conversion.
        return data.ecpm
    }

}
