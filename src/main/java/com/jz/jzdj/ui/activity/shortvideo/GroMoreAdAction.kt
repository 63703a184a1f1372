/*
 * Acts on an ad event according to the page source type. A locked-video source retries the lock
 * dialog if one exists, a draw-ad source shows a loading dialog, and any other type does nothing.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.ad.core.PlayPageFromType
import com.lib.common.ext.showLoadingDialog

/**
 * GroMore 广告回调，按播放页来源类型处理。
 *
 * @param type 播放页来源类型
 * @param activity 所属页面
 */
class GroMoreAdAction(
    private val type: PlayPageFromType,
    private val activity: ShortVideoActivity2
) : Function0<Unit> {
    override fun invoke() {
        if (type == PlayPageFromType.VIDEO_LOCKED) {
            activity.videoLockDialog?.onRetry()
        } else if (type == PlayPageFromType.DRAW_AD) {
            activity.showLoadingDialog("")
        }
    }
}
