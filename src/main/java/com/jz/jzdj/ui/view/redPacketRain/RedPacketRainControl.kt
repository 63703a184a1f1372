/*
 * Contract for one falling red packet view: callers give it data, click and fall callbacks, and
 * control its visibility, pausing, resuming and resource release.
 */
package com.jz.jzdj.ui.view.redPacketRain

import com.jz.jzdj.ui.activity.redPacketRain.model.RedPacketData

interface RedPacketRainControl {
    //隐藏
    fun hide()

    //设置红包数据bean
    fun setRedPacketBean(redPacketBean: RedPacketData)
    //点击监听
    fun setOnRedPacketClick(onClick: () -> Unit)
    //设置落下的回调
    fun setDownCallbacks(normal: () -> Unit, press: () -> Unit)
    //暂停
    fun pause()
    //显示
    fun show(onShow: () -> Unit)
    //回收view
    fun recycle()
    //继续
    fun resume()
}
