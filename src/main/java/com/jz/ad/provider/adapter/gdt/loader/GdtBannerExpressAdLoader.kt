/*
 * Loads a GDT unified banner: loadAd builds a UnifiedBannerView on an Activity, sets its
 * auto-refresh from the load params and starts loading, and the listener reports success or
 * failure. Show, click and close events go through mWrapper, the wrapper most recently made by
 * getWrapper. The remaining hooks read ecpm and request_id from the view and hand the list to
 * GdtMaterialCaptor.
 */
package com.jz.ad.provider.adapter.gdt.loader

import android.app.Activity
import android.content.Context
import com.jz.ad.core.AdErrors
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.net.entity.AdConfigBean
import com.jz.ad.core.utils.AdLog
import com.jz.ad.provider.adapter.gdt.captor.GdtMaterialCaptor
import com.jz.ad.provider.adapter.gdt.wrapper.GdtBannerExpressAdWrapper
import com.qq.e.ads.banner2.UnifiedBannerADListener
import com.qq.e.ads.banner2.UnifiedBannerView
import com.qq.e.comm.util.AdError

/**
 * Description: 优量汇-横幅广告加载者
 */
class GdtBannerExpressAdLoader(adStrategy: AdConfigBean.AdStrategy) :
    GdtBaseAdLoader<UnifiedBannerView>(adStrategy) {

    private var mWrapper: GdtBannerExpressAdWrapper? = null

    /**
     * Reads the "BannerRefreshInterval" extra as milliseconds, divides it down to whole seconds
     * and clamps the result to 0..120; for example 45900 gives 45, 300000 gives 120, and a missing
     * extra gives 0.
     */
    private fun getRefreshInterval(): Int {
        val interval = loadParams?.getExt("BannerRefreshInterval") as Int? ?: 0
        val sConfInterval = interval / 1000
        return when {
            sConfInterval > 120 -> {
                120
            }
            sConfInterval < 0 -> {
                0
            }
            else -> {
                sConfInterval
            }
        }
    }

    override fun getWrapper(): AbstractAd<UnifiedBannerView> {
        mWrapper = GdtBannerExpressAdWrapper()
        return mWrapper!!
    }

    override fun loadAd(context: Context) {
        // lateinit lets the listener, built inside the constructor call, refer to the view it is
        // passed into; onADReceive reports that one view as a single-item list.
        lateinit var bannerAD: UnifiedBannerView

        // The context must be an Activity; the cast throws otherwise.
        bannerAD = UnifiedBannerView(
            context as Activity,
            adStrategy.addi,
            object : UnifiedBannerADListener {
                override fun onADReceive() {
                    mutableListOf(bannerAD).let {
                        onLoadSuccess(it)
                    }
                }

                override fun onADExposure() {
                    mWrapper?.callAdShowCallback()
                }

                override fun onADClosed() {
                    mWrapper?.callAdClose()
                }

                override fun onADClicked() {
                    mWrapper?.callAdClickCallback()
                }

                override fun onADLeftApplication() {

                }

                // A null error is reported as ErrorUnknown.
                override fun onNoAD(e: AdError?) {
                    if (e != null) {
                        onLoadAdFail(e.errorCode, e.errorMsg)
                    } else {
                        onLoadAdFail(AdErrors.ErrorUnknown.code, AdErrors.ErrorUnknown.msg)
                    }
                }

            })
        val interval = getRefreshInterval()
        AdLog.print(adStrategy.adScene, "GdtBannerExpressAdLoader interval=$interval")
        bannerAD.setRefresh(interval)
        bannerAD.loadAD()
    }

    override fun materialCapture(list: List<AbstractAd<UnifiedBannerView>>) {
        GdtMaterialCaptor.capture(list)
    }

    override fun getEcpm(
        wrapper: AbstractAd<UnifiedBannerView>,
        data: UnifiedBannerView
    ): Int {
        return data.ecpm
    }

    override fun updateInfo(
        wrapper: AbstractAd<UnifiedBannerView>,
        data: UnifiedBannerView
    ) {
        data.extraInfo?.let {
            wrapper.adnAdRequestId = it["request_id"] as String?
        }
    }

}
