/*
 * Shared base for the GDT loaders: its doBeforeLoadAd hook passes the context and the strategy's
 * ad scene to GdtAdManager.getInstance().foreUpdateInit.
 */
package com.jz.ad.provider.adapter.gdt.loader

import android.content.Context
import com.jz.ad.core.loader.BaseAdLoader
import com.jz.ad.core.net.entity.AdConfigBean
import com.jz.ad.provider.adapter.gdt.GdtAdManager

abstract class GdtBaseAdLoader<T>(adStrategy: AdConfigBean.AdStrategy): BaseAdLoader<T>(adStrategy) {

    override fun doBeforeLoadAd(context: Context) {
        GdtAdManager.getInstance().foreUpdateInit(context, adStrategy.adScene)
    }
}
