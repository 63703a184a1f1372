/*
 * Loads one Baidu rewarded video ad for adStrategy.addi and needs an Activity context to do so.
 * The RewardVideoAd is kept in a field so the listener can pass it to onLoadSuccess as a
 * one-element list and getEcpm can read its ecpmLevel. Playback events (show, click, close, play
 * completion and reward verification) go to the wrapper that getWrapper returned most recently,
 * and the wrapped list is given to BdMaterialCaptor.
 */
package com.jz.ad.provider.adapter.bd.loader

import android.app.Activity
import android.content.Context
import com.baidu.mobads.sdk.api.RewardVideoAd
import com.jz.ad.core.AdErrors
import com.jz.ad.core.loader.BaseAdLoader
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.net.entity.AdConfigBean
import com.jz.ad.provider.adapter.bd.BdEcpmHelper
import com.jz.ad.provider.adapter.bd.captor.BdMaterialCaptor
import com.jz.ad.provider.adapter.bd.wrapper.BdRewardExpressAdWrapper

class BdRewardExpressAdLoader(adStrategy: AdConfigBean.AdStrategy) : BaseAdLoader<RewardVideoAd>(adStrategy) {

    private var mRewardWrapper: BdRewardExpressAdWrapper? = null
    private var mRewardAd: RewardVideoAd? = null

    override fun loadAd(context: Context) {
        // This check runs before anything is created: a non-Activity context, such as an
        // Application, ends the load at once with ErrorActivityEmpty, and no SDK object or
        // listener is created.
        if (context !is Activity) {
            onLoadAdFail(AdErrors.ErrorActivityEmpty.code, AdErrors.ErrorActivityEmpty.msg)
            return
        }
        mRewardAd = RewardVideoAd(
            context,
            adStrategy.addi,
            object : RewardVideoAd.RewardVideoAdListener {
                override fun onVideoDownloadSuccess() {

                }

                override fun onVideoDownloadFailed() {

                }

                override fun playCompletion() {
                    mRewardWrapper?.callAdVideoPlayComplete()
                }

                override fun onAdShow() {
                    mRewardWrapper?.callAdShowCallback()
                }

                override fun onAdClick() {
                    mRewardWrapper?.callAdClickCallback()
                }

                override fun onAdClose(playScale: Float) {
                    // The playScale argument is not passed on; the wrapper is told only that the
                    // ad closed.
                    mRewardWrapper?.callAdClose()
                }

                override fun onAdFailed(msg: String?) {
                    // This callback supplies only a message, so the failure is reported under the
                    // generic ErrorUnknown code.
                    onLoadAdFail(AdErrors.ErrorUnknown.code, msg)
                }

                override fun onRewardVerify(rewardVerify: Boolean) {
                    // The verification result is passed through unchanged, so the wrapper also
                    // receives false results.
                    mRewardWrapper?.callAdReward(rewardVerify)
                }

                override fun onAdLoaded() {
                    onLoadSuccess(listOf(mRewardAd!!))
                }

                override fun onAdSkip(playScale: Float) {

                }
            },
        )
        // load() runs only after the field has been assigned, which is what allows onAdLoaded to
        // use mRewardAd!!.
        mRewardAd!!.load()
    }

    override fun getWrapper(): AbstractAd<RewardVideoAd> {
        val wrapper = BdRewardExpressAdWrapper()
        mRewardWrapper = wrapper
        return wrapper
    }

    override fun materialCapture(list: List<AbstractAd<RewardVideoAd>>) {
        BdMaterialCaptor.capture(list)
    }

    override fun getEcpm(wrapper: AbstractAd<RewardVideoAd>, data: RewardVideoAd): Int {
        return BdEcpmHelper.getEcpm(adStrategy.adScene, data.ecpmLevel)
    }
}
