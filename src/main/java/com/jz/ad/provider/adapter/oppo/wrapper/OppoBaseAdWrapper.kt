/*
 * Shared base for the Oppo ad wrappers here: it picks a logo drawable by style, takes the validity
 * period from OppoAdValidHelper keyed on getAdType(), and on destroy runs the superclass teardown
 * before an optional callback.
 */
package com.jz.ad.provider.adapter.oppo.wrapper

import android.content.Context
import android.graphics.drawable.Drawable
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.provider.adapter.oppo.OppoAdValidHelper
import com.jz.ad.provider.adapter.oppo.R

abstract class OppoBaseAdWrapper<T> : AbstractAd<T>() {
    /**
     * Set by the owner; it runs once for each onDestroy call, after super.onDestroy() has
     * finished.
     */
    var onDestroyCallback: (() -> Unit)? = null

    override fun getAdLogo(context: Context, style: Int): Drawable? {
        // style 0 uses the gray logo
        return if (style == 0) {
            context.resources.getDrawable(R.mipmap.ad_icon_oppo_logo_gray)
        } else {
            context.resources.getDrawable(R.mipmap.ad_icon_oppo_logo)
        }
    }

    override fun getValidPeriod(): Int {
        return OppoAdValidHelper.getAdValidityPeriod(getAdType())
    }

    override fun onDestroy() {
        super.onDestroy()
        onDestroyCallback?.invoke()
    }
}
