/*
 * Decodes Base64 text to bytes, first dropping any data:image URL prefix.
 */
package com.lib.base_module.util

import android.util.Base64

fun String.decodeBase64Image(flag: Int = Base64.NO_WRAP): ByteArray {
    return (if (startsWith("data:image/"))
        split(",").last()
    else
        this)
        .let { Base64.decode(it, flag) }
}
