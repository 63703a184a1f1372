/*
 * Response holding a single coin value, which has no default and must be supplied.
 */
package com.jz.jzdj.data.response

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class PiggyBankResult(
    val coinVal: Int,
)
