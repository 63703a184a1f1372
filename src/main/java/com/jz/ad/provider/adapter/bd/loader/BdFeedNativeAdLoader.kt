/*
 * Requests native feed ads through BaiduNativeManager.loadFeedAd for the slot in adStrategy.addi
 * and turns the listener's results into base-loader calls. SDK failures and no-fill keep their own
 * code and message, an empty result becomes ErrorEmpty, and a non-empty list goes to
 * onLoadSuccess. Each NativeResponse is wrapped in a new BdFeedNativeAdWrapper, and the wrapped
 * list goes to BdMaterialCaptor. eCPM is computed from the strategy scene and the response's
 * ecpmLevel.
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
import com.jz.ad.provider.adapter.bd.captor.BdMaterialCaptor
import com.jz.ad.provider.adapter.bd.wrapper.BdFeedNativeAdWrapper

class BdFeedNativeAdLoader(adStrategy: AdConfigBean.AdStrategy) : BaseAdLoader<NativeResponse>(adStrategy) {

    override fun loadAd(context: Context) {
        BaiduNativeManager(context, adStrategy.addi).loadFeedAd(
            RequestParameters.Builder().build(),
            object : BaiduNativeManager.FeedAdListener {
                override fun onLpClosed() {

                }

                override fun onNativeFail(code: Int, msg: String?) {
                    onLoadAdFail(code, msg)
                }

                override fun onNativeLoad(list: MutableList<NativeResponse>?) {
                    // Null and empty lists are treated alike, so onLoadSuccess never receives an
                    // empty list.
                    if (list.isNullOrEmpty()) {
                        onLoadAdFail(AdErrors.ErrorEmpty.code, AdErrors.ErrorEmpty.msg)
                    } else {
                        onLoadSuccess(list)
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

    override fun getWrapper(): AbstractAd<NativeResponse> = BdFeedNativeAdWrapper()

    override fun materialCapture(list: List<AbstractAd<NativeResponse>>) {
        // The whole wrapped list is passed to BdMaterialCaptor in a single call.
        BdMaterialCaptor.capture(list)
    }

    override fun getEcpm(wrapper: AbstractAd<NativeResponse>, data: NativeResponse): Int {
        return BdEcpmHelper.getEcpm(adStrategy.adScene, data.ecpmLevel)
    }
}
