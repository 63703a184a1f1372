/*
 * Gives the wrapper subclasses common behaviour: a validity period taken from BdAdValidHelper by
 * adType, a logo drawable chosen by style, and an optional hook that runs on destroy. It also
 * turns the downloadStatus value into the matching download callback on AbstractAd.
 */
package com.jz.ad.provider.adapter.bd.wrapper

import android.content.Context
import android.graphics.drawable.Drawable
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.provider.adapter.bd.BdAdValidHelper
import com.jz.ad.provider.adapter.bd.R

abstract class BdBaseAdWrapper<T> : AbstractAd<T>() {
    override fun getValidPeriod(): Int {
        return BdAdValidHelper.getAdValidityPeriod(adType)
    }

    /**
     * 广告销毁时的回调
     */
    var onDestroyCallback: (() -> Unit)? = null

    /**
     * 获取广告 logo
     */
    override fun getAdLogo(context: Context, style: Int): Drawable? {
        // A style of 0 selects the gray logo, and any other value selects the normal one.
        return if (style == 0) {
            context.resources.getDrawable(R.mipmap.ad_icon_bd_logo_gray)
        } else {
            context.resources.getDrawable(R.mipmap.ad_icon_bd_logo)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The hook runs after the base cleanup, once for each onDestroy call.
        onDestroyCallback?.invoke()
    }


    /**
     * Only the codes 0, 1, 2, 4, 8 and 16 dispatch a callback, and any other value is ignored.
     * Subclasses such as BdDrawNativeAdWrapper translate SDK codes into these values in
     * getDownloadStatus.
     */
    fun callAdStatusChanged() {
        when (downloadStatus) {
            1 -> {
                this.callAdDownloadActive()
            }
            4 -> {
                this.callAdDownloadComplete()
            }
            16 -> {
                this.callAdDownloadFailed()
            }
            8 -> {
                this.callAdInstalled()
            }
            2 -> {
                this.callAdDownloadPaused()
            }
            0 -> {
                this.callAdDownloadIdle()
            }
        }
    }
}
