/*
 * Immutable holder of a coin value, a pop flag and three nullable texts.
 */
package com.jz.jzdj.data.response

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class DailyTaskGoldTipDialogInfoBean(
    val coinVal: Int,
    val isPop: Boolean,
    val title: String?,
    val subTitle: String?,
    val prizeTextPrefix: String?,
)
