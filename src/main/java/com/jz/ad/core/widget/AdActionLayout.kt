/*
 * A plain FrameLayout with no added behaviour; a null context makes the constructor throw because
 * it is force-unwrapped.
 */
package com.jz.ad.core.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class AdActionLayout : FrameLayout {
    @JvmOverloads
    constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context!!,
        attrs,
        defStyleAttr
    )
}
