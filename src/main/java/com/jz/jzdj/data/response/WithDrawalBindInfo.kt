/*
 * Wraps WithDrawalInfo entries; the list defaults to empty, not null.
 */
package com.jz.jzdj.data.response

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class WithDrawalBindInfo(
    var info: List<WithDrawalInfo> = arrayListOf()
)
