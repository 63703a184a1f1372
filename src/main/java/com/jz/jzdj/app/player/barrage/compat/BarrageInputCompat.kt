/*
 * Lets an input holder carry a playback controller plus send and dialog listeners from
 * BarrageInputDialog; each is nullable and can be reassigned.
 */
package com.jz.jzdj.app.player.barrage.compat

import com.jz.jzdj.app.player.barrage.BarrageInputDialog
import com.jz.jzdj.app.player.barrage.BarragePlayController

interface BarrageInputCompat {
    /**
     * 用于视频播放对应时间的barrage input
     */
    var playController: BarragePlayController?

    /**
     * 发布弹幕任务事件
     */
    var sendListener: BarrageInputDialog.TaskListener?

    /**
     * 输入框弹窗事件
     */
    var dialogListener: BarrageInputDialog.InputListener?
}
