/*
 * Small conversions for numbers in display text and for URL parameters.
 */
package com.jz.ad.core.utils

import android.text.TextUtils
import java.net.URLEncoder
import java.text.DecimalFormat

fun String.toInt(): Int {
    // Parses through Double and then truncates, so "3.7" gives 3; empty or unparsable text gives
    // 0.
    return if (TextUtils.isEmpty(this)) 0 else this.toDoubleOrNull()?.toInt() ?: 0
}

fun Int.toW(): String {
    if (this == 0) {
        return "0"
    }
    val decimalFormat = DecimalFormat("#.##")
    if (this < 10000) {
        return decimalFormat.format(this.toFloat())
    }
    // Values of 10000 and above are shown in units of ten thousand with a w suffix, so 123456
    // gives 12.35w; smaller values keep up to two decimals.
    return decimalFormat.format(this.toFloat() / 10000) + "w"
}

fun Double.toW(): String {
    if (this == 0.0) {
        return "0"
    }
    val decimalFormat = DecimalFormat("#.##")
    if (this < 10000) {
        return decimalFormat.format(this.toFloat())
    }
    return decimalFormat.format(this.toFloat() / 10000) + "w"
}

fun String?.urlEncoder(charset: String = "utf-8"): String {
    // A null receiver is encoded as an empty string.
    return URLEncoder.encode(this ?: "", charset)
}
