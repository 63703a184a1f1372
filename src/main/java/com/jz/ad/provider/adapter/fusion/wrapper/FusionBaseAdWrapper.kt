package com.jz.ad.provider.adapter.fusion.wrapper

import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.utils.AdLog
import com.jz.ad.provider.adapter.fusion.FusionAdValidHelper

abstract class FusionBaseAdWrapper<T : Any> : AbstractAd<T>() {

    var onDestroyCallback: (() -> Unit)? = null

    override fun getValidPeriod(): Int = FusionAdValidHelper.getAdValidityPeriod(adType)

    /**
     * Runs the core teardown first, then notifies any registered destroy callback.
     */
    override fun onDestroy() {
        super.onDestroy()
        onDestroyCallback?.invoke()
    }

    /** A debug line of the fusion wrappers, printed when the ad log is on. */
    protected fun logAdD(msg: String) = AdLog.print("fusion", msg)
}
