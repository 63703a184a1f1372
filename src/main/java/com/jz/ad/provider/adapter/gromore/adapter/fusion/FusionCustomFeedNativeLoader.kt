/*
 * Connects GroMore's custom native-ad loading to Fusion SDK feed ads. load turns the slot's
 * accepted image size into dp and requests one feed ad for the slot id. It wraps each returned
 * FeedAd in FusionCustomFeedNativeAd and reports the wrappers through callLoadSuccess. Under
 * client bidding, each ad's ecpm becomes its bidding price. The adNative created by load is shared
 * with the load callbacks and with onDestroy, which release it.
 */
package com.jz.ad.provider.adapter.gromore.adapter.fusion

import android.content.Context
import android.text.TextUtils

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeLoader
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig
import com.jz.ad.core.utils.AdLog
import com.jz.ad.core.utils.UIUtils
import com.leyou.fusionsdk.api.AdSdk
import com.leyou.fusionsdk.api.FeedAd
import com.leyou.fusionsdk.api.FusionAdNative
import com.leyou.fusionsdk.model.AdCode

class FusionCustomFeedNativeLoader : MediationCustomNativeLoader() {

    /**
     * Replaced on every load call; the failure callbacks destroy it, and onDestroy destroys it and
     * clears the reference.
     */
    private var adNative: FusionAdNative? = null

    // bidding type 1 means client-side bidding
    fun isClientBidding() = biddingType == 1

    override fun load(context: Context?, adSlot: AdSlot?, serviceConfig: MediationCustomServiceConfig?) {
        AdLog.print("gromore自定义ADN 掌上乐游广告sdk 信息流 发起请求")
        adNative = AdSdk.getAdManager().createAdNative(context)

        // These are fallback sizes in dp for when the slot gives no positive accepted width or
        // height. Each side is replaced on its own, so a slot with width 0 and a positive height
        // keeps 640 but takes the converted height.
        var widthDp: Int = 640
        var heightDp: Int = 320
        adSlot?.let {
            if (it.imgAcceptedWidth > 0)
                widthDp = UIUtils.px2dip(context, it.imgAcceptedWidth).toInt()
            if (it.imgAcceptedHeight > 0)
                heightDp = UIUtils.px2dip(context, it.imgAcceptedHeight).toInt()
        }

        serviceConfig?.let {
            // The request goes out only when the slot id is non-empty and the slot is native.
            // Otherwise the load fails at once and the SDK is never asked.
            if (!TextUtils.isEmpty(serviceConfig.adnNetworkSlotId) && isNativeAd) {
                // Asks for a single ad at the dp size worked out above.
                val slotId = AdCode.Builder().setCodeId(it.adnNetworkSlotId)
                        .setAdCount(1)
                        .setImgAcceptedSize(widthDp,heightDp)
                        .build()
                adNative?.loadFeedAd(slotId, object : FusionAdNative.FeedAdLoadListener {
                    override fun onError(code: Int, msg: String) {
                        AdLog.print("gromore自定义ADN 掌上乐游广告sdk 信息流 请求失败code=$code,msg=$msg")
                        callLoadFail(code, msg)
                        adNative?.destroy()
                    }

                    override fun onFeedAdLoad(list: MutableList<FeedAd>?) {
                        AdLog.print("gromore自定义ADN 掌上乐游广告sdk 信息流 请求成功")
                        // A success callback with a null or empty list is turned into a load
                        // failure, and the native object is released as in onError.
                        if (list.isNullOrEmpty()) {
                            callLoadFail(9999, "没有返回数据")
                            adNative?.destroy()
                            return
                        }
                        val ads = ArrayList<MediationCustomNativeAd>()
                        // Each returned feed ad is wrapped and tagged with the same extra-info
                        // map. Under client bidding its integer ecpm is also converted to a double
                        // and stored as the bidding price.
                        list.forEach { data ->
                            val mFeedNativeAd = FusionCustomFeedNativeAd(context!!, data)
                            if (isClientBidding()) {
                                val price = data.ecpm
                                AdLog.print("gromore自定义ADN 掌上乐游广告sdk 信息流 是bidding广告，获取的ecpm是:$price")
                                mFeedNativeAd.biddingPrice = price.toDouble()
                            }
                            mFeedNativeAd.mediaExtraInfo = mapOf("jz_customer_adn" to "fusion")
                            ads.add(mFeedNativeAd)
                        }
                        AdLog.print("gromore自定义ADN 掌上乐游广告sdk 信息流 通知gromore成功数量${ads.size}")
                        // All wrappers are reported in one call, and adNative is kept here until
                        // onDestroy.
                        callLoadSuccess(ads)
                    }
                })
            }else{
                callLoadFail(-1,"msg")
            }
        }
    }

    override fun receiveBidResult(isWin: Boolean, secondPrice: Double, loseReason: Int, extraInfo: MutableMap<String, Any>?) {}

    override fun onDestroy() {
        adNative?.destroy()
        adNative = null
    }
}
