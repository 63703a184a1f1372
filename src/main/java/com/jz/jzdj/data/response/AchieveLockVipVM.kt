package com.jz.jzdj.data.response

/**
 * 用来展示是否命中弹窗达到条件的VM
 */
data class AchieveLockVipVM(
    var isAchieveLockNum:Boolean = false,
    var isAchieveLockFrist:Boolean = false
)
