/*
 * Loads rewarded video ads from KsAdSDK for the strategy's slot id and passes them to
 * onLoadSuccess, or passes an error code to onLoadAdFail. The scene holds only the slot id, and of
 * the two success callbacks only onRewardVideoAdLoad reports to the loader.
 */
package com.jz.ad.provider.adapter.ks.loader

import android.content.Context
import com.jz.ad.core.AdErrors
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.net.entity.AdConfigBean
import com.jz.ad.provider.adapter.ks.captor.KsMaterialCaptor
import com.jz.ad.provider.adapter.ks.wrapper.KsRewardExpressAdWrapper
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsRewardVideoAd
import com.kwad.sdk.api.KsScene

/**
 * 快手激励视频加载器
 *
 * 构造函数参数 [adStrategy]
 */
class KsRewardExpressAdLoader(adStrategy: AdConfigBean.AdStrategy)
    : KsBaseAdLoader<KsRewardVideoAd>(adStrategy) {

    override fun getWrapper(): AbstractAd<KsRewardVideoAd> = KsRewardExpressAdWrapper()

    override fun loadAd(context: Context) {
        //广告位ID
        val addiToLong = adStrategy.addiToLong
        // Slot id 0 is rejected with ErrorAddi before the SDK is called.
        if (addiToLong == 0L) {
            onLoadAdFail(AdErrors.ErrorAddi.code, AdErrors.ErrorAddi.msg)
            return
        }
        val scene = KsScene.Builder(addiToLong)
            .build()
        //广告加载
        KsAdSDK.getLoadManager().loadRewardVideoAd(scene,
            object : KsLoadManager.RewardVideoAdListener {
                override fun onError(code: Int, msg: String?) {
                    onLoadAdFail(code, msg)
                }

                override fun onRewardVideoAdLoad(dralAdList: MutableList<KsRewardVideoAd>?) {
                    // A null or empty list reports ErrorEmpty, so onLoadSuccess here gets at least
                    // one ad.
                    if (dralAdList.isNullOrEmpty()) {
                        onLoadAdFail(AdErrors.ErrorEmpty.code, AdErrors.ErrorEmpty.msg)
                        return
                    }
                    onLoadSuccess(dralAdList)
                }

                // Nothing is forwarded from here, since the load outcome is already reported by
                // onRewardVideoAdLoad.
                override fun onRewardVideoResult(adList: MutableList<KsRewardVideoAd>?) {

                }
            })
    }

    override fun materialCapture(list: List<AbstractAd<KsRewardVideoAd>>) {
        KsMaterialCaptor.capture(list)
    }

    /**
     * The price is the value getECPM returns on the SDK ad.
     */
    override fun getEcpm(wrapper: AbstractAd<KsRewardVideoAd>, data: KsRewardVideoAd): Int {
        return data.getECPM()
    }
}
