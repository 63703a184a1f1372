/*
 * Loads a rewarded video ad from the GDT SDK for an Activity and passes the SDK's callbacks on to
 * the ad framework. loadAd builds a RewardVideoAD with an anonymous listener, keeps it in
 * mRewardVideoAD, and starts loading. Load results go to onLoadSuccess or onLoadAdFail. Playback
 * events go to mRewardWrapper, which exists only after getWrapper has been called. getEcpm and
 * updateInfo then read the price and the request id from the loaded ad.
 */
package com.jz.ad.provider.adapter.gdt.loader

import android.app.Activity
import android.content.Context

import com.jz.ad.core.AdErrors
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.net.entity.AdConfigBean
import com.jz.ad.provider.adapter.gdt.captor.GdtMaterialCaptor
import com.jz.ad.provider.adapter.gdt.wrapper.GdtRewardExpressAdWrapper
import com.qq.e.ads.rewardvideo.RewardVideoAD
import com.qq.e.ads.rewardvideo.RewardVideoADListener
import com.qq.e.comm.util.AdError

class GdtRewardExpressAdLoader(adStrategy: AdConfigBean.AdStrategy) : GdtBaseAdLoader<RewardVideoAD>(adStrategy) {

    override fun loadAd(context: Context) {
        // A context that is not an Activity fails at once with ErrorActivityEmpty, and no SDK
        // object is created.
        if (context !is Activity) {
            onLoadAdFail(AdErrors.ErrorActivityEmpty.code, AdErrors.ErrorActivityEmpty.msg)
            return
        }
        val posId = adStrategy.addi
        val listener = object : RewardVideoADListener {
            override fun onADShow() {
                mRewardWrapper?.callAdShowCallback()
            }

            override fun onADExpose() {
            }

            override fun onReward(map: MutableMap<String, Any>?) {
                // The reward map is ignored, and every reward is passed on as callAdReward(true,
                // false).
                mRewardWrapper?.callAdReward(true, false)
            }

            override fun onADClick() {
                mRewardWrapper?.callAdClickCallback()
            }

            override fun onVideoComplete() {
                mRewardWrapper?.callAdVideoPlayComplete()
            }

            override fun onADClose() {
                mRewardWrapper?.callAdClose()
            }

            override fun onADLoad() {
                // The field is assigned before loadAD() is called, so it is normally set here;
                // otherwise ErrorUnknown is reported.
                if (mRewardVideoAD != null) {
                    onLoadSuccess(arrayListOf(mRewardVideoAD!!))
                } else {
                    onLoadAdFail(AdErrors.ErrorUnknown.code, AdErrors.ErrorUnknown.msg)
                }
            }

            override fun onVideoCached() {
            }

            override fun onError(error: AdError?) {
                // A null SDK error is reported as ErrorUnknown instead of being dropped.
                if (error != null) {
                    onLoadAdFail(error.errorCode, error.errorMsg)
                } else {
                    onLoadAdFail(AdErrors.ErrorUnknown.code, AdErrors.ErrorUnknown.msg)
                }
            }
        }
        // The flag is true when loadParams is absent or rewardPlayMute is false; setting
        // rewardPlayMute to true passes false.
        mRewardVideoAD =
            RewardVideoAD(context, posId, listener, loadParams == null || loadParams?.rewardPlayMute == false)
        mRewardVideoAD?.loadAD()
    }

    private var mRewardVideoAD: RewardVideoAD? = null

    private var mRewardWrapper: GdtRewardExpressAdWrapper? = null

    /**
     * Each call replaces mRewardWrapper, so listener events reach only the most recently created
     * wrapper.
     */
    override fun getWrapper(): AbstractAd<RewardVideoAD> {
        mRewardWrapper = GdtRewardExpressAdWrapper()
        return mRewardWrapper!!
    }

    override fun materialCapture(list: List<AbstractAd<RewardVideoAD>>) {
        GdtMaterialCaptor.capture(list)
    }

    override fun getEcpm(wrapper: AbstractAd<RewardVideoAD>, data: RewardVideoAD): Int {
        return data.ecpm
    }

    override fun updateInfo(wrapper: AbstractAd<RewardVideoAD>, data: RewardVideoAD) {
        // When extraInfo is null, adnAdRequestId is left unchanged.
        data.extraInfo?.let {
            wrapper.adnAdRequestId = it["request_id"] as String?
        }
    }
}
