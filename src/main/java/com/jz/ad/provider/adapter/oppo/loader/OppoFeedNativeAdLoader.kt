/*
 * Loads native feed ads through the SDK's NativeAdvanceAd and hands the returned data items to the
 * base loader. loadAd builds the SDK ad for the strategy's addi slot with a listener, and both
 * listener callbacks report to the base loader and then call releaseListener. After any result
 * mNativeAd is therefore null, so later destroy calls from a wrapper made by getWrapper do
 * nothing.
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
import com.jz.ad.core.utils.ReflectObj
import com.jz.ad.core.utils.ReflectUtils
import com.jz.ad.provider.adapter.oppo.wrapper.OppoFeedNativeAdWrapper

class OppoFeedNativeAdLoader(strategy: AdConfigBean.AdStrategy) : BaseAdLoader<INativeAdvanceData>(strategy) {

    /**
     * Set by loadAd and cleared by releaseListener once a success or failure arrives.
     */
    private var mNativeAd: NativeAdvanceAd? = null

    override fun getWrapper(): AbstractAd<INativeAdvanceData> {
        val wrapper = OppoFeedNativeAdWrapper()
        // The lambda reads mNativeAd when it runs, not when the wrapper is made, so it only
        // destroys an ad still held at that time.
        wrapper.onDestroyCallback = {
            mNativeAd?.destroyAd()
        }
        return wrapper
    }

    override fun loadAd(context: Context) {
        mNativeAd = NativeAdvanceAd(context, adStrategy.addi, object : INativeAdvanceLoadListener {
            override fun onAdFailed(code: Int, msg: String?) {
                // Destroyed before reporting, because releaseListener drops the reference right
                // after.
                mNativeAd?.destroyAd()
                onLoadAdFail(code, msg)
                releaseListener()
            }

            override fun onAdSuccess(list: MutableList<INativeAdvanceData>?) {
                // A null or empty list becomes the ErrorEmpty failure rather than a success with
                // no items.
                if (list.isNullOrEmpty())
                    onLoadAdFail(AdErrors.ErrorEmpty.code, AdErrors.ErrorEmpty.msg)
                else
                    onLoadSuccess(list)
                releaseListener()
            }
        })
        mNativeAd?.loadAd()
    }

    // Clears the SDK's inner listener reference so this loader can be collected
    private fun releaseListener() {
        mNativeAd?.let {
            // Walks into the SDK ad's mListener field; when data is null, nothing is cleared and
            // only the reference below is dropped.
            val expressAd = ReflectObj(it).next("mListener").data
            if (expressAd != null) {
                ReflectUtils.setValueNoRecursion(
                    expressAd,
                    "a",
                    INativeAdvanceLoadListener::class.java,
                    null
                )
            }
        }
        // Runs whether or not the reflective clear happened.
        mNativeAd = null
    }

    override fun getEcpm(
        wrapper: AbstractAd<INativeAdvanceData>,
        data: INativeAdvanceData
    ): Int {
        return data.ecpm
    }
}
