/*
 * Adapts a fusion SDK feed ad to the core AbstractAd contract, exposing its texts, images, logo
 * and download compliance data, and translating SDK creative type and download status codes into
 * core values. getAdView sets video playback options from loadParams and returns the SDK video
 * view. registerViewForInteraction installs listeners first and then hands the container and click
 * views to the SDK. SDK click, show and video events are relayed to base class callbacks, and
 * destroy releases the SDK object before the base teardown.
 */
package com.jz.ad.provider.adapter.fusion.wrapper

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.jz.ad.core.model.AdComplianceInfo
import com.jz.ad.core.utils.AdLog
import com.jz.ad.core.utils.AdWidgetHelper
import com.jz.ad.provider.adapter.fusion.R
import com.leyou.fusionsdk.api.FeedAd
import com.leyou.fusionsdk.model.VideoOption

class FusionFeedNativeAdWrapper : FusionBaseAdWrapper<FeedAd>() {

    override fun isValidAd(): Boolean = material.isValid

    /**
     * Same inversion as the other wrappers: an SDK value of 0 gives 1, and anything else gives 0.
     */
    override fun getInteractionType(): Int =
        if (material.interactionType == 0) 1 else 0

    override fun getInitButtonText(): String? = material.buttonText

    override fun getAdLogo(context: Context, style: Int): Drawable? {
        // unionType 4 uses the ks logo, and unionType 2 uses the gray gdt logo for style 0 and the
        // colored one otherwise; any other value falls back to the base logo.
        return if(material.unionType == 4) {
            context.resources.getDrawable(R.mipmap.fusion_ad_icon_ks_logo)
        }else if (material.unionType == 2){
            if (style == 0) {
                context.resources.getDrawable(R.mipmap.fusion_ad_icon_gdt_logo_gray)
            } else {
                context.resources.getDrawable(R.mipmap.fusion_ad_icon_gdt_logo)
            }
        }else {
            super.getAdLogo(context, style)
        }
    }

    override fun getSubSrc(ad: FeedAd): String? {
        // Only unionType 4 and 2 get a sub-source tag; any other value returns null.
        return if(ad.unionType == 4) {
            "csj"
        }else if (ad.unionType == 2){
            "gdt"
        }else {
            null
        }
    }

    override fun getIconUrl(): String? {
        // A non-null SDK icon URL wins even if it is empty; otherwise the first entry of imageList
        // is used.
        val url = material.iconUrl
        if (url != null) {
            return url
        }
        try {
            val urls = imageList
            if (!urls.isNullOrEmpty()) {
                return urls[0]
            }
        } catch (e: Exception) {
            // Any failure while reading the image list is logged and treated as no icon.
            AdLog.print(e)
        }
        return null
    }

    override fun getTitle(): String? = material.title

    override fun getDescription(): String? = material.desc

    override fun getImageList(): List<String>? {
        // A non-empty URL list is preferred, and a single non-empty imageUrl becomes a one-element
        // list; otherwise the result is null.
        if (!material.imageUrls.isNullOrEmpty()) {
            return material.imageUrls
        }
        if (!TextUtils.isEmpty(material.imageUrl)) {
            return listOf(material.imageUrl)
        }
        return null
    }

    override fun getAdComplianceInfo(): AdComplianceInfo? {
        // Only download ads carry the app name, version, developer and URL fields; other ads use
        // the base result.
        if (!isDownloadAd) {
            return super.getAdComplianceInfo()
        }
        return AdComplianceInfo(
            material.appName,
            material.appVersion,
            material.developerName,
            material.privacyUrl,
            material.permissionsUrl,
            material.descriptionUrl,
            material.permissionsMap
        )
    }

    // Maps the SDK creative type onto the core ad pattern type
    override fun getAdPatternType(): Int {
        // For example, creativeType 4 returns 114, and each of the four listed codes returns 111;
        // unknown codes defer to the base class.
        return when (material.creativeType) {
            4 -> 114
            33554433,
            33554435,
            33554436,
            167772162 -> 111
            167772163 -> 112
            else -> super.getAdPatternType()
        }
    }

    // Maps the SDK download status onto the core download status
    override fun getDownloadStatus(): Int {
        // Codes 0 and 16 pass through unchanged, while 1, 4, 8 and 32 become 8, 1, 4 and 2;
        // unknown codes defer to the base class.
        return when (material.downloadStatus) {
            0 -> 0
            1 -> 8
            4 -> 1
            8 -> 4
            16 -> 16
            32 -> 2
            else -> super.getDownloadStatus()
        }
    }

    override fun getAdView(context: Context): View? {
        val videoView = material.videoView
        // Swallow clicks on the video when full-area clicks are not allowed
        if (loadParams != null && loadParams?.allowFullClick == false && videoView != null) {
            videoView.setOnClickListener { }
        }
        // Muting and user control are on only when their loadParams flags are exactly true, so
        // missing params give unmuted playback without user control. The option is set even when
        // videoView is null.
        val option = VideoOption.Builder()
            .setAutoPlayPolicy(1)
            .setAutoPlayMuted(loadParams?.videoPlayMuted == true)
            .setEnableUserControl(loadParams?.canInterruptVideoPlay == true)
            .build()
        material.videoOption = option
        return videoView
    }

    override fun registerViewForInteraction(
        container: ViewGroup,
        clickViewList: MutableList<View>,
        creativeViewList: MutableList<View>,
        helper: AdWidgetHelper?
    ) {
        setAdListener()
        // The listeners are in place before the SDK starts tracking the container and click views.
        material.registerViewForInteraction(container, clickViewList)
    }

    private fun setAdListener() {
        material.adInteractionListener = object : FeedAd.AdInteractionListener {
            override fun onAdClicked() {
                callAdClickCallback()
            }

            override fun onAdShow() {
                callAdShowCallback()
            }
        }

        material.videoListener = object : FeedAd.VideoListener {
            override fun onVideoComplete() {
                callAdVideoPlayComplete()
            }

            override fun onVideoError(code: Int, msg: String?) {
                callAdVideoLoadError(code, msg)
            }

            override fun onVideoLoad() {
                callAdVideoLoad()
            }

            override fun onVideoPause() {
                callAdVideoPlayPause()
            }

            override fun onVideoResume() {
                callAdVideoPlayContinue()
            }

            override fun onVideoStart() {
                callAdVideoPlayStart()
            }

            override fun onVideoStop() {
                // A stop is reported to callers as a pause, the same as onVideoPause.
                callAdVideoPlayPause()
            }

            override fun onVideoClicked() {

            }

        }
    }

    override fun onDestroy() {
        // The SDK object is released before super.onDestroy() runs onDestroyCallback.
        material.destroy()
        super.onDestroy()
    }
}
