/*
 * Adapts Huawei rewarded video ads to the GroMore custom reward loader contract. load destroys any
 * earlier RewardAd, requests a new one for the configured slot, and maps the SDK's load outcome to
 * callLoadSuccess or callLoadFail. isReadyCondition polls isLoaded on a pool thread. showAd plays
 * the ad with a status listener that turns open, close, show failure and reward events into the
 * matching mediation callbacks. The reward is wrapped in RewardVerifyCallback. onDestroy releases
 * the ad and runs after failed loads.
 */
package com.jz.ad.provider.adapter.gromore.adapter.hw

import android.app.Activity
import android.content.Context
import android.text.TextUtils

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.mediation.MediationConstant
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward.MediationCustomRewardVideoLoader
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig
import com.huawei.hms.ads.AdParam
import com.huawei.hms.ads.reward.Reward
import com.huawei.hms.ads.reward.RewardAd
import com.huawei.hms.ads.reward.RewardAdLoadListener
import com.huawei.hms.ads.reward.RewardAdStatusListener
import com.jz.ad.core.utils.AdLog
import com.jz.ad.core.utils.ThreadUtils

import java.util.concurrent.TimeUnit

/**
 *  @description 华为 adn适配器
 */
class HwCustomRewardExpressLoader :
    MediationCustomRewardVideoLoader() {

    private var rewardAd: RewardAd? = null

    // bidding type 1 is client-side bidding
    val isClientBidding: Boolean
        get() = biddingType == 1

    /**
     * The check runs off the calling thread and is capped at 500 ms. A timeout, an exception or a
     * null result counts as not ready.
     */
    override fun isReadyCondition(): MediationConstant.AdIsReadyStatus {
        return ThreadUtils.runOnThreadPool<MediationConstant.AdIsReadyStatus> {
            // A missing ad and one that has not finished loading are both not ready.
            if (rewardAd == null || rewardAd?.isLoaded == false) {
                MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY
            } else MediationConstant.AdIsReadyStatus.AD_IS_READY
        }.let {
            try {
                it.get(500, TimeUnit.MILLISECONDS)
            } catch (e: Exception) {
                MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY
            }
        } ?: MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY
    }

    override fun load(
        context: Context?,
        adSlot: AdSlot?,
        adConfig: MediationCustomServiceConfig?
    ) {
        AdLog.print("gromore自定义ADN 华为广告sdk 激励视频 发起请求")
        adConfig ?: return
        // A null or empty slot id fails with code -1 before any SDK object is created.
        if (TextUtils.isEmpty(adConfig.adnNetworkSlotId)) {
            callLoadFail(-1, "msg")
            return
        }
        // The previous instance is destroyed first, so the loader holds at most one RewardAd.
        rewardAd?.destroy()
        rewardAd = null
        rewardAd = RewardAd(context, adConfig.adnNetworkSlotId)
        val adParam = AdParam.Builder().build()
        rewardAd?.loadAd(adParam, object : RewardAdLoadListener() {
            override fun onRewardAdFailedToLoad(errorCode: Int) {
                super.onRewardAdFailedToLoad(errorCode)
                AdLog.print("gromore自定义ADN 华为广告sdk 激励视频 请求失败")
                // The SDK's failure callback supplies only a code, so the message passed on is
                // empty.
                callLoadFail(errorCode, "")
                // This drops the failed instance, so isReadyCondition then reports not ready.
                onDestroy()
            }

            override fun onRewardedLoaded() {
                super.onRewardedLoaded()
                AdLog.print("gromore自定义ADN 华为广告sdk 激励视频 请求成功")
                callLoadSuccess()
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        rewardAd?.destroy()
        rewardAd = null
    }

    override fun showAd(activity: Activity?) {
        AdLog.print("gromore自定义ADN 华为广告sdk 激励视频 调用展示")
        // If the activity is null or finishing, nothing is shown and no callback fires. The same
        // holds when no ad is loaded, because of the safe call below.
        if (activity == null || activity.isFinishing) return
        rewardAd?.show(activity, object : RewardAdStatusListener() {
            override fun onRewardAdClosed() {
                super.onRewardAdClosed()
                callRewardVideoAdClosed()
                AdLog.print("gromore自定义ADN 华为广告sdk 激励视频 关闭回调")
            }

            override fun onRewardAdFailedToShow(errorCode: Int) {
                super.onRewardAdFailedToShow(errorCode)
                callRewardVideoError()
                AdLog.print("gromore自定义ADN 华为广告sdk 激励视频 渲染失败回调")
            }

            override fun onRewardAdOpened() {
                super.onRewardAdOpened()
                // Opening the ad counts as its exposure for mediation.
                callRewardVideoAdShow()
                AdLog.print("gromore自定义ADN 华为广告sdk 激励视频 曝光回调")
            }

            override fun onRewarded(reward: Reward?) {
                super.onRewarded(reward)
                AdLog.print("gromore自定义ADN 华为广告sdk 激励视频 奖励下发")
                // The SDK's Reward, which may be null, is handed unchanged to the verify wrapper.
                callRewardVideoRewardVerify(RewardVerifyCallback(reward))
            }
        })
    }

    override fun receiveBidResult(
        winnerSuccess: Boolean,
        winnerPrice: Double,
        loseReason: Int,
        adnName: MutableMap<String, Any>?
    ) {
    }

}
