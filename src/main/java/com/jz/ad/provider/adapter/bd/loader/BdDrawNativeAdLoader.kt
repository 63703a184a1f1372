/*
 * Loads portrait video (draw-style) native ads through BaiduNativeManager for the slot id in
 * adStrategy.addi and passes the resulting NativeResponse list to the base loader's success or
 * failure path. The wrapper made by getWrapper is kept in a field because click events arrive on
 * the load listener, not on a response, and must be forwarded to it. Each response's eCPM comes
 * from BdEcpmHelper, using the strategy's scene and the response's ecpmLevel.
 */
package com.jz.ad.provider.adapter.bd.loader

import android.content.Context
import com.baidu.mobads.sdk.api.BaiduNativeManager
import com.baidu.mobads.sdk.api.NativeResponse
import com.baidu.mobads.sdk.api.RequestParameters
import com.jz.ad.core.AdErrors
import com.jz.ad.core.loader.BaseAdLoader
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.net.entity.AdConfigBean
import com.jz.ad.provider.adapter.bd.BdEcpmHelper
import com.jz.ad.provider.adapter.bd.wrapper.BdDrawNativeAdWrapper

class BdDrawNativeAdLoader(adStrategy: AdConfigBean.AdStrategy) : BaseAdLoader<NativeResponse>(adStrategy) {
    /**
     * Holds the most recently created wrapper and stays null until getWrapper runs, so a click
     * reported before then is dropped by the safe call; if getWrapper runs more than once, only
     * the last wrapper receives clicks.
     */
    private var mDrawWrapper: BdDrawNativeAdWrapper? = null

    override fun loadAd(context: Context) {
        val requestParameters = RequestParameters.Builder().build()
        BaiduNativeManager(context, adStrategy.addi).loadPortraitVideoAd(
            requestParameters,
            object : BaiduNativeManager.PortraitVideoAdListener {
                override fun onAdClick() {
                    mDrawWrapper?.callAdClickCallback()
                }

                override fun onLpClosed() {

                }

                override fun onNativeFail(code: Int, msg: String?) {
                    onLoadAdFail(code, msg)
                }

                override fun onNativeLoad(nativeResponses: MutableList<NativeResponse>?) {
                    // A null list and an empty list are both reported as the ErrorEmpty failure,
                    // so onLoadSuccess always receives at least one response.
                    if (nativeResponses.isNullOrEmpty()) {
                        onLoadAdFail(AdErrors.ErrorEmpty.code, AdErrors.ErrorEmpty.msg)
                    } else {
                        onLoadSuccess(nativeResponses)
                    }
                }

                override fun onNoAd(code: Int, msg: String?) {
                    onLoadAdFail(code, msg)
                }

                override fun onVideoDownloadFailed() {

                }

                override fun onVideoDownloadSuccess() {

                }
            }
        )
    }

    override fun getWrapper(): AbstractAd<NativeResponse> {
        val wrapper = BdDrawNativeAdWrapper()
        mDrawWrapper = wrapper
        return wrapper
    }

    override fun getEcpm(wrapper: AbstractAd<NativeResponse>, data: NativeResponse): Int {
        return BdEcpmHelper.getEcpm(adStrategy.adScene, data.ecpmLevel)
    }
}
