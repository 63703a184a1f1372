/*
 * Loads and shows OPPO reward video ads as a custom GroMore network. load builds a RewardVideoAd
 * whose listener forwards SDK events to the mediation call* methods, then fetches with params.
 * mRewardVideoAd is the shared state: load sets it, and the listener, isReadyCondition and showAd
 * read it. onDestroy, also run after a failed load, releases it and sets it to null. Under client
 * bidding the load success carries the ad's eCPM.
 */
package com.jz.ad.provider.adapter.gromore.adapter.oppo

import android.app.Activity
import android.content.Context
import android.text.TextUtils

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.mediation.MediationConstant
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward.MediationCustomRewardVideoLoader
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig
import com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem
import com.heytap.msp.mobad.api.ad.RewardVideoAd
import com.heytap.msp.mobad.api.listener.IRewardVideoAdListener
import com.heytap.msp.mobad.api.params.RewardVideoAdParams
import com.jz.ad.core.utils.AdLog
import com.jz.ad.core.utils.ThreadUtils

import java.util.concurrent.TimeUnit

/**
 * ClassName:     OppoCustomRewardExpressLoader
 */

class OppoCustomRewardExpressLoader : MediationCustomRewardVideoLoader() {

    private var mRewardVideoAd: RewardVideoAd? = null

    /**
     * A bidding type of 1 is treated as client bidding, which makes onAdSuccess pass an eCPM with
     * the load success.
     */
    fun isClientBidding(): Boolean {
        return getBiddingType() == 1
    }

    /**
     * Asks the ad on a pool thread and waits at most 500 ms. A missing ad, a null future, a
     * timeout or any exception all give AD_IS_NOT_READY.
     */
    override fun isReadyCondition(): MediationConstant.AdIsReadyStatus {
        val future = ThreadUtils.runOnThreadPool {
            mRewardVideoAd?.run {
                if (isReady) return@runOnThreadPool MediationConstant.AdIsReadyStatus.AD_IS_READY
            }
            return@runOnThreadPool MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY
        }
        return try {
            future?.get(500, TimeUnit.MILLISECONDS) ?: MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY
        } catch (ex: Exception) {
            MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY
        }
    }

    override fun load(
        context: Context?,
        adSlot: AdSlot?,
        config: MediationCustomServiceConfig?
    ) {
        AdLog.print("gromore自定义ADN oppo广告sdk 激励视频 发起请求")
        // With a null config nothing is loaded and no failure is reported.
        config?.run {
            // An empty slot id fails at once with code -1 and no request is made.
            if (TextUtils.isEmpty(aDNNetworkSlotId)) {
                callLoadFail(-1, "msg")
                return
            }
            mRewardVideoAd = RewardVideoAd(context, aDNNetworkSlotId, object : IRewardVideoAdListener {
                override fun onVideoPlayStart() {
                    callRewardVideoAdShow()
                    AdLog.print("gromore自定义ADN oppo广告sdk 激励视频 曝光回调")
                }

                override fun onAdSuccess() {
                    AdLog.print("gromore自定义ADN oppo广告sdk 激励视频 请求成功")
                    // The ad is null here if onDestroy ran first. That case is reported as failure
                    // 9999 instead of success.
                    mRewardVideoAd?.let {
                        if (isClientBidding()) {
                            // Negative eCPM is clamped, so -5 becomes 0 while 120 stays 120.
                            val ecpm = it.ecpm.coerceAtLeast(0)
                            callLoadSuccess(ecpm)
                        } else {
                            callLoadSuccess()
                        }
                    } ?: let {
                        callLoadFail(9999, "没有返回数据")
                        onDestroy()
                    }

                }

                override fun onReward(vararg args: Any) {
                    AdLog.print("gromore自定义ADN oppo广告sdk 激励视频 奖励下发")
                    // Every reward is reported as verified with amount 0, an empty name and no
                    // custom data, whatever args holds.
                    callRewardVideoRewardVerify(object : MediationRewardItem {
                        override fun rewardVerify(): Boolean = true

                        override fun getAmount(): Float = 0f

                        override fun getRewardName(): String = ""

                        override fun getCustomData(): MutableMap<String, Any>? = null
                    })
                }

                override fun onVideoPlayClose(position: Long) {
                    callRewardVideoAdClosed()
                    AdLog.print("gromore自定义ADN oppo广告sdk 激励视频 关闭回调")
                }

                override fun onVideoPlayComplete() {
                    callRewardVideoComplete()
                    AdLog.print("gromore自定义ADN oppo广告sdk 激励视频 播放完成回调")
                }

                override fun onVideoPlayError(msg: String?) {
                    callRewardVideoError()
                }

                // The one-argument failure callback is ignored, so failures reach mediation only
                // through the code-and-message overload.
                @Deprecated("Deprecated in Java")
                override fun onAdFailed(msg: String?) {

                }

                // Destroying after reporting leaves mRewardVideoAd null, so later readiness checks
                // say not ready and showAd does nothing.
                override fun onAdFailed(code: Int, msg: String?) {
                    AdLog.print("gromore自定义ADN oppo广告sdk 激励视频 请求失败")
                    callLoadFail(code, msg)
                    onDestroy()
                }

                override fun onAdClick(position: Long) {
                    callRewardVideoAdClick()
                    AdLog.print("gromore自定义ADN oppo广告sdk 激励视频 点击回调")
                }

                override fun onLandingPageOpen() {

                }

                override fun onLandingPageClose() {

                }
            })

            // The fetch timeout is 3000, and no other request parameter is set.
            val params = RewardVideoAdParams.Builder()
                .setFetchTimeout(3000)
                .build()
            mRewardVideoAd?.loadAd(params)

        }
    }



    /**
     * Runs the parent's cleanup first, then releases the SDK ad and drops the reference.
     */
    override fun onDestroy() {
        super.onDestroy()
        mRewardVideoAd?.destroyAd()
        mRewardVideoAd = null
    }

    override fun showAd(activity: Activity?) {
        AdLog.print("gromore自定义ADN oppo广告sdk 激励视频 调用展示")
        // A null or finishing activity skips showing without any callback.
        if (activity != null && !activity.isFinishing) {
            mRewardVideoAd?.showAd()
        }
    }

    /**
     * Bid results are accepted and ignored.
     */
    override fun receiveBidResult(win: Boolean, winnerPrice: Double, loseReason: Int, extra: MutableMap<String, Any>?) {
    }
}
