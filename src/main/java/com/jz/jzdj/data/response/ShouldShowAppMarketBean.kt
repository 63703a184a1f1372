/*
 * Two read-only flags, false by default: whether to pop and whether first pop.
 */
package com.jz.jzdj.data.response

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class ShouldShowAppMarketBean(
    val isPop: Boolean = false,
    val isFirstPop: Boolean = false,
)
