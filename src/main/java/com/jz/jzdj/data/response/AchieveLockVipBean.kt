/*
 * Holds two nullable Boolean flags and a nullable Int, annotated for AutoJsonAdapter.
 */
package com.jz.jzdj.data.response

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class AchieveLockVipBean(
    /**
     * 设备是否首次弹窗
     */
    var deviceFirstPop:Boolean?,
    var showReducePricePop:Boolean?,
    var theaterUnlockTimes:Int?
)
