/*
 * Adapts one Fusion FeedAd into GroMore's custom native ad. The constructor copies text, icon,
 * interaction type and images into the inherited fields, so GroMore reads them without touching
 * the Fusion object. Show and click reach GroMore only after registerView installs the Fusion
 * listener and registers the merged views. onDestroy releases the Fusion ad and clears both
 * references.
 */
package com.jz.ad.provider.adapter.gromore.adapter.fusion

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.mediation.ad.MediationNativeAdAppInfo
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd
import com.jz.ad.core.utils.AdLog
import com.leyou.fusionsdk.api.FeedAd

/**
 * Wraps one Fusion FeedAd as a GroMore custom self-rendered native ad: its display fields are set
 * here, and its show and click are forwarded to GroMore once the views are registered.
 */
class FusionCustomFeedNativeAd(context: Context, feedAd: FeedAd) : MediationCustomNativeAd() {
    /**
     * These fields are nullable only so onDestroy can clear them. After that, every safe call on
     * feedAd does nothing.
     */
    private var context: Context? = context
    private var feedAd: FeedAd? = feedAd

    init {
        title = feedAd.title
        description = feedAd.desc
        actionText = feedAd.buttonText
        iconUrl = feedAd.iconUrl ?: ""
        source = feedAd.appName
        setExpressAd(false)
        starRating = 0.0
        // Fusion interaction type 2 downloads an app (GroMore's 4), 1 opens a page (3).
        when (feedAd.interactionType) {
            2 -> {
                interactionType = 4
                val appInfo = MediationNativeAdAppInfo()
                appInfo.appName = feedAd.appName ?: ""
                appInfo.authorName = feedAd.developerName ?: ""
                appInfo.permissionsUrl = feedAd.permissionsUrl ?: ""
                // Missing download details become empty strings or an empty map, so GroMore
                // receives no nulls in the app info.
                appInfo.permissionsMap = feedAd.permissionsMap ?: HashMap()
                appInfo.privacyAgreement = feedAd.privacyUrl ?: ""
                appInfo.versionName = feedAd.appVersion ?: ""
                nativeAdAppInfo = appInfo
            }
            1 -> interactionType = 3
            else -> interactionType = -1
        }
        // One image gives the large image mode (3), several the group mode (4).
        val images = feedAd.imageUrls
        // Three image urls give mode 4 with all three in imageList. An empty list with a non-empty
        // imageUrl gives mode 3 with that url. Neither gives -1.
        if (images.size > 1) {
            adImageMode = 4
            imageList = images
        } else if (!TextUtils.isEmpty(feedAd.imageUrl) || images.isNotEmpty()) {
            adImageMode = 3
            // This prefers imageUrl. When it is null or empty, the branch condition guarantees the
            // list is non-empty, so images[0] exists.
            imageUrl = feedAd.imageUrl?.takeIf { it.isNotEmpty() } ?: images[0]
        } else {
            adImageMode = -1
        }
    }

    override fun registerView(activity: Activity?, rootView: ViewGroup?, clickViews: MutableList<View>?, creativeViews: MutableList<View>?, mNotVisibleViews: MutableList<View>?, binder: MediationViewBinder?) {
        super.registerView(activity, rootView, clickViews, creativeViews, mNotVisibleViews, binder)
        AdLog.print("gromore自定义ADN 掌上乐游广告sdk 信息流 registerView")
        // Click and creative views go into one list because Fusion registration takes a single
        // list, so both kinds report the same click.
        val views = ArrayList<View>()
        clickViews?.let { views.addAll(it) }
        creativeViews?.let { views.addAll(it) }
        // The listener is installed before the views are registered.
        feedAd?.setAdInteractionListener(object : FeedAd.AdInteractionListener {
            override fun onAdClicked() {
                callAdClick()
            }

            override fun onAdShow() {
                callAdShow()
            }
        })
        // Without a root view the listener is still set, but no views are registered.
        if (rootView != null) {
            feedAd?.registerViewForInteraction(rootView, views)
        }
    }

    override fun hasDislike(): Boolean = false

    /**
     * Detaches the listener, destroys the Fusion ad and clears both fields, so a later
     * registerView skips every Fusion call.
     */
    override fun onDestroy() {
        super.onDestroy()
        feedAd?.setAdInteractionListener(null)
        feedAd?.destroy()
        feedAd = null
        context = null
    }
}
