/*
 * Base for Gromore ad wrappers on top of AbstractAd. It supplies a download listener that turns
 * SDK download events into the AbstractAd download callbacks. It also picks logo drawables by ad
 * network name and style, and maps network names to the sub-source codes that subclasses such as
 * the banner wrapper store when a show is reported. The ad's validity period comes from
 * GromoreAdValidHelper, keyed by adType.
 */
package com.jz.ad.provider.adapter.gromore.wrapper

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import com.bytedance.sdk.openadsdk.TTAppDownloadListener
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.provider.adapter.gromore.GromoreAdValidHelper
import com.jz.ad.provider.adapter.gromore.R

abstract class GromoreBaseAdWrapper<T> : AbstractAd<T>() {

    /**
     * Each SDK download stage is forwarded with the byte counts it provides. Paused and failed
     * pass both total and current bytes, while finished passes only the total, and file and app
     * names are dropped.
     */
    var mDownloadListener: TTAppDownloadListener = object : TTAppDownloadListener {
        override fun onDownloadActive(
            totalBytes: Long, currBytes: Long,
            fileName: String?, appName: String?
        ) {
            callAdDownloadActive(totalBytes, currBytes)
        }

        override fun onDownloadPaused(
            totalBytes: Long, currBytes: Long,
            fileName: String?, appName: String?
        ) {
            callAdDownloadPaused(totalBytes, currBytes)
        }

        override fun onDownloadFailed(
            totalBytes: Long, currBytes: Long,
            fileName: String?, appName: String?
        ) {
            callAdDownloadFailed(totalBytes, currBytes)
        }

        override fun onDownloadFinished(
            totalBytes: Long, fileName: String?,
            appName: String?
        ) {
            callAdDownloadComplete(totalBytes)
        }

        override fun onIdle() {
            callAdDownloadIdle()
        }

        override fun onInstalled(fileName: String?, appName: String?) {
            callAdInstalled()
        }
    }


    override fun getAdLogo(context: Context, style: Int): Drawable? {
        // Style 0 gives the plain logo, 2 the alpha gray one, and any other value the gray one.
        return when (style) {
            0 -> ContextCompat.getDrawable(context, R.mipmap.ad_icon_csj_logo)
            2 -> ContextCompat.getDrawable(context, R.mipmap.ad_icon_csj_logo_alpha_gray)
            else -> ContextCompat.getDrawable(context, R.mipmap.ad_icon_csj_logo_gray)
        }
    }

    /**
     * The name is matched exactly and case-sensitively, and "gdt" and "ZSLY" share one logo. For
     * gdt, baidu and OPPO, style 0 picks the gray variant, the reverse of getAdLogo, so ("baidu",
     * 2) gives ad_icon_bd_logo. ks, HW and FS ignore style, and unknown or null names get the same
     * drawables as getAdLogo.
     */
    fun getGromoreADNAdLogo(context: Context, style: Int, adnName: String?): Drawable? {
        if (adnName != null) {
            return when (adnName) {
                    "gdt", "ZSLY" -> {
                        when (style) {
                            0 -> ContextCompat.getDrawable(context, R.mipmap.ad_icon_gdt_logo_gray)
                            else -> ContextCompat.getDrawable(context, R.mipmap.ad_icon_gdt_logo)
                        }
                    }
                    "ks" -> {
                        ContextCompat.getDrawable(context, R.mipmap.ad_icon_ks_logo)
                    }
                    "baidu" -> {
                        when (style) {
                            0 -> ContextCompat.getDrawable(context, R.mipmap.ad_icon_bd_logo_gray)
                            else -> ContextCompat.getDrawable(context, R.mipmap.ad_icon_bd_logo)
                        }
                    }
                    "OPPO" -> {
                        when (style) {
                            0 -> ContextCompat.getDrawable(context, R.mipmap.ad_icon_oppo_logo_gray)
                            else -> ContextCompat.getDrawable(context, R.mipmap.ad_icon_oppo_logo)
                        }
                    }
                    "HW" -> {
                        ContextCompat.getDrawable(context, R.mipmap.ad_icon_hw_logo)
                    }
                    "FS" -> {
                        ContextCompat.getDrawable(context, R.mipmap.ad_icon_fission_logo)
                    }
                else -> {
                    // 直接加载穿山甲的logo
                    when (style) {
                        0 -> ContextCompat.getDrawable(context, R.mipmap.ad_icon_csj_logo)
                        2 -> ContextCompat.getDrawable(context, R.mipmap.ad_icon_csj_logo_alpha_gray)
                        else -> ContextCompat.getDrawable(context, R.mipmap.ad_icon_csj_logo_gray)
                    }
                }
            }
        } else {
            // 直接加载穿山甲的logo
            return when (style) {
                0 -> ContextCompat.getDrawable(context, R.mipmap.ad_icon_csj_logo)
                2 -> ContextCompat.getDrawable(context, R.mipmap.ad_icon_csj_logo_alpha_gray)
                else -> ContextCompat.getDrawable(context, R.mipmap.ad_icon_csj_logo_gray)
            }
        }
    }


    fun getSubSrcFromGromore(adnName: String?): String? {
        // A null name returns null so callers can skip setting the sub-source. Unknown names,
        // including different casing such as "GDT", map to "csj", while "ZSLY" maps to "fusion".
        return adnName?.let {
            when (adnName) {
                "gdt" -> "gdt"
                "ZSLY" -> "fusion"
                "baidu" -> "bd"
                "ks" -> "ks"
                "FS" -> "fission"
                "HW" -> "hw"
                "OPPO" -> "oppo"

                else -> "csj"
            }
        }
    }

    override fun getValidPeriod(): Int {
        // The period depends only on adType, so every wrapper of the same type gets the same
        // value.
        return GromoreAdValidHelper.getAdValidityPeriod(adType)
    }

}
