/*
 * Exposes a Kuaishou native ad's fields to a host-built layout. registerViewForInteraction then
 * hands the host's views to the SDK, which reports clicks and exposure through the core callbacks.
 */
package com.jz.ad.provider.adapter.ks.wrapper

import android.view.View
import android.view.ViewGroup
import com.jz.ad.core.utils.AdWidgetHelper
import com.kwad.sdk.api.KsNativeAd

/** 快手信息流广告（自渲染）：标题取应用名，描述与按钮文案取广告的 */
class KsFeedNativeAdWrapper : KsBaseAdWrapper<KsNativeAd>() {

    override fun getTitle(): String? = material.appName

    override fun getDescription(): String? = material.adDescription

    override fun getIconUrl(): String? = material.appIconUrl

    /**
     * The initial button text is the ad's action description.
     */
    override fun getInitButtonText(): String? = material.actionDescription

    override fun registerViewForInteraction(
        container: ViewGroup,
        clickViewList: List<View>,
        creativeViewList: List<View>,
        helper: AdWidgetHelper?
    ) {
        // Click and creative views are merged into one list because the SDK takes a single list.
        // Both kinds therefore report the same click, with the clicked view passed along.
        val views = ArrayList<View>(clickViewList)
        views.addAll(creativeViewList)
        material.registerViewForInteraction(container, views, object : KsNativeAd.AdInteractionListener {
            override fun onAdClicked(view: View?, ad: KsNativeAd?) {
                callAdClickCallback(view)
            }

            override fun onAdShow(ad: KsNativeAd?) {
                callAdShowCallback()
            }
        })
    }
}
