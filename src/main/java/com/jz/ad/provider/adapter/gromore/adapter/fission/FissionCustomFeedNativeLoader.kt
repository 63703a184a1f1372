/*
 * Loads one Fission native feed ad for a GroMore custom-network slot and reports the result to
 * mediation. load checks the config and requests a single ad with slot type 1. It then wraps the
 * first returned ad in FissionCustomFeedNativeAd and calls callLoadSuccess, while errors go to
 * callLoadFail. The raw Fission ad is kept in fissionNative so that receiveBidResult, called after
 * bidding, can report a win or a loss for it.
 */
package com.jz.ad.provider.adapter.gromore.adapter.fission

import android.content.Context
import android.text.TextUtils

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeLoader
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig
import com.jz.ad.core.utils.AdLog
import com.zm.fissionsdk.api.FissionSdk
import com.zm.fissionsdk.api.FissionSlot
import com.zm.fissionsdk.api.interfaces.IFissionLoadManager
import com.zm.fissionsdk.api.interfaces.IFissionNative

class FissionCustomFeedNativeLoader : MediationCustomNativeLoader() {
    /**
     * Holds only the most recent loaded ad; each successful load overwrites it.
     */
    private var fissionNative: IFissionNative? = null


    /**
     * A biddingType of 1 marks the ad as client bidding.
     */
    fun isClientBidding(): Boolean {
        //判断是否是client bidding竞价广告
        return biddingType == 1
    }


    override fun load(
        context: Context?,
        adSlot: AdSlot?,
        bean: MediationCustomServiceConfig?
    ) {
        AdLog.print("gromore自定义ADN 飞梭广告sdk 信息流 发起请求")
        // A null config returns without any success or failure callback.
        if (bean == null) {
            return
        }
        // An empty slot id, or a request that is not for a native ad, fails immediately with code
        // -1.
        if (TextUtils.isEmpty(bean.adnNetworkSlotId) || !isNativeAd){
            callLoadFail(-1, "msg")
            return
        }
        val slot = FissionSlot.Builder().setContext(context).setSlotType(1).setSlotId(bean.adnNetworkSlotId).setCount(1)
        FissionSdk.getLoadManager().loadNative(slot.build(), object : IFissionLoadManager.NativeLoadListener {
            override fun onLoad(list: MutableList<IFissionNative>?) {
                AdLog.print("gromore自定义ADN 飞梭广告sdk 信息流 请求成功")
                // A null or empty result is reported as a failure with code 9999.
                if (list.isNullOrEmpty()) {
                    callLoadFail(9999, "没有返回数据")
                    return
                }
                val feedAdList: MutableList<MediationCustomNativeAd> = ArrayList()
                // Only the first ad is used, even if Fission returns more. The context must be
                // non-null here, or the non-null assertion throws.
                fissionNative = list[0]
                val customNativeAd: MediationCustomNativeAd = FissionCustomFeedNativeAd(context!!, fissionNative!!)
                // This sets the price from the raw eCPM after the wrapper's constructor has
                // already set it, so this unclamped value is the one left on the ad.
                if (isClientBidding()) {
                    //set bidding price
                    val ecpm = fissionNative!!.getECpm()
                    AdLog.print("gromore自定义ADN 飞梭广告sdk 信息流 是bidding广告，获取的ecpm是:$ecpm")
                    customNativeAd.setBiddingPrice(ecpm.toDouble())
                }
                feedAdList.add(customNativeAd)
                AdLog.print("gromore自定义ADN 飞梭广告sdk 信息流 通知gromore成功数量" + feedAdList.size)
                callLoadSuccess(feedAdList)


            }

            override fun onError(errorCode: Int, msg: String?) {
                AdLog.print("gromore自定义ADN 飞梭广告sdk 信息流 请求失败code=$errorCode,msg=$msg")
                callLoadFail(errorCode, msg)
            }

        })


    }

    /**
     * The winner price is sent to Fission as a string, and nothing is sent if no ad was loaded.
     * The loss reason and the extra map are not forwarded.
     */
    override fun receiveBidResult(win: Boolean, winnerPrice: Double, loseReason: Int, extra: MutableMap<String, Any>?) {
        //接收竞价结果
        if (fissionNative != null) {
            if (win) {
                //竞价胜利
                fissionNative!!.onBidSuccess(winnerPrice.toString())
            } else {
                //竞价失败
                fissionNative!!.onBidFail(winnerPrice.toString(), "")
            }
        }
    }

    override fun onDestroy() {

    }

}
