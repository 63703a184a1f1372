package com.lib.common.ext

import androidx.annotation.DrawableRes

/**
 * The plain-call form of CharSequence.showToast, for callers that pass the text.
 */
fun showToast(
    text: CharSequence?,
    @DrawableRes drawableLeftRes: Int? = null,
    gravity: Int? = null,
    yOffset: Int? = null
) = text.showToast(drawableLeftRes, gravity, yOffset)
