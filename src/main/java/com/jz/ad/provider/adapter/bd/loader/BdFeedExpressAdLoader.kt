/*
 * Requests express feed ads through BaiduNativeManager for the slot in adStrategy.addi and routes
 * the listener's outcomes into the base loader. An SDK failure or no-fill passes its own code and
 * message to onLoadAdFail, and a non-empty list goes to onLoadSuccess. Each response is wrapped in
 * a new BdFeedExpressAdWrapper, the wrapped list is given to BdMaterialCaptor, and eCPM is
 * computed from the strategy scene and the response's ecpmLevel. The listener overrides no click
 * or show events, so this loader keeps no wrapper reference.
 */
package com.jz.ad.provider.adapter.bd.loader

import android.content.Context
import com.baidu.mobads.sdk.api.BaiduNativeManager
import com.baidu.mobads.sdk.api.ExpressResponse
import com.baidu.mobads.sdk.api.RequestParameters
import com.jz.ad.core.AdErrors
import com.jz.ad.core.loader.BaseAdLoader
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.net.entity.AdConfigBean
import com.jz.ad.provider.adapter.bd.BdEcpmHelper
import com.jz.ad.provider.adapter.bd.captor.BdMaterialCaptor
import com.jz.ad.provider.adapter.bd.wrapper.BdFeedExpressAdWrapper

class BdFeedExpressAdLoader(adStrategy: AdConfigBean.AdStrategy) : BaseAdLoader<ExpressResponse>(adStrategy) {

    override fun loadAd(context: Context) {
        BaiduNativeManager(context, adStrategy.addi).loadExpressAd(
            RequestParameters.Builder().build(),
            object : BaiduNativeManager.ExpressAdListener {
                override fun onLpClosed() {

                }

                override fun onNativeFail(code: Int, msg: String?) {
                    onLoadAdFail(code, msg)
                }

                override fun onNativeLoad(list: MutableList<ExpressResponse>?) {
                    // A null or empty list is reported as ErrorEmpty instead of as a success with
                    // zero ads.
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

    /**
     * Returns a new wrapper on every call; this loader keeps no reference to it.
     */
    override fun getWrapper(): AbstractAd<ExpressResponse> = BdFeedExpressAdWrapper()

    override fun materialCapture(list: List<AbstractAd<ExpressResponse>>) {
        BdMaterialCaptor.capture(list)
    }

    override fun getEcpm(wrapper: AbstractAd<ExpressResponse>, data: ExpressResponse): Int {
        return BdEcpmHelper.getEcpm(adStrategy.adScene, data.ecpmLevel)
    }
}
