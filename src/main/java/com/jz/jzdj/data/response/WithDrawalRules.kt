package com.jz.jzdj.data.response

import gsonannotator.common.AutoJsonAdapter

/**
 * The wallet's withdrawal rules: their lines.
 */
@AutoJsonAdapter
data class WithDrawalRules(
    val rules: List<String>? = null,
)
