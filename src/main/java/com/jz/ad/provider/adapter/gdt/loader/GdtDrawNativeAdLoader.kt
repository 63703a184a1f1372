/*
 * Loads GDT unified native ad data: loadAd creates a NativeUnifiedAD, keeps it in mNativeAd,
 * attaches an optional slot index and requests adRequestCount items. On either listener callback
 * the result is reported first, and then releaseListener clears the SDK object's listener
 * references and drops mNativeAd. Events after loading are not routed through this loader, since
 * getWrapper hands out a fresh wrapper without keeping it.
 */
package com.jz.ad.provider.adapter.gdt.loader

import android.content.Context
import com.jz.ad.core.AdErrors
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.net.entity.AdConfigBean
import com.jz.ad.core.utils.AdLog
import com.jz.ad.core.utils.ReflectObj
import com.jz.ad.core.utils.ReflectUtils
import com.jz.ad.provider.adapter.gdt.captor.GdtMaterialCaptor
import com.jz.ad.provider.adapter.gdt.wrapper.GdtDrawNativeAdWrapper
import com.qq.e.ads.nativ.NativeADUnifiedListener
import com.qq.e.ads.nativ.NativeUnifiedAD
import com.qq.e.ads.nativ.NativeUnifiedADData
import com.qq.e.comm.constants.LoadAdParams
import com.qq.e.comm.util.AdError

/**
 * Description: 优量汇-原生广告加载者
 */
class GdtDrawNativeAdLoader(adStrategy: AdConfigBean.AdStrategy) :
    GdtBaseAdLoader<NativeUnifiedADData>(adStrategy) {

    /**
     * Set by loadAd and cleared by releaseListener after the first listener callback;
     * releaseListener reads it.
     */
    private var mNativeAd: NativeUnifiedAD? = null

    override fun getWrapper(): AbstractAd<NativeUnifiedADData> {
        return GdtDrawNativeAdWrapper()
    }

    override fun loadAd(context: Context) {
        mNativeAd = NativeUnifiedAD(
            context,
            adStrategy.addi,
            object : NativeADUnifiedListener {
                override fun onADLoaded(list: List<NativeUnifiedADData>?) {
                    if (list.isNullOrEmpty()) {
                        onLoadAdFail(AdErrors.ErrorEmpty.code, AdErrors.ErrorEmpty.msg)
                    } else {
                        onLoadSuccess(list)
                    }
                    releaseListener()
                }

                override fun onNoAD(e: AdError?) {
                    if (e != null) {
                        onLoadAdFail(e.errorCode, e.errorMsg)
                    } else {
                        onLoadAdFail(AdErrors.ErrorUnknown.code, AdErrors.ErrorUnknown.msg)
                    }
                    releaseListener()
                }
            }
        )
        val loadAdParams = LoadAdParams()
        // Sent only when the extra key exists; for example 5 becomes devExtra {"slot": "5"}, while
        // a null value sends nothing but is still logged.
        if (loadParams?.extContainsKey("adRequestIndex") == true) {
            val requestIndex = loadParams?.getExt("adRequestIndex") as Int?
            requestIndex?.let {
                loadAdParams.devExtra = mapOf("slot" to it.toString())
            }
            AdLog.print(adStrategy.adScene, "adRequestIndex index=$requestIndex")
        }
        val configCount = adStrategy.adRequestCount
        mNativeAd?.loadData(configCount, loadAdParams)
    }

    /**
     * Uses reflection to set NativeADUnifiedListener-typed fields to null: field a on the object
     * held in the ad's field f, when that object is non-null, and field g on the ad itself. Once
     * they are cleared, the SDK objects no longer reference the anonymous listener, which captures
     * this loader.
     */
    private fun releaseListener() {
        mNativeAd?.let {
            val context = ReflectObj(it).next("f").data
            if (null != context) {
                // 置空 f 的 a
                ReflectUtils.setValueNoRecursion(
                    context,
                    "a",
                    NativeADUnifiedListener::class.java,
                    null
                )
            }
            ReflectUtils.setValueNoRecursion(
                it,
                "g",
                NativeADUnifiedListener::class.java,
                null
            )
        }
        // Cleared even when there was nothing to release, so a second call does nothing.
        mNativeAd = null
    }

    override fun materialCapture(list: List<AbstractAd<NativeUnifiedADData>>) {
        GdtMaterialCaptor.capture(list)
    }

    override fun getEcpm(
        wrapper: AbstractAd<NativeUnifiedADData>,
        data: NativeUnifiedADData
    ): Int {
        return data.ecpm
    }

    override fun updateInfo(
        wrapper: AbstractAd<NativeUnifiedADData>,
        data: NativeUnifiedADData
    ) {
        data.extraInfo?.let {
            wrapper.adnAdRequestId = it["request_id"] as String?
        }
    }

}
