/*
 * URL-encodes a header value as UTF-8, turning null into an empty string.
 */
package com.jz.jzdj.app.ext

import java.net.URLEncoder

object HeadInfoEncoder {

    fun encodeHeadInfo(headInfo: String?): String {
        return headInfo?.let {
            URLEncoder.encode(it, "utf-8")
        } ?: ""
    }
}
