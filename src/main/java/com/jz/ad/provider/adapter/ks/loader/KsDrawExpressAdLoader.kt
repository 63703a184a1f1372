/*
 * Requests draw-style template ads from KsAdSDK for the strategy's slot id and reports the result
 * through onLoadSuccess or onLoadAdFail. loadAd checks the slot id and builds a KsScene with
 * adRequestCount and a shake setting. The wrapper, material capture and eCPM overrides fit
 * KsDrawAd into the shared loader flow.
 */
package com.jz.ad.provider.adapter.ks.loader

import android.content.Context
import com.jz.ad.core.AdErrors
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.net.entity.AdConfigBean
import com.jz.ad.provider.adapter.ks.captor.KsMaterialCaptor
import com.jz.ad.provider.adapter.ks.wrapper.KsDrawExpressAdWrapper
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsDrawAd
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsScene
import com.kwad.sdk.api.model.SplashAdExtraData

/**
 * 快手模板Draw流广告加载器
 *
 * 构造函数参数 [adStrategy]
 */
class KsDrawExpressAdLoader(adStrategy: AdConfigBean.AdStrategy)
    : KsBaseAdLoader<KsDrawAd>(adStrategy) {

    override fun getWrapper(): AbstractAd<KsDrawAd> = KsDrawExpressAdWrapper()

    override fun loadAd(context: Context) {
        //广告位ID
        val addiToLong = adStrategy.addiToLong
        // A slot id of 0 fails at once with ErrorAddi and never reaches the SDK.
        if (addiToLong == 0L) {
            onLoadAdFail(AdErrors.ErrorAddi.code, AdErrors.ErrorAddi.msg)
            return
        }
        val splashAdExtraData = SplashAdExtraData()
        // Shake is disabled only when loadParams exists and shakable is false; with a null
        // loadParams, null == false is false, so shake stays enabled.
        splashAdExtraData.setDisableShakeStatus(loadParams?.shakable == false)
        val scene = KsScene.Builder(addiToLong)
            .setSplashExtraData(splashAdExtraData)
            .adNum(adStrategy.adRequestCount)
            .build()
        //广告加载
        KsAdSDK.getLoadManager().loadDrawAd(scene, object : KsLoadManager.DrawAdListener {
            override fun onDrawAdLoad(dralAdList: MutableList<KsDrawAd>?) {
                // Null and empty lists both report ErrorEmpty, so onLoadSuccess here only receives
                // at least one ad.
                if (dralAdList.isNullOrEmpty()) {
                    onLoadAdFail(AdErrors.ErrorEmpty.code, AdErrors.ErrorEmpty.msg)
                    return
                }
                onLoadSuccess(dralAdList)
            }

            override fun onError(code: Int, msg: String?) {
                onLoadAdFail(code, msg)
            }

        })
    }

    override fun materialCapture(list: List<AbstractAd<KsDrawAd>>) {
        KsMaterialCaptor.capture(list)
    }

    override fun getEcpm(wrapper: AbstractAd<KsDrawAd>, data: KsDrawAd): Int {
        return data.getECPM()
    }
}
