/*
 * An AdImageView with no behaviour of its own; all constructor forms pass straight to the parent.
 */
package com.jz.ad.core.widget

import android.content.Context
import android.util.AttributeSet

class AdIconView : AdImageView {
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    )
}
