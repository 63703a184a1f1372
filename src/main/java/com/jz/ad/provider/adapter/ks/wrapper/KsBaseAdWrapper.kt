/*
 * Every Kuaishou wrapper looks up its validity period by ad type in FusionAdValidHelper's shared
 * table.
 */
package com.jz.ad.provider.adapter.ks.wrapper

import com.jz.ad.core.model.AbstractAd
import com.jz.ad.provider.adapter.fusion.FusionAdValidHelper

/** 快手广告封装类通用父类：有效期按广告类型取默认值 */
abstract class KsBaseAdWrapper<T> : AbstractAd<T>() {
    override fun getValidPeriod(): Int = FusionAdValidHelper.getAdValidityPeriod(adType)
}
