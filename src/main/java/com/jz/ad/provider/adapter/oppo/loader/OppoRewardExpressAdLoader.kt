/*
 * Loads an SDK reward video for the strategy's addi slot with a 3000 ms fetch timeout and maps its
 * listener events onto the wrapper from getWrapper. Load results go to the base loader:
 * onAdSuccess reports the held RewardVideoAd, and the coded onAdFailed destroys it and reports the
 * code. Playback events (start, complete, error, reward, click, close) go to mAdWrapper and are
 * dropped if no wrapper exists yet.
 */
package com.jz.ad.provider.adapter.oppo.loader

import android.content.Context
import com.heytap.msp.mobad.api.ad.RewardVideoAd
import com.heytap.msp.mobad.api.listener.IRewardVideoAdListener
import com.heytap.msp.mobad.api.params.RewardVideoAdParams
import com.jz.ad.core.AdErrors
import com.jz.ad.core.loader.BaseAdLoader
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.net.entity.AdConfigBean
import com.jz.ad.provider.adapter.oppo.wrapper.OppoRewardExpressAdWrapper

// 激励视频
class OppoRewardExpressAdLoader(strategy: AdConfigBean.AdStrategy) :
    BaseAdLoader<RewardVideoAd>(strategy) {

    private var mRewardVideoAd: RewardVideoAd? = null
    private var mAdWrapper: OppoRewardExpressAdWrapper? = null
    override fun getWrapper(): AbstractAd<RewardVideoAd> {
        mAdWrapper = OppoRewardExpressAdWrapper()
        mAdWrapper?.onDestroyCallback = {
            mRewardVideoAd?.destroyAd()
        }
        return mAdWrapper!!
    }

    override fun loadAd(context: Context) {
        mRewardVideoAd = RewardVideoAd(context, adStrategy.addi, object : IRewardVideoAdListener {
            // Every reward callback is passed on as granted, whatever its args hold.
            override fun onReward(vararg args: Any?) {
                mAdWrapper?.callAdReward(true)
            }

            override fun onVideoPlayComplete() {
                mAdWrapper?.callAdVideoPlayComplete()
            }

            override fun onVideoPlayError(msg: String?) {
                // No SDK code comes with playback errors, so 0 is passed as the code.
                mAdWrapper?.callAdVideoLoadError(0, msg)
            }

            // The message-only failure variant is ignored; only the coded variant is reported.
            override fun onAdFailed(msg: String?) {
            }

            override fun onAdFailed(code: Int, msg: String?) {
                mRewardVideoAd?.destroyAd()
                onLoadAdFail(code, msg)
            }

            override fun onAdClick(position: Long) {
                mAdWrapper?.callAdClickCallback()
            }

            override fun onAdSuccess() {
                // mRewardVideoAd is assigned from the constructor's result, so a success seen
                // before that assignment finds null and is reported as ErrorUnknown.
                if (mRewardVideoAd != null)
                    onLoadSuccess(listOf(mRewardVideoAd!!))
                else
                    onLoadAdFail(AdErrors.ErrorUnknown)
            }

            override fun onLandingPageOpen() {
            }

            override fun onLandingPageClose() {
            }

            override fun onVideoPlayStart() {
                // Video start also serves as the ad show event, fired before the play-start
                // callback.
                mAdWrapper?.callAdShowCallback()
                mAdWrapper?.callAdVideoPlayStart()
            }

            override fun onVideoPlayClose(position: Long) {
                mAdWrapper?.callAdClose()
            }

        })
        val param = RewardVideoAdParams.Builder().setFetchTimeout(3000).build()
        mRewardVideoAd?.loadAd(param)
    }

    override fun getEcpm(
        wrapper: AbstractAd<RewardVideoAd>,
        data: RewardVideoAd
    ): Int {
        return data.ecpm
    }
}
