package com.jz.ad.provider.adapter.gdt.wrapper

import android.content.Context
import android.graphics.drawable.Drawable
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.provider.adapter.fusion.FusionAdValidHelper
import com.jz.ad.provider.adapter.gdt.R

/**
 * 广告信息抽象基类
 *
 * 广点通
 */
abstract class GdtBaseAdWrapper<T> : AbstractAd<T>() {

    /**
     * 获取广点通广告Logo图
     *
     * @param context Context 上下文
     * @param style Int 样式（0=灰色风格，其他：彩色风格）
     * @return Drawable 广告Logo
     */
    override fun getAdLogo(context: Context, style: Int): Drawable? {
        // Style 0 selects the grey logo. Every other value, including negatives, selects the
        // coloured one.
        return if (style == 0) {
            context.resources.getDrawable(R.mipmap.ad_icon_gdt_logo_gray)
        } else {
            context.resources.getDrawable(R.mipmap.ad_icon_gdt_logo)
        }
    }

    /**
     * 获取广告有效期
     *
     * @return Int 有效期
     */
    override fun getValidPeriod(): Int {
            // The period depends only on adType, so every wrapper of the same ad type reports the
            // same value.
            return FusionAdValidHelper.getAdValidityPeriod(adType)
        }

}
