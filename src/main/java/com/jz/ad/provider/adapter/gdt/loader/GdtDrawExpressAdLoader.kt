/*
 * Loads GDT native express ad views: loadAd creates a NativeExpressAD sized full width with
 * automatic height, applies video options from the load params, attaches an optional slot index
 * and requests adRequestCount ads. Its listener reports the loaded list or a failure, and forwards
 * render, show, click and close events to mWrapper, the wrapper last made by getWrapper. The other
 * hooks read ecpm and request_id from each view and pass the list to GdtMaterialCaptor.
 */
package com.jz.ad.provider.adapter.gdt.loader

import android.content.Context
import com.jz.ad.core.AdErrors
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.net.entity.AdConfigBean
import com.jz.ad.core.utils.AdLog
import com.jz.ad.provider.adapter.gdt.captor.GdtMaterialCaptor
import com.jz.ad.provider.adapter.gdt.wrapper.GdtDrawExpressAdWrapper
import com.qq.e.ads.cfg.VideoOption
import com.qq.e.ads.nativ.ADSize
import com.qq.e.ads.nativ.NativeExpressAD
import com.qq.e.ads.nativ.NativeExpressADView
import com.qq.e.comm.constants.LoadAdParams
import com.qq.e.comm.util.AdError

/**
 * Description: 优量汇-信息流广告加载者
 */
class GdtDrawExpressAdLoader(adStrategy: AdConfigBean.AdStrategy) :
    GdtBaseAdLoader<NativeExpressADView>(adStrategy) {

    private var mWrapper: GdtDrawExpressAdWrapper? = null

    override fun getWrapper(): AbstractAd<NativeExpressADView> {
        mWrapper = GdtDrawExpressAdWrapper()
        return mWrapper!!
    }

    override fun loadAd(context: Context) {
        val adSize = ADSize(
            ADSize.FULL_WIDTH,  // 宽度跟随容器，因此此处为FULL WIDTH
            ADSize.AUTO_HEIGHT  // 高度根据广告组件比例自适应，因此此处为Auto Height
        )
        val adManager = NativeExpressAD(
            context,
            adSize,
            adStrategy.addi,
            object : NativeExpressAD.NativeExpressADListener {
                override fun onADLoaded(list: MutableList<NativeExpressADView>?) {
                    // A null or empty list is reported as ErrorEmpty rather than as a success.
                    if (list.isNullOrEmpty()) {
                        onLoadAdFail(AdErrors.ErrorEmpty.code, AdErrors.ErrorEmpty.msg)
                    } else {
                        onLoadSuccess(list)
                    }
                }

                override fun onRenderSuccess(adView: NativeExpressADView?) {
                    mWrapper?.callAdRenderSuccess()
                }

                override fun onRenderFail(adView: NativeExpressADView?) {
                    // Render failure is reported with code -1 and an empty message, since the
                    // callback carries no error.
                    mWrapper?.callAdRenderFail(-1, "")
                }

                override fun onADExposure(adView: NativeExpressADView?) {
                    mWrapper?.callAdShowCallback()
                }

                override fun onADClicked(adView: NativeExpressADView?) {
                    mWrapper?.callAdClickCallback()
                }

                override fun onADLeftApplication(adView: NativeExpressADView?) {

                }

                override fun onADClosed(adView: NativeExpressADView?) {
                    mWrapper?.callAdClose()
                }

                // A null error is reported as ErrorUnknown.
                override fun onNoAD(e: AdError?) {
                    if (e != null) {
                        onLoadAdFail(e.errorCode, e.errorMsg)
                    } else {
                        onLoadAdFail(AdErrors.ErrorUnknown.code, AdErrors.ErrorUnknown.msg)
                    }
                }
            }
        )
        // Muted autoplay and user control both fall back to false when there are no load params.
        adManager.setVideoOption(
            VideoOption.Builder()
                .setAutoPlayPolicy(1)
                .setAutoPlayMuted(loadParams?.videoPlayMuted ?: false)
                .setEnableUserControl(loadParams?.canInterruptVideoPlay ?: false)
                .build()
        )
        val loadAdParams = LoadAdParams()
        // The index is sent only when the extra key exists: for example 2 becomes devExtra
        // {"slot": "2"}; a null value sends no devExtra but is still logged.
        if (loadParams?.extContainsKey("adRequestIndex") == true) {
            val requestIndex = loadParams?.getExt("adRequestIndex") as Int?
            requestIndex?.let {
                loadAdParams.devExtra = mapOf("slot" to it.toString())
            }
            AdLog.print(adStrategy.adScene, "adRequestIndex index=$requestIndex")
        }
        // Asks for adStrategy.adRequestCount ads with the params built above.
        adManager.loadAD(adStrategy.adRequestCount, loadAdParams)
    }

    override fun materialCapture(list: List<AbstractAd<NativeExpressADView>>) {
        GdtMaterialCaptor.capture(list)
    }

    override fun getEcpm(
        wrapper: AbstractAd<NativeExpressADView>,
        data: NativeExpressADView
    ): Int {
        return data.ecpm
    }

    override fun updateInfo(
        wrapper: AbstractAd<NativeExpressADView>,
        data: NativeExpressADView
    ) {
        // request_id stays null when the extra info lacks it.
        data.extraInfo?.let {
            wrapper.adnAdRequestId = it["request_id"] as String?
        }
    }

}
