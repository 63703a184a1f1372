/*
 * Loads a splash ad from the GDT SDK for an Activity. It first sets the global shakable flag, then
 * creates a SplashAD with a clamped timeout and fetches either the full-screen or the normal
 * variant. The listener sends load results to onLoadSuccess or onLoadAdFail, and sends exposure
 * and click events to mSplashWrapper. It also remembers the last countdown from onADTick. On
 * dismissal, that value decides whether the ad counts as closed or skipped. Events reach a wrapper
 * only after getWrapper has been called.
 */
package com.jz.ad.provider.adapter.gdt.loader

import android.app.Activity
import android.content.Context

import com.jz.ad.core.AdErrors
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.net.entity.AdConfigBean
import com.jz.ad.core.utils.AdLog
import com.jz.ad.provider.adapter.gdt.captor.GdtMaterialCaptor
import com.jz.ad.provider.adapter.gdt.wrapper.GdtSplashExpressAdWrapper
import com.qq.e.ads.splash.SplashAD
import com.qq.e.ads.splash.SplashADListener
import com.qq.e.comm.managers.setting.GlobalSetting
import com.qq.e.comm.util.AdError

class GdtSplashExpressAdLoader(adStrategy: AdConfigBean.AdStrategy) : GdtBaseAdLoader<SplashAD>(adStrategy) {

    override fun loadAd(context: Context) {
        if (context !is Activity) {
            onLoadAdFail(AdErrors.ErrorActivityEmpty.code, AdErrors.ErrorActivityEmpty.msg)
            return
        }
        val posId = adStrategy.addi
        // 设置shakable参数，可摇可点开关
        val extraParam: MutableMap<String, String> = HashMap()
        // The flag is "1" unless loadParams explicitly sets shakable to false, so a null
        // loadParams or a null value still enables shaking.
        extraParam["shakable"] = if (loadParams?.shakable == false) "0" else "1"
        // This is set through a static setter before SplashAD is constructed, so the value is in
        // place when the fetch starts.
        GlobalSetting.setExtraUserData(extraParam)
        val listener = object : SplashADListener {
            override fun onADDismissed() {
                AdLog.print(adStrategy.adScene, "millisUntilFinished=$millisUntilFinished")
                // Under 500 ms remaining counts as a natural end. For example, a last tick of 300
                // gives callAdClose(0), and 2300 gives callAdSkipped. With no tick at all, the
                // value stays 0, so the ad counts as closed.
                if (millisUntilFinished < 500) {
                    mSplashWrapper?.callAdClose(0)
                } else {
                    mSplashWrapper?.callAdSkipped()
                }
            }

            override fun onADPresent() {
            }

            override fun onADClicked() {
                mSplashWrapper?.callAdClickCallback()
            }

            override fun onADTick(millisUntilFinished: Long) {
                // "this" is the listener object, and its field below holds the latest remaining
                // time.
                this.millisUntilFinished = millisUntilFinished
            }

            override fun onADExposure() {
                mSplashWrapper?.callAdShowCallback()
            }

            override fun onADLoaded(expireTimestamp: Long) {
                if (mSplashAD != null) {
                    onLoadSuccess(arrayListOf(mSplashAD!!))
                } else {
                    onLoadAdFail(AdErrors.ErrorUnknown.code, AdErrors.ErrorUnknown.msg)
                }
            }

            override fun onNoAD(error: AdError?) {
                if (error != null) {
                    onLoadAdFail(error.errorCode, error.errorMsg)
                } else {
                    onLoadAdFail(AdErrors.ErrorUnknown.code, AdErrors.ErrorUnknown.msg)
                }
            }

            var millisUntilFinished: Long = 0
        }
        mSplashAD = SplashAD(context, posId, listener, splashTimeout())
        // fullSplash set to true selects the full-screen fetch; a null loadParams or any other
        // value uses the normal fetch.
        if (loadParams != null && loadParams?.fullSplash == true) {
            mSplashAD!!.fetchFullScreenAdOnly()
        } else {
            mSplashAD!!.fetchAdOnly()
        }
    }

    private var mSplashAD: SplashAD? = null

    private var mSplashWrapper: GdtSplashExpressAdWrapper? = null

    private fun splashTimeout(): Int {
        // 开屏容忍度增加上下限
        val timeOut = loadParams?.splashTimeOut ?: 0
        if (timeOut > 5000) {
            return 5000
        } else if (timeOut < 3000) {
            return 3000
        }
        return timeOut
    }

    /**
     * Each call replaces mSplashWrapper, so callbacks go only to the newest wrapper.
     */
    override fun getWrapper(): AbstractAd<SplashAD> {
        mSplashWrapper = GdtSplashExpressAdWrapper()
        return mSplashWrapper!!
    }

    override fun materialCapture(list: List<AbstractAd<SplashAD>>) {
        GdtMaterialCaptor.capture(list)
    }

    override fun getEcpm(wrapper: AbstractAd<SplashAD>, data: SplashAD): Int {
        return data.ecpm
    }

    override fun updateInfo(wrapper: AbstractAd<SplashAD>, data: SplashAD) {
        // request_id is copied into adnAdRequestId; when extraInfo is null, the field is left
        // unchanged.
        data.extraInfo?.let {
            wrapper.adnAdRequestId = it["request_id"] as String?
        }
    }

}
