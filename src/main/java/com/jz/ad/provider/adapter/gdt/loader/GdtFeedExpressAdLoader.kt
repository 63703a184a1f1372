/*
 * Loads native express feed ads from the ad SDK and relays each SDK event to the wrapper this
 * loader made most recently. getWrapper builds a GdtFeedExpressAdWrapper and keeps it in mWrapper,
 * and the listener created in loadAd forwards render, exposure, click and close events to it. If
 * an event arrives before any wrapper exists, it is dropped. Load results go to onLoadAdFail or
 * onLoadSuccess. getEcpm and updateInfo then read the price and the SDK request id from each
 * loaded view.
 */
package com.jz.ad.provider.adapter.gdt.loader

import android.content.Context

import com.jz.ad.core.AdErrors
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.net.entity.AdConfigBean
import com.jz.ad.provider.adapter.gdt.captor.GdtMaterialCaptor
import com.jz.ad.provider.adapter.gdt.wrapper.GdtFeedExpressAdWrapper
import com.qq.e.ads.nativ.ADSize
import com.qq.e.ads.nativ.NativeExpressAD
import com.qq.e.ads.nativ.NativeExpressADView
import com.qq.e.comm.util.AdError

class GdtFeedExpressAdLoader(adStrategy: AdConfigBean.AdStrategy) :
    GdtBaseAdLoader<NativeExpressADView>(adStrategy) {

    /**
     * Written by getWrapper and read only by the listener callbacks. It stays null until
     * getWrapper has run, and each new wrapper replaces the one before it.
     */
    private var mWrapper: GdtFeedExpressAdWrapper? = null

    /**
     * Every call makes a fresh wrapper and overwrites mWrapper, so events for views loaded earlier
     * reach the newest wrapper.
     */
    override fun getWrapper(): AbstractAd<NativeExpressADView> {
        return GdtFeedExpressAdWrapper().also {
            mWrapper = it
        }
    }

    override fun loadAd(context: Context) {
        // Views are requested at full width, with the height left to the ad content.
        // adRequestCount sets how many views loadAD asks for.
        NativeExpressAD(
            context,
            ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT),
            adStrategy.addi,
            object : NativeExpressAD.NativeExpressADListener {
                override fun onNoAD(e: AdError?) {
                    // A null error is still a failure. It is reported with the generic unknown
                    // code, so callers always get a code and a message.
                    if (e != null) {
                        onLoadAdFail(e.errorCode, e.errorMsg)
                    } else {
                        onLoadAdFail(AdErrors.ErrorUnknown.code, AdErrors.ErrorUnknown.msg)
                    }
                }

                override fun onADLoaded(list: MutableList<NativeExpressADView>?) {
                    // Null and empty lists both take the empty-result path, so onLoadSuccess only
                    // receives lists with at least one view.
                    if (list.isNullOrEmpty()) {
                        onLoadAdFail(AdErrors.ErrorEmpty.code, AdErrors.ErrorEmpty.msg)
                    } else {
                        onLoadSuccess(list)
                    }
                }

                override fun onRenderSuccess(view: NativeExpressADView?) {
                    mWrapper?.callAdRenderSuccess()
                }

                override fun onADExposure(view: NativeExpressADView?) {
                    mWrapper?.callAdShowCallback()
                }

                override fun onADClicked(view: NativeExpressADView?) {
                    mWrapper?.callAdClickCallback()
                }

                override fun onADLeftApplication(view: NativeExpressADView?) {}

                override fun onRenderFail(view: NativeExpressADView?) {
                    // The SDK gives no detail on render failure here, so -1 and an empty message
                    // are passed on.
                    mWrapper?.callAdRenderFail(-1, "")
                }

                override fun onADClosed(view: NativeExpressADView?) {
                    mWrapper?.callAdClose()
                }
            }).loadAD(adStrategy.adRequestCount)
    }

    override fun materialCapture(list: List<AbstractAd<NativeExpressADView>>) {
        GdtMaterialCaptor.capture(list)
    }

    override fun getEcpm(wrapper: AbstractAd<NativeExpressADView>, data: NativeExpressADView): Int {
        return data.ecpm
    }

    override fun updateInfo(wrapper: AbstractAd<NativeExpressADView>, data: NativeExpressADView) {
        // A view with no extraInfo leaves adnAdRequestId as it was. A map without "request_id"
        // sets it to null.
        data.extraInfo?.let {
            wrapper.adnAdRequestId = it["request_id"] as String?
        }
    }
}
