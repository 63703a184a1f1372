/*
 * Loads Fusion draw video ads for GroMore and returns them as FusionCustomDrawExpressAd wrappers.
 * load works out an accepted size in dp and requests one ad using the network slot id. The
 * callback wraps each returned DrawAd, attaching its eCPM when client bidding is on, tags it with
 * the network name, and passes all the wrappers to callLoadSuccess. Errors and empty results go to
 * callLoadFail and destroy the adNative, which onDestroy also destroys.
 */
package com.jz.ad.provider.adapter.gromore.adapter.fusion

import android.content.Context
import android.text.TextUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.draw.MediationCustomDrawLoader
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig
import com.jz.ad.core.utils.AdLog
import com.jz.ad.core.utils.UIUtils
import com.leyou.fusionsdk.api.AdSdk
import com.leyou.fusionsdk.api.DrawAd
import com.leyou.fusionsdk.api.FusionAdNative
import com.leyou.fusionsdk.model.AdCode

class FusionCustomDrawExpressLoader : MediationCustomDrawLoader(){

    /**
     * A new instance is created on each load, and it replaces the reference from any earlier load.
     */
    private var adNative: FusionAdNative? = null

    /**
     * This is true only when the mediation base reports biddingType 1, and only then is an eCPM
     * attached to each wrapper.
     */
    val isClientBidding: Boolean
        get() = biddingType == 1

    override fun load(
        context: Context?,
        adSlot: AdSlot?,
        config: MediationCustomServiceConfig?
    ) {
        AdLog.print("gromore自定义ADN 掌上乐游广告sdk draw 发起请求")
        // The default is the full screen size in dp, and each slot dimension above zero overrides
        // its own axis. For example, imgAcceptedWidth 1080 px at density 3 gives 360 dp, while the
        // height stays at the screen height.
        var width = UIUtils.getScreenWidthDp(context)
        var height = UIUtils.getRealScreenHeightDp(context)
        if (adSlot != null) {
            if (adSlot.imgAcceptedWidth > 0) {
                width = UIUtils.px2dip(context, adSlot.imgAcceptedWidth)
            }
            if (adSlot.imgAcceptedHeight > 0) {
                height = UIUtils.px2dip(context, adSlot.imgAcceptedHeight)
            }
        }
        if (config != null) {
            // A load needs both a non-empty slot id and express rendering; otherwise it fails with
            // code -1.
            if (!TextUtils.isEmpty(config.getADNNetworkSlotId()) && isExpressRender) {
                adNative = AdSdk.getAdManager().createAdNative(context)
                val code = AdCode.Builder()
                    .setCodeId(config.getADNNetworkSlotId())
                    .setAdCount(1)
                    .setExpressViewAcceptedSize(width, height)
                    .build()
                adNative?.loadDrawVideoAd(code, object : FusionAdNative.DrawAdLoadListener{
                    override fun onDrawAdLoad(list: MutableList<DrawAd>?) {
                        AdLog.print("gromore自定义ADN 掌上乐游广告sdk draw 请求成功")
                        // A null list is handled the same as an empty one, as a failure with code
                        // 9999.
                        if (list.isNullOrEmpty()) {
                            callLoadFail(9999, "no ad")
                            adNative?.destroy()
                            return
                        }

                        val result:MutableList<MediationCustomNativeAd> = ArrayList()
                        list.forEach {
                            // The wrapper receives the raw slot sizes in pixels, or 0 when there
                            // is no slot, not the dp size used for the request.
                            val imgAcceptedWidth = adSlot?.imgAcceptedWidth?:0
                            val imgAcceptedHeight = adSlot?.imgAcceptedHeight?:0
                            val drawAd = FusionCustomDrawExpressAd(context!!, it, imgAcceptedWidth, imgAcceptedHeight)
                            if (isClientBidding) {
                                //处于竞价模式时，回传当前广告的eCPM
                                val ecpm = it.ecpm
                                AdLog.print("gromore自定义ADN 掌上乐游广告sdk draw 是bidding广告，获取的ecpm是:${ecpm}")
                                drawAd.biddingPrice = ecpm.toDouble()
                            }
                            // Each wrapper carries this tag so readers of mediaExtraInfo can tell
                            // which network supplied the ad.
                            drawAd.mediaExtraInfo =
                                mapOf("jz_customer_adn" to "fusion")
                            result.add(drawAd)
                        }
                        AdLog.print("gromore自定义ADN 掌上乐游广告sdk draw 通知gromore成功数量${result.size}")
                        // All wrappers are reported in a single call, even though only one ad was
                        // requested.
                        callLoadSuccess(result)

                    }

                    override fun onError(code: Int, message: String?) {
                        AdLog.print("gromore自定义ADN 掌上乐游广告sdk draw 请求失败code=${code},msg=${message}")
                        callLoadFail(code, message)
                        adNative?.destroy()
                    }

                })
            } else {
                AdLog.print("gromore自定义ADN 掌上乐游广告sdk draw 是否模板=${isExpressRender}")
                callLoadFail(-1, "msg")
            }
        } else {
            // With a null config the load fails at once, and no adNative is created.
            callLoadFail(9999, "KsLoadManager is null can not load ads")
        }
    }

    override fun receiveBidResult(
        isBiddingSuccess: Boolean,
        price: Double,
        reason: Int,
        extras: MutableMap<String, Any>?
    ) {

    }

    override fun onDestroy() {
        // Only the most recently created adNative is destroyed, since each load overwrites the
        // reference.
        adNative?.destroy()
    }
}
