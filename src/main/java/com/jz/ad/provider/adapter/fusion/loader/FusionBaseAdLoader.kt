/*
 * Gives every fusion loader a pre-load step that passes the context and the strategy's adScene to
 * FusionManager.instance.foreUpdateInit.
 */
package com.jz.ad.provider.adapter.fusion.loader

import android.content.Context
import com.jz.ad.core.loader.BaseAdLoader
import com.jz.ad.core.net.entity.AdConfigBean
import com.jz.ad.provider.adapter.fusion.FusionManager

abstract class FusionBaseAdLoader<T>(adStrategy: AdConfigBean.AdStrategy) : BaseAdLoader<T>(adStrategy) {

    override fun doBeforeLoadAd(context: Context) {
        FusionManager.instance.foreUpdateInit(context, adStrategy.adScene)
    }
}
