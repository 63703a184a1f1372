/*
 * Loads full-screen video ads from KsAdSDK and reports them through onLoadSuccess or onLoadAdFail.
 * Two guards run first, an Activity check on the context and then the slot id check, and only
 * after both pass is a scene holding just the slot id sent to loadFullScreenVideoAd.
 */
package com.jz.ad.provider.adapter.ks.loader

import android.app.Activity
import android.content.Context
import com.jz.ad.core.AdErrors
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.net.entity.AdConfigBean
import com.jz.ad.provider.adapter.ks.wrapper.KsFullScreenVideoExpressAdWrapper
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsFullScreenVideoAd
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsScene

/**
 * 快手全屏视频加载器
 *
 * 构造函数参数 [adStrategy]
 */
class KsFullScreenVideoExpressAdLoader(adStrategy: AdConfigBean.AdStrategy)
    : KsBaseAdLoader<KsFullScreenVideoAd>(adStrategy) {

    override fun getWrapper(): AbstractAd<KsFullScreenVideoAd> = KsFullScreenVideoExpressAdWrapper()

    override fun loadAd(context: Context) {
        //快手全屏流必须要Activity才行
        if (context !is Activity) {
            onLoadAdFail(AdErrors.ErrorActivityEmpty.code, AdErrors.ErrorActivityEmpty.msg)
            return
        }

        //广告位ID
        val addiToLong = adStrategy.addiToLong
        if (addiToLong == 0L) {
            onLoadAdFail(AdErrors.ErrorAddi.code, AdErrors.ErrorAddi.msg)
            return
        }
        val scene = KsScene.Builder(addiToLong)
            .build()
        //广告加载
        KsAdSDK.getLoadManager().loadFullScreenVideoAd(scene,
            object : KsLoadManager.FullScreenVideoAdListener {
                override fun onError(code: Int, msg: String?) {
                    onLoadAdFail(code, msg)
                }

                // Ads are taken from onFullScreenVideoResult below, and this callback passes
                // nothing to the loader.
                override fun onFullScreenVideoAdLoad(dralAdList: MutableList<KsFullScreenVideoAd>?) {

                }

                override fun onFullScreenVideoResult(adList: MutableList<KsFullScreenVideoAd>?) {
                    // A null or empty list reports ErrorEmpty instead of reaching onLoadSuccess.
                    if (adList.isNullOrEmpty()) {
                        onLoadAdFail(AdErrors.ErrorEmpty.code, AdErrors.ErrorEmpty.msg)
                        return
                    }
                    onLoadSuccess(adList)
                }

            })
    }

    /**
     * The eCPM is read from the SDK ad through getECPM.
     */
    override fun getEcpm(wrapper: AbstractAd<KsFullScreenVideoAd>, data: KsFullScreenVideoAd): Int {
        return data.getECPM()
    }
}
