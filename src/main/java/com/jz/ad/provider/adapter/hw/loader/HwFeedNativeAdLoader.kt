/*
 * Requests Huawei native ads for feed slots and reports them as one batch. A fresh list is created
 * on every loadAd call, so overlapping requests keep separate results. The SDK's click and
 * impression callbacks are routed to the wrapper last built by getWrapper.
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
import com.jz.ad.provider.adapter.hw.wrapper.HwFeedNativeAdWrapper

class HwFeedNativeAdLoader(strategy: AdConfigBean.AdStrategy) : BaseAdLoader<NativeAd>(strategy) {

    /**
     * Set by getWrapper and read by the listener below; while it is null, click and impression
     * events are not forwarded.
     */
    private var mWrapper: HwFeedNativeAdWrapper? = null

    override fun getWrapper(): AbstractAd<NativeAd> {
        val wrapper = HwFeedNativeAdWrapper()
        mWrapper = wrapper
        return wrapper
    }

    override fun loadAd(context: Context) {
        // Without a slot ID there is nothing to request, so ErrorAddi is reported and the method
        // returns before any SDK object is built.
        if (TextUtils.isEmpty(adStrategy.addi)) {
            onLoadAdFail(AdErrors.ErrorAddi)
            return
        }

        // 广告数据在这里暂存，在onAdLoaded()中回调
        val nativeAds = mutableListOf<NativeAd>()
        // 为信息流广告创建广告位请求对象。
        val loaderBuilder = NativeAdLoader.Builder(context, adStrategy.addi)
        // 设置NativeAdLoadedListener监听器。
        loaderBuilder.setNativeAdLoadedListener { ad ->
            nativeAds.add(ad)
        }
        // The ads are kept in a local list by the loaded listener and only handed on in onAdLoaded below.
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
                // The failure reaches the base class as the raw SDK error code with an empty
                // message.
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
                // Every delivered ad is passed on in the list. If no ad arrived before onAdLoaded,
                // it fails with ErrorEmpty.
                if (nativeAds.isNotEmpty()) {
                    // toList hands over a copy, so the stored list and the reported list are
                    // separate objects.
                    onLoadSuccess(nativeAds.toList())
                } else onLoadAdFail(AdErrors.ErrorEmpty)

            }

            override fun onAdOpened() {
                super.onAdOpened()
            }
        })
        // Start-muted comes from loadParams and defaults to false when loadParams or
        // videoPlayMuted is null. The options are attached to the builder before build, so they
        // apply to this request.
        val videoConfiguration = VideoConfiguration.Builder()
            .setStartMuted(loadParams?.videoPlayMuted?:false)
            .setAutoPlayNetwork(0)
            .build()
        val options = NativeAdConfiguration.Builder()
            .setVideoConfiguration(videoConfiguration)
            .build()

        loaderBuilder.setNativeAdOptions(options)

        // Initiate an ad request.
        val loader = loaderBuilder.build()
        // Up to adRequestCount ads may be delivered for this single request.
        loader.loadAds(AdParam.Builder().build(), adStrategy.adRequestCount)
    }

    /**
     * Returns 0 for whatever ad is passed.
     */
    override fun getEcpm(wrapper: AbstractAd<NativeAd>, data: NativeAd): Int {
        return 0
    }


}
