/*
 * Holds scoring settings marked for automatic JSON adapter generation; no field has a default
 * value.
 */
package com.jz.jzdj.data.response

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class MarkConfig(
    val type: Int,
    val point: Int,
    val scoringPopWinTime: Int, // 多少秒之后显示打分view
)
