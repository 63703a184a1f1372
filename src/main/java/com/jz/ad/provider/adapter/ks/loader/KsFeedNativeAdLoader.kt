/*
 * Loads native feed ads from KsAdSDK with loadNativeAd, asking for adStrategy.adRequestCount ads
 * per request. loadAd checks the slot id, builds the scene with a NativeAdExtraData, and routes
 * the listener's results to onLoadSuccess or onLoadAdFail; getWrapper, materialCapture and getEcpm
 * adapt KsNativeAd to the shared loader flow.
 */
package com.jz.ad.provider.adapter.ks.loader

import android.content.Context
import com.jz.ad.core.AdErrors
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.net.entity.AdConfigBean
import com.jz.ad.provider.adapter.ks.captor.KsMaterialCaptor
import com.jz.ad.provider.adapter.ks.wrapper.KsFeedNativeAdWrapper
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsNativeAd
import com.kwad.sdk.api.KsScene
import com.kwad.sdk.api.model.NativeAdExtraData

/**
 * 快手信息流加载器
 *
 * 构造函数参数 [adStrategy]
 */
class KsFeedNativeAdLoader(adStrategy: AdConfigBean.AdStrategy)
    : KsBaseAdLoader<KsNativeAd>(adStrategy) {

    override fun getWrapper(): AbstractAd<KsNativeAd> = KsFeedNativeAdWrapper()

    override fun loadAd(context: Context) {
        //广告位ID
        val addiToLong = adStrategy.addiToLong
        // A value of 0 means no usable slot id, so the load fails with ErrorAddi before a scene is
        // built.
        if (addiToLong == 0L) {
            onLoadAdFail(AdErrors.ErrorAddi.code, AdErrors.ErrorAddi.msg)
            return
        }
        // It is passed on as a fresh instance with no fields set.
        val nativeAdExtraData = NativeAdExtraData()
        val scene = KsScene.Builder(addiToLong)
            .setNativeAdExtraData(nativeAdExtraData)
            .adNum(adStrategy.adRequestCount)
            .build()
        //广告加载
        KsAdSDK.getLoadManager().loadNativeAd(scene, object : KsLoadManager.NativeAdListener {
            override fun onError(code: Int, msg: String?) {
                onLoadAdFail(code, msg)
            }

            override fun onNativeAdLoad(nativeAdList: MutableList<KsNativeAd>?) {
                // isNullOrEmpty covers both null and a zero-size list, and its contract lets the
                // list be used as non-null afterwards.
                if (nativeAdList.isNullOrEmpty()) {
                    onLoadAdFail(AdErrors.ErrorEmpty.code, AdErrors.ErrorEmpty.msg)
                    return
                }
                onLoadSuccess(nativeAdList)
            }

        })
    }

    override fun materialCapture(list: List<AbstractAd<KsNativeAd>>) {
        KsMaterialCaptor.capture(list)
    }

    override fun getEcpm(wrapper: AbstractAd<KsNativeAd>, data: KsNativeAd): Int {
        return data.getECPM()
    }
}
