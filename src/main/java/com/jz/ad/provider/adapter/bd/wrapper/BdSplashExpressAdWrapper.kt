/*
 * Wraps a SplashAd. registerViewForInteraction installs a download-dialog listener and then shows
 * the ad inside the given container. callAdShow also runs the optional showCallback, and onDestroy
 * destroys the SDK ad. The wrapper reports pattern 118 and always asks for container layout
 * changes to be intercepted.
 */
package com.jz.ad.provider.adapter.bd.wrapper

import android.view.View
import android.view.ViewGroup
import com.baidu.mobads.sdk.api.SplashAd
import com.jz.ad.core.utils.AdLog

internal class BdSplashExpressAdWrapper : BdBaseAdWrapper<SplashAd>() {

    /**
     * Set by the caller and invoked after the base callAdShow on each show; when it is null, only
     * the base behaviour runs.
     */
    var showCallback: (() -> Unit)? = null

    override fun isNeedInterceptAdContainerMultiLayoutChange(): Boolean {
        return true
    }

    override fun onDestroy() {
        material.destroy()
    }

    override fun callAdShow() {
        super.callAdShow()
        showCallback?.invoke()
    }

    override fun getAdPatternType(): Int {
        return 118
    }

    override fun registerViewForInteraction(
            container: ViewGroup,
            clickViewList: MutableList<View>,
            creativeViewList: MutableList<View>
    ) {
        AdLog.print(adScene, "it=$material")
        // The listener is installed before show(container), so it is already in place when the ad
        // appears.
        setAdListener()
        material.show(container)
    }

    private fun setAdListener() {
        material.setDownloadDialogListener(BdSplashDownloadDialogListener())
    }
}
