/*
 * Push payload with an optional scheme and extra text, both null when absent.
 */
package com.jz.jzdj.data.response

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class PushData(
    val scheme: String? = null,
    val extra: String? = null,
)
