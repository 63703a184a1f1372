/*
 * Requests template feed ads from KsAdSDK through loadConfigFeedAd and forwards the result to
 * onLoadSuccess or onLoadAdFail. The scene carries only the slot id and the screen width in
 * pixels, and adRequestCount from the strategy is not passed on here.
 */
package com.jz.ad.provider.adapter.ks.loader

import android.content.Context
import com.jz.ad.core.AdErrors
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.net.entity.AdConfigBean
import com.jz.ad.core.utils.UIUtils
import com.jz.ad.provider.adapter.ks.captor.KsMaterialCaptor
import com.jz.ad.provider.adapter.ks.wrapper.KsFeedExpressAdWrapper
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsFeedAd
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsScene

/**
 * 快手模板信息流广告加载器
 *
 * 构造函数参数 [adStrategy]
 */
class KsFeedExpressAdLoader(adStrategy: AdConfigBean.AdStrategy)
    : KsBaseAdLoader<KsFeedAd>(adStrategy) {

    override fun getWrapper(): AbstractAd<KsFeedAd> = KsFeedExpressAdWrapper()

    override fun loadAd(context: Context) {
        //广告位ID
        val addiToLong = adStrategy.addiToLong
        // Slot id 0 reports ErrorAddi and returns before any SDK call.
        if (addiToLong == 0L) {
            onLoadAdFail(AdErrors.ErrorAddi.code, AdErrors.ErrorAddi.msg)
            return
        }
        // The template width is the full screen width of the given context, in pixels.
        val scene = KsScene.Builder(addiToLong)
            .width(UIUtils.getScreenWidthInPx(context))
            .build()
        //广告加载
        KsAdSDK.getLoadManager().loadConfigFeedAd(scene, object : KsLoadManager.FeedAdListener {
            override fun onError(code: Int, msg: String?) {
                onLoadAdFail(code, msg)
            }

            override fun onFeedAdLoad(adList: MutableList<KsFeedAd>?) {
                // A null or empty result becomes ErrorEmpty rather than an empty success.
                if (adList.isNullOrEmpty()) {
                    onLoadAdFail(AdErrors.ErrorEmpty.code, AdErrors.ErrorEmpty.msg)
                    return
                }
                onLoadSuccess(adList)
            }
        })
    }

    override fun materialCapture(list: List<AbstractAd<KsFeedAd>>) {
        KsMaterialCaptor.capture(list)
    }

    /**
     * The price is read from the SDK ad object itself through getECPM.
     */
    override fun getEcpm(wrapper: AbstractAd<KsFeedAd>, data: KsFeedAd): Int {
        return data.getECPM()
    }
}
