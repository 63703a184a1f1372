/*
 * Loads one splash ad through the SDK's SplashAd and reports the result to BaseAdLoader through
 * onLoadSuccess or onLoadAdFail. It then forwards the SDK's skip, exposure, click and dismiss
 * events into the wrapper that getWrapper made. Once the wrapper reports a show, a runnable is
 * scheduled on the main thread that closes the ad after 6500 ms. Skip, click, dismiss and cache
 * failure cancel that runnable. The flags mAlreadyCallClose and mAlreadyCallClick stop the timeout
 * from firing after the user has acted. Events that arrive before getWrapper has run reach no
 * wrapper, because every forward uses a safe call.
 */
package com.jz.ad.provider.adapter.bd.loader

import android.content.Context
import com.baidu.mobads.sdk.api.RequestParameters
import com.baidu.mobads.sdk.api.SplashAd
import com.baidu.mobads.sdk.api.SplashInteractionListener
import com.jz.ad.core.loader.BaseAdLoader
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.net.entity.AdConfigBean
import com.jz.ad.core.utils.AdLog
import com.jz.ad.core.utils.Sync
import com.jz.ad.core.utils.UIUtils
import com.jz.ad.provider.adapter.bd.BdEcpmHelper
import com.jz.ad.provider.adapter.bd.captor.BdMaterialCaptor
import com.jz.ad.provider.adapter.bd.wrapper.BdSplashExpressAdWrapper

class BdSplashExpressAdLoader(adStrategy: AdConfigBean.AdStrategy) :
    BaseAdLoader<SplashAd>(adStrategy) {

    /**
     * Built in loadAd; onADLoaded passes it to onLoadSuccess with a non-null assertion.
     */
    private var mSplashAd: SplashAd? = null
    /**
     * Last wrapper created by getWrapper; while it is null, every callback forward does nothing.
     */
    private var mSplashWrapper: BdSplashExpressAdWrapper? = null

    /**
     * Stays true until onADLoaded or the first onAdFailed, so only a failure before any success is
     * reported as a load failure; later failures are only logged.
     */
    private var mNeedReportFail = true

    private var mCountDownRunnable: Runnable

    /**
     * Set by the timeout, by a skip or by a dismiss, so that onAdDismissed does not close the
     * wrapper a second time.
     */
    private var mAlreadyCallClose = false
    /**
     * Set on click so that an already scheduled timeout leaves the ad open while the user is
     * engaged.
     */
    private var mAlreadyCallClick = false

    override fun getWrapper(): AbstractAd<SplashAd> {
        val wrapper = BdSplashExpressAdWrapper().also {
            mSplashWrapper = it
        }
        // Sync.runOnMain schedules the close 6500 ms after the show; later events remove it with
        // Sync.removeRunnable.
        wrapper.showCallback = {
            // 展示后开始超时关闭倒计时
            Sync.runOnMain(mCountDownRunnable, 6500L)
        }
        return wrapper
    }

    init {
        // Sets the close flag before calling callAdClose, so a dismiss that arrives afterwards
        // does not close the ad again.
        mCountDownRunnable = Runnable {
            if (!mAlreadyCallClose && !mAlreadyCallClick) {
                AdLog.print(adStrategy.adScene, "timeout close")
                mAlreadyCallClose = true
                mSplashWrapper?.callAdClose()
            }
        }
    }

    override fun loadAd(context: Context) {
        // Defaults to full screen when loadParams or its fullSplash value is null.
        val needFullSplash = loadParams?.fullSplash ?: true
        // 开屏广告的宽度，单位 dp
        var splashWidthPx = UIUtils.getScreenWidthDp(context)
        UIUtils.getScreenWidthInPx(context)
        // 开屏广告的高度，单位 dp
        var splashHeightPx = UIUtils.px2dip(context, UIUtils.getRealScreenHeight(context)).toFloat()
        splashHeightPx = if (needFullSplash) {
            splashHeightPx
        } else {
            // 非全屏时使用 4 / 5 的高度
            (splashHeightPx * 4 / 5f)
        }
        AdLog.print(
            adStrategy.adScene,
            "bd splash splashWidthPx=$splashWidthPx, splashHeightPx=$splashHeightPx"
        )
        // Width and height are truncated to ints; the timeout extra falls back to 4200 when
        // splashTimeOut is not given.
        val parameters = RequestParameters.Builder()
            .setHeight(splashHeightPx.toInt())
            .setWidth(splashWidthPx.toInt())
            .addExtra(
                "timeout",
                (loadParams?.splashTimeOut ?: 4200).toString()
            )
            .addExtra("fetchAd", "false")
            .build()
        mSplashAd = SplashAd(
            context.applicationContext,
            adStrategy.addi,
            parameters,
            object : SplashInteractionListener {
                override fun onADLoaded() {
                    // 广告加载成功
                    mNeedReportFail = false
                    AdLog.print(adStrategy.adScene, "bd splash onADLoaded")
                    onLoadSuccess(listOf(mSplashAd!!))
                }

                // Closes the wrapper without checking or setting mAlreadyCallClose, after
                // cancelling the pending timeout.
                override fun onAdCacheFailed() {
                    // 物料加载失败
                    Sync.removeRunnable(mCountDownRunnable)
                    AdLog.print(adStrategy.adScene, "bd splash onAdCacheFailed")
                    mSplashWrapper?.callAdClose()
                }

                override fun onAdPresent() {
                }

                override fun onAdCacheSuccess() {
                    // 物料缓存成功
                    AdLog.print(adStrategy.adScene, "bd splash onAdCacheSuccess")
                }

                override fun onAdFailed(reason: String?) {
                    // 广告加载失败
                    if (mNeedReportFail) {
                        onLoadAdFail(-1, reason)
                    } else {
                        AdLog.print(adStrategy.adScene, "bd splash onAdFailed reason=$reason")
                    }
                    mNeedReportFail = false
                }

                override fun onAdSkip() {
                    // 用户点击了跳过
                    AdLog.print(adStrategy.adScene, "bd splash onAdSkip")
                    // 回调跳过
                    mSplashWrapper?.callAdSkipped()
                    // The skip is reported as a skip rather than a close, and the close flag is
                    // set so that a following onAdDismissed does not also call callAdClose.
                    Sync.removeRunnable(mCountDownRunnable)
                    mAlreadyCallClose = true
                }

                override fun onLpClosed() {
                    // 落地页关闭回调
                    AdLog.print(adStrategy.adScene, "bd splash onLpClosed")
                }

                override fun onAdExposed() {
                    // 广告展示成功，上报展示信息
                    AdLog.print(adStrategy.adScene, "bd splash onAdExposed")
                    mSplashWrapper?.callAdShowCallback()
                }

                override fun onAdDismissed() {
                    // 广告消失
                    Sync.removeRunnable(mCountDownRunnable)
                    AdLog.print(
                        adStrategy.adScene,
                        "bd splash onAdDismissed mAlreadyCallClose=$mAlreadyCallClose"
                    )
                    // Closes the wrapper only if neither the timeout nor a skip has already ended
                    // the ad.
                    if (!mAlreadyCallClose) {
                        mSplashWrapper?.callAdClose()
                    }
                    mAlreadyCallClose = true
                }

                override fun onAdClick() {
                    // Cancels the pending timeout; the click flag also covers a runnable that is
                    // already running.
                    Sync.removeRunnable(mCountDownRunnable)
                    mAlreadyCallClick = true
                    mSplashWrapper?.callAdClickCallback()
                }
            })
        mSplashAd?.load()
    }

    override fun materialCapture(list: List<AbstractAd<SplashAd>>) {
        BdMaterialCaptor.capture(list)
    }

    override fun getEcpm(wrapper: AbstractAd<SplashAd>, data: SplashAd): Int {
        // Passes the SDK's ECPM level together with the scene to BdEcpmHelper, which turns it into
        // the int bid value.
        return BdEcpmHelper.getEcpm(adStrategy.adScene, data.getECPMLevel())
    }
}
