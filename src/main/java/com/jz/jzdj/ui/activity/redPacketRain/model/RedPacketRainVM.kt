/*
 * Read-only configuration for one red packet rain round, with a default for every field: ten
 * packets over 10_000, a 3000 countdown, 2000 fall and 600 click durations, and image urls that
 * default to empty strings but may be null.
 */
package com.jz.jzdj.ui.activity.redPacketRain.model

data class RedPacketRainVM(

    /**
     * 板块下落耗时
     */
    val downDuration: Long = 2000,
    /**
     * 板块点击耗时
     */
    val clickDuration: Long = 600,
    /**
     * 红包总个数
     */
    val redPacketTotal: Int = 10,
    /**
     * 红包雨持续时长
     */
    val playDuration: Long = 10_000,
    /**
     * 动画版块 - 上方显示
     */
    val topUrl: String? = "",
    /**
     * 动画版块 - 下方显示
     */
    val bottomUrl: String? = "",
    /**
     * 倒计时时长
     */
    val countDown: Long = 3000,
    /**
     * 倒计时图片
     */
    val countDownUrl: String? = "",

    /**
     * 未点击红包图片url
     */
    val unclickedUrl: String? = "",

    /**
     * 点击后红包图片
     */
    val clickedUrl: String? = "",
    /**
     * 留存弹窗图片
     */
    val retainPopUrl: String? = ""
)
