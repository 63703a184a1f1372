/*
 * Wraps the page so that a bottom ad event can force updateBottomAd(true) through a Function0
 * callback.
 */
package com.jz.jzdj.ui.activity.shortvideo

/**
 * 底部广告回调，调用 updateBottomAd(true)。
 *
 * @param activity 所属页面
 */
class BottomAdUpdateAction(
    private val activity: ShortVideoActivity2
) : Function0<Unit> {
    override fun invoke() {
        activity.updateBottomAd(true)
    }
}
