/*
 * A popup response with remaining coin and cash, new-user welfare and video tasks;
 * popLoginBackground and savePot may be null.
 */
package com.jz.jzdj.data.response

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class TodayTaskWelfarePopBean(
    val coinRemain: Int,
    val cashRemain: Int,
    val newuserWelfare: NewUserWelfare,
    val videoTask: List<VideoTask>,
    val popLoginBackground: String?,
    val savePot: SavePot?
)
