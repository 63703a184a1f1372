/*
 * Adapts a third-party splash ad SDK to the GroMore custom splash loader contract. load creates a
 * native ad handle, requests one splash ad for the configured slot, keeps it in mSplashAd and
 * reports the result back to mediation, with an eCPM only under client bidding. isReadyCondition
 * checks the stored ad on a pool thread. showAd renders the ad into the host container. onDestroy
 * releases both the ad and the native handle, and failed loads also call it. Interaction events
 * are forwarded by SplashInteractionListener, which is given this loader.
 */
package com.jz.ad.provider.adapter.gromore.adapter.fusion

import android.content.Context
import android.text.TextUtils
import android.view.ViewGroup

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.mediation.MediationConstant
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.splash.MediationCustomSplashLoader
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig
import com.jz.ad.core.utils.AdLog
import com.jz.ad.core.utils.ThreadUtils
import com.leyou.fusionsdk.api.AdSdk
import com.leyou.fusionsdk.api.FusionAdNative
import com.leyou.fusionsdk.api.SplashAd
import com.leyou.fusionsdk.model.AdCode

import java.util.concurrent.TimeUnit

/**
 *  @description 掌上乐游 adn适配器
 */
class FusionCustomSplashExpressLoader :
    MediationCustomSplashLoader() {

    private var mSplashAd: SplashAd? = null
    private var adNative: FusionAdNative? = null

    // bidding type 1 is client-side bidding
    val isClientBidding: Boolean
        get() = biddingType == 1

    /**
     * The check runs on a pool thread and waits at most 500 ms. A timeout, an exception or a null
     * result all report not ready.
     */
    override fun isReadyCondition(): MediationConstant.AdIsReadyStatus {
        return ThreadUtils.runOnThreadPool<MediationConstant.AdIsReadyStatus> {
            // A missing ad and an ad the SDK reports as no longer valid are treated alike.
            if (mSplashAd == null || mSplashAd?.isValid() == false) {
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
        AdLog.print("gromore自定义ADN 掌上乐游广告sdk 开屏 发起请求")
        // The native handle is created before the config checks, and onDestroy is what releases
        // it.
        adNative = AdSdk.getAdManager().createAdNative(context)
        adConfig ?: return
        // A null or empty slot id fails the load with code -1 without contacting the SDK.
        if (TextUtils.isEmpty(adConfig.adnNetworkSlotId)) {
            callLoadFail(-1, "msg")
            return
        }
        // Only a single ad is requested.
        val adCode = AdCode.Builder()
            .setCodeId(adConfig.adnNetworkSlotId)
            .setAdCount(1)
            .build()
        adNative?.loadSplashAd(adCode, object : FusionAdNative.SplashAdLoadListener {
            override fun onError(errorCode: Int, errorMsg: String) {
                AdLog.print("gromore自定义ADN 掌上乐游广告sdk 开屏 请求失败code=$errorCode,msg=$errorMsg")
                callLoadFail(errorCode, errorMsg)
                // Clearing both handles after a failure makes a later readiness check return not
                // ready.
                onDestroy()
            }

            override fun onSplashAdLoad(splashAd: SplashAd?) {
                AdLog.print("gromore自定义ADN 掌上乐游广告sdk 开屏 请求成功")
                if (splashAd == null) {
                    // A success callback without an ad is reported as a failure with code 9999.
                    callLoadFail(9999, "没有返回数据")
                    onDestroy()
                    return
                }
                //加载成功
                mSplashAd = splashAd
                if (isClientBidding) {
                    // Negative eCPM values are clamped, so -5 is bid as 0.0.
                    val ecpm = splashAd.ecpm.coerceAtLeast(0)
                    callLoadSuccess(ecpm.toDouble())
                    AdLog.print("gromore自定义ADN 掌上乐游广告sdk 开屏 是bidding广告，获取的ecpm是:$ecpm")
                } else {
                    callLoadSuccess()
                }
                // The interaction listener is attached only after success has been reported.
                mSplashAd?.setAdInteractionListener(SplashInteractionListener(this@FusionCustomSplashExpressLoader))
            }
        })
    }

    /**
     * The handles are nulled after release, so a repeated call skips both destroy calls.
     */
    override fun onDestroy() {
        super.onDestroy()
        mSplashAd?.destroy()
        mSplashAd = null
        adNative?.destroy()
        adNative = null
    }

    override fun showAd(container: ViewGroup) {
        AdLog.print("gromore自定义ADN 掌上乐游广告sdk 开屏 调用展示")
        // Nothing happens when no ad is loaded. Otherwise the container is emptied so the splash
        // becomes its only child.
        mSplashAd?.let {
            container.removeAllViews()
            mSplashAd?.showAd(container)
        }
    }

    override fun receiveBidResult(
        winnerSuccess: Boolean,
        winnerPrice: Double,
        loseReason: Int,
        adnName: MutableMap<String, Any>?
    ) {
    }

}
