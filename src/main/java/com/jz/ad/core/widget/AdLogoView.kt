/*
 * Shows the text "广告" with an ad-network logo at its left, styled by logoStyle. Both setData
 * overloads apply padding converted from dp, a 2dp gap between logo and text, the logo, the text
 * and its size. They then choose colours: the gray style gets white text on a gray background, the
 * custom style keeps the current colours and background, and any other value gets grey text on a
 * white background. The overload taking an ad asks it for the logo using the same icon-style index
 * that useAdLogoStyle gives.
 */
package com.jz.ad.core.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.TextView

import com.jz.ad.core.R
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.utils.UIUtils

class AdLogoView : TextView {
    /**
     * Padding values are in dp and only read by setData, so changes must come before that call.
     */
    var bgPaddingV: Float = 2f
    var bgPaddingH: Float = 4f
    /**
     * Given to the textSize setter, which takes sp.
     */
    var adnTextSize: Float = 10f

    var logoStyle = STYLE_NORMAL //ADN样式
    var logoIconStyle = 0        //ADN内置 Icon 样式

    /**
     * Custom returns logoIconStyle, gray returns 1, and anything else returns 0.
     */
    val useAdLogoStyle: Int
        get() = when {
            logoStyle == STYLE_CUSTOM -> logoIconStyle
            logoStyle == STYLE_GRAY -> 1
            else -> 0//STYLE_NORMAL
        }

    companion object {
        const val STYLE_NORMAL = 0 //普通样式
        const val STYLE_GRAY = 1//灰色样式
        const val STYLE_CUSTOM = 2 //自定义
    }

    /**
     * Passes a null attribute set, so the default values above are kept.
     */
    constructor(context: Context) : this(context, null)

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) : super(context,
        attrs,
        defStyleAttr) {
        if (attrs != null) {
            var array = context.obtainStyledAttributes(attrs, R.styleable.AdLogoView)

            logoStyle = array.getInt(R.styleable.AdLogoView_ad_logo_style, STYLE_NORMAL)
            logoIconStyle = array.getInt(R.styleable.AdLogoView_ad_logo_icon_style, 0)
            // Read with getFloat, so these attributes are plain numbers later treated as dp or sp,
            // not dimensions.
            adnTextSize = array.getFloat(R.styleable.AdLogoView_ad_adn_text_size, 10.0f)
            bgPaddingV = array.getFloat(R.styleable.AdLogoView_ad_bg_padding_vertical, 2f)
            bgPaddingH = array.getFloat(R.styleable.AdLogoView_ad_bg_padding_horizontal, 4f)

            array.recycle()
        }
    }

    /**
     * The icon-style index is recomputed here by the same rule as useAdLogoStyle.
     */
    fun setData(ad: AbstractAd<*>) {
        val useStyle: Int = when {
            logoStyle == STYLE_CUSTOM -> logoIconStyle
            logoStyle == STYLE_GRAY -> 1
            else -> 0
        }
        var paddingVertical = UIUtils.dp2px(context, bgPaddingV)
        var paddingH = UIUtils.dp2px(context, bgPaddingH)
        setPadding(paddingH, paddingVertical, paddingH, paddingVertical)
        compoundDrawablePadding = UIUtils.dp2px(context, 2f)
        setCompoundDrawablesWithIntrinsicBounds(ad.getAdLogo(context, useStyle), null, null, null)
        text = "广告"
        textSize = adnTextSize
        when (logoStyle) {
            // Custom style leaves text colour and background to the caller.
            STYLE_CUSTOM -> {
            }
            STYLE_GRAY -> {
                setTextColor(this.resources.getColor(R.color.ad_white))
                setBackgroundResource(R.drawable.ad_bg_adlogo_gray)
            }
            else -> { //普通样式
                setTextColor(this.resources.getColor(R.color.ad_color_ff999999))
                setBackgroundResource(R.drawable.ad_bg_adlogo_white)
            }
        }
    }

    /**
     * Takes a logo that is already resolved; the icon-style index plays no part.
     */
    fun setData(adLogo: Drawable) {
        var paddingVertical = UIUtils.dp2px(context, bgPaddingV)
        var paddingH = UIUtils.dp2px(context, bgPaddingH)
        setPadding(paddingH, paddingVertical, paddingH, paddingVertical)
        compoundDrawablePadding = UIUtils.dp2px(context, 2f)
        setCompoundDrawablesWithIntrinsicBounds(adLogo, null, null, null)
        text = "广告"
        textSize = adnTextSize
        when (logoStyle) {
            STYLE_CUSTOM -> {
            }
            STYLE_GRAY -> {
                setTextColor(this.resources.getColor(R.color.ad_white))
                setBackgroundResource(R.drawable.ad_bg_adlogo_gray)
            }
            else -> {
                setTextColor(this.resources.getColor(R.color.ad_color_ff999999))
                setBackgroundResource(R.drawable.ad_bg_adlogo_white)
            }
        }
    }
}
