/*
 * Report flag and optional scheme, defaulting to false and null.
 */
package com.jz.jzdj.data.response

data class IMEIAttributionBean(
    var is_report: Boolean = false,
    var scheme: String? = null
)
