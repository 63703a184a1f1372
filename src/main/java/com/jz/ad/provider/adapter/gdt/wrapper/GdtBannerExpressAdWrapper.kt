/*
 * Wraps a UnifiedBannerView for the common ad model. It offers no separate ad view and binds no
 * interaction, so the banner view reaches the caller only through the renderExpress callback and
 * is destroyed with the wrapper.
 */
package com.jz.ad.provider.adapter.gdt.wrapper

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.qq.e.ads.banner2.UnifiedBannerView

/**
 * 广告信息包装类 - 横幅广告
 *
 * 广点通-UnifiedBannerView
 */
class GdtBannerExpressAdWrapper(): GdtBaseAdWrapper<UnifiedBannerView>() {

    override fun getAdView(context: Context): View? {
        return null
    }

    override fun registerViewForInteraction(
        container: ViewGroup, clickViewList: List<View>, creativeViewList: List<View>
    ) {

    }

    override fun renderExpress(callback: ((view: View) -> Unit)?) {
        callback?.invoke(material)
    }

    override fun onDestroy() {
        material.destroy()
    }

}
