/*
 * Connects the barrage input dialog's callbacks to the playback page. Text cached during input is
 * stored with the view model's setPendingContent. After a message is sent, takePendingContent is
 * called and its return value is ignored. The login-check and send callbacks only record click
 * analytics, and closing the dialog resumes the player.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.app.player.barrage.BarrageInputDialog
import com.jz.jzdj.data.response.TheaterDetailItemBean
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.ui.viewmodel.ShortVideoViewModel

/**
 * 弹幕输入对话框回调。
 *
 * @param position  输入入口位置，为 "top" 时按顶部入口统计，否则按底部入口统计
 * @param activity  所属页面
 * @param bean      剧集详情，用于上报
 */
class BarrageInputListenerImpl(
    private val position: String,
    private val activity: ShortVideoActivity2,
    private val bean: TheaterDetailItemBean
) : BarrageInputDialog.InputListener {

    override fun onMessageSent() {
        activity.viewModel.takePendingContent()
    }

    override fun onLoginChecked() {
        AnalyticsEvents.trackClick(
            "page_preferred_theater-danmu_open_close_button-click",
            activity.getTag(),
            ToggleStatReport(activity)
        )
    }

    override fun onSendClicked() {
        // This is an exact, case-sensitive match. Any other value, including an empty string, is
        // reported as the below-page entry with block "page_below".
        if (position == "top") {
            AnalyticsEvents.trackClick(
                "page_drama_detail-title_up-send_danmu_button-click",
                activity.getTag(),
                SendStatReport("title_up", bean)
            )
        } else {
            AnalyticsEvents.trackClick(
                "page_drama_detail-page_below-send_danmu_button-click",
                activity.getTag(),
                SendStatReport("page_below", bean)
            )
        }
    }

    override fun onInputCached(content: String) {
        activity.viewModel.setPendingContent(content)
    }

    override fun onDismiss() {
        activity.resumePlayer()
    }
}
