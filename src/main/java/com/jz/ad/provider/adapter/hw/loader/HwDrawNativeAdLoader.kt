/*
 * Requests Huawei native ads for draw slots and turns the SDK's two-stage callbacks into one load
 * result. Each ad arrives through the loaded listener into a list kept for that request, and
 * onAdLoaded on the AdListener then reports the whole list or an empty error. Click and impression
 * events are forwarded to the wrapper most recently made by getWrapper.
 */
package com.jz.ad.provider.adapter.hw.loader

import android.content.Context
import android.text.TextUtils
import com.huawei.hms.ads.AdListener
import com.huawei.hms.ads.AdParam
import com.huawei.hms.ads.VideoConfiguration
import com.huawei.hms.ads.nativead.NativeAd
import com.huawei.hms.ads.nativead.NativeAdConfiguration
import com.huawei.hms.ads.nativead.NativeAdLoader
import com.jz.ad.core.AdErrors
import com.jz.ad.core.loader.BaseAdLoader
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.net.entity.AdConfigBean
import com.jz.ad.provider.adapter.hw.wrapper.HwDrawNativeAdWrapper

class HwDrawNativeAdLoader(strategy: AdConfigBean.AdStrategy) : BaseAdLoader<NativeAd>(strategy) {

    /**
     * Stays null until getWrapper runs, and while it is null click and impression events are
     * dropped. A later getWrapper call replaces it, so events then reach only the newest wrapper.
     */
    private var mWrapper: HwDrawNativeAdWrapper? = null

    override fun getWrapper(): AbstractAd<NativeAd> {
        val wrapper = HwDrawNativeAdWrapper()
        mWrapper = wrapper
        return wrapper
    }

    override fun loadAd(context: Context) {
        // An empty slot ID fails at once with ErrorAddi and no SDK request is made.
        if (TextUtils.isEmpty(adStrategy.addi)) {
            onLoadAdFail(AdErrors.ErrorAddi)
            return
        }
        // 为动态信息流广告创建广告位请求对象。
        val loaderBuilder = NativeAdLoader.Builder(context, adStrategy.addi)
        // 设置NativeAdLoadedListener监听器。
        val mNativeAds = mutableListOf<NativeAd>()
        //广告数据在这里暂存，在onAdLoaded()中回调
        loaderBuilder.setNativeAdLoadedListener { nativeAd ->
            mNativeAds.add(nativeAd)
        }

        loaderBuilder.setAdListener(object : AdListener() {
            override fun onAdClicked() {
                super.onAdClicked()
                mWrapper?.callAdClickCallback()
            }

            override fun onAdClosed() {
                super.onAdClosed()
            }

            override fun onAdFailed(errorCode: Int) {
                super.onAdFailed(errorCode)
                // The SDK error code is passed on with an empty message.
                onLoadAdFail(errorCode, "")
            }

            override fun onAdImpression() {
                super.onAdImpression()
                mWrapper?.callAdShowCallback()
            }

            override fun onAdLeave() {
                super.onAdLeave()
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                // Every delivered ad is kept and reported together, even when adRequestCount is
                // above 1. If nothing was stored, ErrorEmpty is reported.
                if (mNativeAds.isNotEmpty()) onLoadSuccess(mNativeAds.toList()) else onLoadAdFail(AdErrors.ErrorEmpty)
            }

            override fun onAdOpened() {
                super.onAdOpened()
            }
        })
        // Videos start muted only when loadParams asks for it; a null loadParams or a null flag
        // means sound is on.
        val videoConfiguration = VideoConfiguration.Builder()
            .setStartMuted(loadParams?.videoPlayMuted ?: false)
            .setAutoPlayNetwork(0)
            .build()
        val options = NativeAdConfiguration.Builder()
            .setVideoConfiguration(videoConfiguration)
            .build()

        loaderBuilder.setNativeAdOptions(options)

        // Initiate an ad request.
        val loader = loaderBuilder.build()
        // adRequestCount sets how many ads this one request may deliver to the loaded listener.
        loader.loadAds(AdParam.Builder().build(), adStrategy.adRequestCount)
    }

    /**
     * Always returns 0; neither the wrapper nor the ad is read.
     */
    override fun getEcpm(wrapper: AbstractAd<NativeAd>, data: NativeAd): Int {
        return 0
    }


}
