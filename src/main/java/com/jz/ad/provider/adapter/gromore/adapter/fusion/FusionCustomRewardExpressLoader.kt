/*
 * Connects GroMore's custom rewarded-video loading to the Fusion SDK. load requests one rewarded
 * video for the slot id and stores the returned ad. It reports success, with an ecpm price under
 * client bidding, and attaches an interaction listener bound to this loader. isReadyCondition and
 * showAd then work on the stored ad. onDestroy releases both the ad and the native loader, and it
 * is also called on failed loads.
 */
package com.jz.ad.provider.adapter.gromore.adapter.fusion

import android.app.Activity
import android.content.Context
import android.text.TextUtils

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.mediation.MediationConstant.AdIsReadyStatus
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward.MediationCustomRewardVideoLoader
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig
import com.jz.ad.core.utils.AdLog
import com.jz.ad.core.utils.ThreadUtils
import com.leyou.fusionsdk.api.AdSdk
import com.leyou.fusionsdk.api.FusionAdNative
import com.leyou.fusionsdk.api.RewardVideoAd
import com.leyou.fusionsdk.model.AdCode

import java.util.concurrent.TimeUnit

class FusionCustomRewardExpressLoader : MediationCustomRewardVideoLoader() {

    /**
     * Set only by a successful load; isReadyCondition and showAd read it, and onDestroy nulls it.
     */
    private var mRewardVideoAd: RewardVideoAd? = null;
    private var adNative: FusionAdNative? = null

    // bidding type 1 means client-side bidding
    fun isClientBidding() = biddingType == 1

    override fun isReadyCondition(): AdIsReadyStatus {
        // The validity check runs on a pool thread, and a missing ad counts as not ready.
        val future = ThreadUtils.runOnThreadPool {
            if (mRewardVideoAd == null) {
                return@runOnThreadPool AdIsReadyStatus.AD_IS_NOT_READY
            }
            if (mRewardVideoAd!!.isValid) {
                AdIsReadyStatus.AD_IS_READY
            } else {
                AdIsReadyStatus.AD_IS_NOT_READY
            }
        }
        return try {
            // The caller blocks for at most 500 ms. A timeout or any exception from the task is
            // answered as not ready, and so is a null result.
            val adIsReadyStatus = future[500, TimeUnit.MILLISECONDS]
            adIsReadyStatus ?: AdIsReadyStatus.AD_IS_NOT_READY
        } catch (e: Exception) {
            AdIsReadyStatus.AD_IS_NOT_READY
        }
    }

    override fun load(context: Context?, adSlot: AdSlot?, serviceConfig: MediationCustomServiceConfig?) {
        AdLog.print("gromore自定义ADN 掌上乐游广告sdk 激励视频 发起请求")
        adNative = AdSdk.getAdManager().createAdNative(context)
        serviceConfig?.let {
            // An empty slot id fails the load before any request is made.
            if (TextUtils.isEmpty(it.adnNetworkSlotId)) {
                callLoadFail(-1, "msg")
                return
            }
            val slotId = AdCode.Builder().setCodeId(it.adnNetworkSlotId).setAdCount(1).build()

            adNative?.loadRewardVideoAd(slotId, object : FusionAdNative.RewardVideoAdLoadListener {
                override fun onError(code: Int, msg: String) {
                    AdLog.print("gromore自定义ADN 掌上乐游广告sdk 激励视频 请求失败code=$code,msg=$msg")
                    callLoadFail(code, msg)
                    // Tearing everything down on failure means a failed load keeps no native
                    // object or ad.
                    onDestroy()
                }

                override fun onRewardVideoAdLoad(ad: RewardVideoAd?) {
                    AdLog.print("gromore自定义ADN 掌上乐游广告sdk 激励视频 请求成功")
                    if (ad == null) {
                        callLoadFail(9999, "没有返回数据")
                        onDestroy()
                        return
                    }
                    mRewardVideoAd = ad
                    // Under client bidding a negative ecpm is clamped, so an ecpm of -5 is
                    // reported as 0.0, and a non-negative one is passed on as a double.
                    if (isClientBidding()) {
                        var ecpm = ad.ecpm
                        if (ecpm < 0)
                            ecpm = 0
                        callLoadSuccess(ecpm.toDouble())
                        AdLog.print("gromore自定义ADN 掌上乐游广告sdk 激励视频 是bidding广告，获取的ecpm是:${ecpm}")
                    } else {
                        callLoadSuccess()
                    }
                    // The listener is attached after the success report and receives this loader
                    // so its callbacks can reach mediation.
                    mRewardVideoAd?.setAdInteractionListener(RewardVideoInteractionListener(this@FusionCustomRewardExpressLoader))
                }
            })

        }
    }

    /**
     * The superclass teardown runs first, then both objects are destroyed and cleared, so a second
     * call finds both null.
     */
    override fun onDestroy() {
        super.onDestroy()
        mRewardVideoAd?.destroy()
        mRewardVideoAd = null
        adNative?.destroy()
        adNative = null
    }

    override fun showAd(activity: Activity?) {
        AdLog.print("gromore自定义ADN 掌上乐游广告sdk 激励视频 调用展示")
        // A null or finishing activity makes the call return without showing and without any
        // callback.
        if (activity == null || activity.isFinishing) {
            return
        }
        mRewardVideoAd?.showAd(activity)
    }

    override fun receiveBidResult(isWin: Boolean, secondPrice: Double, loseReason: Int, extraInfo: MutableMap<String, Any>?) {}
}
