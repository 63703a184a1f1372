/*
 * Loads self-rendered native feed ad data and detaches the SDK's load listener once a result
 * arrives. loadAd holds the NativeUnifiedAD in mNativeAd only for the length of one request. Both
 * onADLoaded and onNoAD first report the outcome and then call releaseListener, which clears
 * listener fields inside the SDK object by reflection and drops mNativeAd. This loader keeps no
 * wrapper reference, and its listener has only the two load callbacks.
 */
package com.jz.ad.provider.adapter.gdt.loader

import android.content.Context

import com.jz.ad.core.AdErrors
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.net.entity.AdConfigBean
import com.jz.ad.core.utils.ReflectObj
import com.jz.ad.core.utils.ReflectUtils
import com.jz.ad.provider.adapter.gdt.captor.GdtMaterialCaptor
import com.jz.ad.provider.adapter.gdt.wrapper.GdtFeedNativeAdWrapper
import com.qq.e.ads.nativ.NativeADUnifiedListener
import com.qq.e.ads.nativ.NativeUnifiedAD
import com.qq.e.ads.nativ.NativeUnifiedADData
import com.qq.e.comm.util.AdError

class GdtFeedNativeAdLoader(adStrategy: AdConfigBean.AdStrategy)
    : GdtBaseAdLoader<NativeUnifiedADData>(adStrategy) {

    /**
     * Non-null only from loadAd until the first result callback, after which releaseListener sets
     * it back to null.
     */
    private var mNativeAd: NativeUnifiedAD? = null

    override fun getWrapper(): AbstractAd<NativeUnifiedADData> = GdtFeedNativeAdWrapper()

    override fun loadAd(context: Context) {
        mNativeAd = NativeUnifiedAD(
            context,
            adStrategy.addi,
            object : NativeADUnifiedListener {
                override fun onADLoaded(list: MutableList<NativeUnifiedADData>?) {
                    if (list.isNullOrEmpty()) {
                        onLoadAdFail(AdErrors.ErrorEmpty.code, AdErrors.ErrorEmpty.msg)
                    } else {
                        onLoadSuccess(list)
                    }
                    // This runs after the outcome is reported on both the empty and non-empty
                    // paths, so the caller is told the result before the listener is detached.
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

        // adRequestCount sets how many ad data items are asked for in this single request.
        mNativeAd?.loadData(adStrategy.adRequestCount)
    }

    override fun materialCapture(list: List<AbstractAd<NativeUnifiedADData>>) {
        GdtMaterialCaptor.capture(list)
    }

    /**
     * Both result callbacks call this. When mNativeAd is already null the apply block is skipped
     * and only the reset happens, so a second call has no further effect.
     */
    private fun releaseListener() {
        mNativeAd?.apply {
            // 通过反射清空内部字段 f 所持有的监听器
            ReflectObj(this).next("f").data?.apply {
                ReflectUtils.setValueNoRecursion(this, "a", NativeADUnifiedListener::class.java, null)
            }

            // 通过反射清空广告对象自身持有的监听器
            ReflectUtils.setValueNoRecursion(this, "g", NativeADUnifiedListener::class.java, null)
        }
        // Clears this loader's hold on the SDK object, so a later loadAd starts with a new one.
        mNativeAd = null
    }

    override fun getEcpm(wrapper: AbstractAd<NativeUnifiedADData>, data: NativeUnifiedADData): Int {
        return data.ecpm
    }

    override fun updateInfo(wrapper: AbstractAd<NativeUnifiedADData>, data: NativeUnifiedADData) {
        // Data with no extraInfo leaves adnAdRequestId unchanged. A map without "request_id" sets
        // it to null.
        data.extraInfo?.let {
            wrapper.adnAdRequestId = it["request_id"] as String?
        }
    }
}
