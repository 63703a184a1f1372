/*
 * Loads one splash-screen ad from KsAdSDK and feeds it into the shared loader flow. loadAd checks
 * the slot id, sets the shake flag from loadParams and calls loadSplashScreenAd. The listener
 * wraps the returned ad in a list for onLoadSuccess or reports onLoadAdFail.
 */
package com.jz.ad.provider.adapter.ks.loader

import android.content.Context
import com.jz.ad.core.AdErrors
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.net.entity.AdConfigBean
import com.jz.ad.provider.adapter.ks.captor.KsMaterialCaptor
import com.jz.ad.provider.adapter.ks.wrapper.KsSplashExpressAdWrapper
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsScene
import com.kwad.sdk.api.KsSplashScreenAd
import com.kwad.sdk.api.model.SplashAdExtraData

/**
 * 快手开屏加载器
 *
 * 构造函数参数 [adStrategy]
 */
class KsSplashExpressAdLoader(adStrategy: AdConfigBean.AdStrategy)
    : KsBaseAdLoader<KsSplashScreenAd>(adStrategy) {

    override fun getWrapper(): AbstractAd<KsSplashScreenAd> = KsSplashExpressAdWrapper()

    override fun loadAd(context: Context) {
        //广告位ID
        val addiToLong = adStrategy.addiToLong
        if (addiToLong == 0L) {
            onLoadAdFail(AdErrors.ErrorAddi.code, AdErrors.ErrorAddi.msg)
            return
        }
        val splashAdExtraData = SplashAdExtraData()
        // Shake is disabled only when loadParams is present and shakable is false; with no
        // loadParams it stays enabled, the same rule the draw loader uses.
        splashAdExtraData.setDisableShakeStatus(loadParams != null && !loadParams!!.shakable)
        val scene = KsScene.Builder(addiToLong)
            .setSplashExtraData(splashAdExtraData)
            .build()
        //广告加载
        KsAdSDK.getLoadManager().loadSplashScreenAd(scene, object : KsLoadManager.SplashScreenAdListener {
            override fun onSplashScreenAdLoad(adList: KsSplashScreenAd?) {
                // Despite its name, adList is a single KsSplashScreenAd, so a non-null ad is
                // wrapped in a one-element list to fit onLoadSuccess.
                if (adList != null) {
                    onLoadSuccess(mutableListOf(adList))
                } else {
                    onLoadAdFail(AdErrors.ErrorEmpty.code, AdErrors.ErrorEmpty.msg)
                }
            }

            override fun onError(code: Int, msg: String?) {
                onLoadAdFail(code, msg)
            }

            // Only onSplashScreenAdLoad and onError call back into the loader, and this count
            // passes nothing on.
            override fun onRequestResult(adNumber: Int) {

            }

        })
    }

    override fun materialCapture(list: List<AbstractAd<KsSplashScreenAd>>) {
        KsMaterialCaptor.capture(list)
    }

    override fun getEcpm(wrapper: AbstractAd<KsSplashScreenAd>, data: KsSplashScreenAd): Int {
        return data.getECPM()
    }
}
