/*
 * Shared base for the Csj wrappers. It supplies one download listener that maps SDK download
 * progress onto AbstractAd callbacks, the brand logo in three styles, and a validity period looked
 * up by ad type in CsjAdValidHelper.
 */
package com.jz.ad.provider.adapter.csj.wrapper

import android.content.Context
import android.graphics.drawable.Drawable

import com.bytedance.sdk.openadsdk.TTAppDownloadListener
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.provider.adapter.csj.CsjAdValidHelper
import com.jz.ad.provider.adapter.csj.R

/**
 *  @Introduction: 穿山甲广告封装类通用父类
 */
abstract class CsjBaseAdWrapper<T> : AbstractAd<T>() {
    /**
     * Subclasses register this listener only for download-type ads; the file and app names from
     * the SDK are dropped, and only byte counts are forwarded.
     */
    var mDownloadListener: TTAppDownloadListener = object : TTAppDownloadListener {
        override fun onIdle() {
            callAdDownloadIdle()
        }

        override fun onDownloadActive(totalBytes: Long, currBytes: Long, fileName: String?, appName: String?) {
            callAdDownloadActive(totalBytes, currBytes)
        }

        override fun onDownloadPaused(totalBytes: Long, currBytes: Long, fileName: String?, appName: String?) {
            callAdDownloadPaused(totalBytes, currBytes)
        }

        override fun onDownloadFailed(totalBytes: Long, currBytes: Long, fileName: String?, appName: String?) {
            callAdDownloadFailed(totalBytes, currBytes)
        }

        // A finished download reports only the total size, because this callback has no current
        // byte count.
        override fun onDownloadFinished(totalBytes: Long, fileName: String?, appName: String?) {
            callAdDownloadComplete(totalBytes)
        }

        override fun onInstalled(fileName: String?, appName: String?) {
            callAdInstalled()
        }

    }

    override fun getAdLogo(context: Context, logoStyle: Int): Drawable? {
        // Style 0 gives the plain logo and style 2 the translucent gray one; every other value,
        // including 1, gives the gray logo.
        return when (logoStyle) {
            0 -> context.resources.getDrawable(R.mipmap.ad_icon_csj_logo)
            2 -> context.resources.getDrawable(R.mipmap.ad_icon_csj_logo_alpha_gray)
            else -> context.resources.getDrawable(R.mipmap.ad_icon_csj_logo_gray)
        }
    }

    override fun getValidPeriod(): Int {
        return CsjAdValidHelper.getAdValidityPeriod(adType)
    }
}
