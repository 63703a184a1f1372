/*
 * Drives one shared danmaku player for the video screen. The companion object owns the player, its
 * config, the on/off switch and the playback flags, and every instance of the class reads and
 * changes that same state. A caller first calls create() to get a new player and its number, then
 * binds it to a view and feeds it data. It then starts, pauses, seeks or stops the player, and
 * finally calls releaseForCount() with that number. The switch is seeded once from the server
 * value, can be overridden by the user's stored choice, and changes only after toggle() reports
 * successfully.
 */
package com.jz.jzdj.app.player.barrage

import android.graphics.Point
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.jz.jzdj.R
import com.jz.jzdj.app.player.barrage.compat.BarrageInputCompat
import com.jz.jzdj.app.player.barrage.compat.HuaweiBarrageInputDialog
import com.jz.jzdj.app.player.barrage.data.BarrageInputData
import com.jz.jzdj.app.player.barrage.model.BarrageModel
import com.jz.jzdj.databinding.PopupBarrageReportBinding
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.log.PageSourceTracker
import com.jz.jzdj.ui.dialog.base.BaseBottomSheetDialogFragment
import com.jz.jzdj.ui.dialog.feedback.BarrageReportDialog
import com.kuaishou.akdanmaku.DanmakuConfig
import com.kuaishou.akdanmaku.data.DanmakuItem
import com.kuaishou.akdanmaku.data.DanmakuItemData
import com.kuaishou.akdanmaku.ecs.component.filter.BlockedTextFilter
import com.kuaishou.akdanmaku.ecs.component.filter.DanmakuDataFilter
import com.kuaishou.akdanmaku.ecs.component.filter.DanmakuFilter
import com.kuaishou.akdanmaku.ecs.component.filter.DanmakuLayoutFilter
import com.kuaishou.akdanmaku.ecs.component.filter.DuplicateMergedFilter
import com.kuaishou.akdanmaku.ecs.component.filter.GuestFilter
import com.kuaishou.akdanmaku.ecs.component.filter.TextColorFilter
import com.kuaishou.akdanmaku.ecs.component.filter.TypeFilter
import com.kuaishou.akdanmaku.ecs.component.filter.UserIdFilter
import com.kuaishou.akdanmaku.render.TypedDanmakuRenderer
import com.kuaishou.akdanmaku.ui.DanmakuPlayer
import com.kuaishou.akdanmaku.ui.DanmakuView
import com.lib.common.ext.appContext
import com.lib.common.ext.doIfFalse
import com.lib.common.ext.doIfTrue
import com.lib.common.ext.logInfo as logMessage
import com.lib.common.ext.setOnClickWithInterval as setOnClick
import com.lib.common.ext.showToast as showMessage
import com.lib.common.util.SPUtils
import danmaku.render.BorderedDanmakuRenderer
import danmaku.render.TextDanmakuRenderer
import device.vendor.VendorDetector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlin.random.Random

/**
 * The delegated methods forward to the companion. The playback methods below work on the
 * companion's player and config directly, so two instances control the same player.
 */
class BarragePlayController : BarrageInputController {

    /**
     * Holds all shared state, so at most one DanmakuPlayer is referenced at a time across all
     * controllers.
     */
    companion object BarragePlayer : BarrageInputController {
        const val SERVER_STATUS_KEY = "barrage_server_status"
        const val USER_STATUS_KEY = "barrage_user_status"
        const val DEFAULT_SPEED = 1.0f
        const val INPUT_DIALOG_TAG = "barrage_input_dialog"

        /**
         * Used only by reportStatus to send the switch state.
         */
        private val model = BarrageModel()

        // 模式 8 的弹幕使用单独的渲染器
        private val renderer = TypedDanmakuRenderer(
            TextDanmakuRenderer(),
            8 to BorderedDanmakuRenderer(),
        )

        /**
         * Mirrors barrageEnabled for observers of statusFlow. It is written in initializeStatus
         * and after a successful toggle.
         */
        private val enabledFlow = MutableStateFlow(false)

        private var initialized = false
        private var barrageEnabled = false    // 弹幕开关状态
        private var player: DanmakuPlayer? = null
        private var playSpeed = DEFAULT_SPEED
        private var playing = false    // 弹幕播放状态
        private var inputDialogShowing = false    // 输入弹窗显示状态
        /**
         * Increases only in create(). releaseForCount compares against it, so a caller holding an
         * older number cannot release a newer player.
         */
        private var barrageCount = 0    // 当前播放器编号，每创建一个播放器加一

        /**
         * Kept in a field, so the config's data filter list holds this same object. It must be
         * declared before config, because the config initializer runs createDataFilters, which
         * reads this field.
         */
        private val colorFilter = TextColorFilter()
        /**
         * Declared above config on purpose. The config initializer fills it, and a declaration
         * placed after config would overwrite it with emptyMap().
         */
        private var filtersByParams: Map<Int, DanmakuFilter> = emptyMap()
        private var reportPopup: PopupWindow? = null

        private var config = DanmakuConfig(
            rollingDurationMs = 7000L,
            textSizeScale = 1.0f,
            screenPart = 0.15f,
            bold = false,
        ).also {
            it.dataFilter = createDataFilters()
            // associateBy keeps the last filter for any repeated filterParams key.
            filtersByParams = it.dataFilter.associateBy { filter -> filter.filterParams }
            it.layoutFilter = createLayoutFilters()
        }

        /**
         * Returns the number of the most recent player, which is zero before the first create().
         */
        override fun getLimit(): Int = barrageCount

        /** Playback stays paused while the danmaku input dialog is open. */
        fun isPlayBlocked(): Boolean = inputDialogShowing

        /**
         * The value is scaled by DEFAULT_SPEED (1.0, so it is unchanged) and applied only to the
         * current player. A player made later by create() starts from playSpeed instead.
         */
        override fun setTextSize(value: Float) {
            val speed = value * DEFAULT_SPEED
            player?.updatePlaySpeed(speed)
        }

        /**
         * The color entry is the shared colorFilter field, not a fresh instance, while the other
         * filters are new on each call.
         */
        fun createDataFilters(): List<DanmakuDataFilter> = listOf(
            TypeFilter().apply {
                addFilterItem(4)
                addFilterItem(5)
            },
            colorFilter.apply {
                filterColor.add((0xffffff))
            },
            UserIdFilter(),
            GuestFilter(),
            BlockedTextFilter { it == 0L },
            DuplicateMergedFilter()
        )

        fun createLayoutFilters(): List<DanmakuLayoutFilter> = emptyList()

        /**
         * 创建一个新的播放器，返回新播放器的编号
         */
        override fun create(): Int {
            // The previous player is paused and released first, so the shared field never holds
            // two players.
            releasePlayer()
            player = DanmakuPlayer(renderer).apply {
                updatePlaySpeed(playSpeed)
            }
            // With barrageCount at 2, this stores and returns 3.
            return getLimit().plus(1).also { barrageCount = it }
        }

        /**
         * 获取输入框弹窗的状态
         */
        fun getInputDialogShowing(): Boolean = inputDialogShowing

        /**
         * 隐藏弹幕
         */
        fun resetConfig() {
            // Turns visibility off in a copied config and pushes it to the player if one exists.
            // start() later passes this same config.
            config = config.copy(visibility = false)
            player?.updateConfig(config)
        }

        /**
         * 初始化弹幕开关状态，整个生命周期只执行一次
         */
        fun initializeStatus(enabled: Boolean) {
            // Later calls are ignored, so only the first server value is saved.
            if (initialized) return
            initialized = true
            saveServerStatus(enabled)
            // A stored user value of -1 means unset and falls back to the server value (default
            // false). 1 means on and any other number means off, so a stored 0 gives false even if
            // the server said true.
            barrageEnabled = loadStoredStatus()
            enabledFlow.value = barrageEnabled
        }

        /**
         * 获取保存的弹幕开关状态，用户未设置时使用服务器的状态
         */
        fun loadStoredStatus() =
            SPUtils.getUserValue(USER_STATUS_KEY, -1).takeIf { it != -1 }?.let { it == 1 }
                ?: SPUtils.getUserValue(SERVER_STATUS_KEY, false)

        /**
         * 释放播放器
         */
        fun releasePlayer() {
            // playing is cleared before the player is released, so isExpanded() reads false
            // afterwards.
            player?.apply {
                playing = false
                pause()
                release()
            }
            player = null
        }

        /**
         * 显示弹幕
         */
        fun enableConfigFlag() {
            config = config.copy(visibility = true)
            player?.updateConfig(config)
        }

        /**
         * 上报弹幕开关状态，成功时提示
         */
        override suspend fun reportStatus(isOn: Boolean) = model.reportStatus(isOn).isSuccess.also {
            // A failed report shows nothing. On success, a centered toast names the new state.
            if (it.not()) return@also
            appContext.getString(
                if (isOn) R.string.barrage_turn_on_tip else
                    R.string.barrage_turn_off_tip
            ).showMessage(gravity = Gravity.CENTER)
        }

        /**
         * 切换弹幕开关
         *
         * @return true if the new status was reported successfully, false otherwise.
         */
        override suspend fun toggle(): Boolean {
            // Local state changes only after the server accepts the new value. A failed report
            // leaves the switch, flow, stored choice and visibility untouched.
            val isOn = !barrageEnabled
            val result = reportStatus(isOn)
            if (result) {
                barrageEnabled = isOn
                enabledFlow.value = isOn
                // Stored as 1 or 0, so loadStoredStatus can tell a user choice apart from the
                // unset default of -1.
                SPUtils.putUserValue(USER_STATUS_KEY, if (isOn) 1 else 0)
                isOn.doIfTrue {
                    enableConfigFlag()
                }.doIfFalse {
                    resetConfig()
                }
            }
            return result
        }

        /**
         * 获取弹幕开关状态流
         */
        val statusFlow get() = enabledFlow.asStateFlow()

        /**
         * 保存服务器的弹幕开关状态
         */
        fun saveServerStatus(enabled: Boolean) {
            SPUtils.putUserValue(SERVER_STATUS_KEY, enabled)
        }

        /**
         * 获取弹幕显示状态
         *
         * @return true if the barrage is enabled, false otherwise.
         */
        override fun isShowing() = barrageEnabled

        /**
         * 获取弹幕开关状态
         */
        override fun isEnabled() = barrageEnabled

        /**
         * 获取弹幕播放状态
         */
        override fun isExpanded() = playing

    }

    /**
     * Always the companion object itself.
     */
    private val delegate = BarragePlayer
    /**
     * Checked once per instance. It decides which input dialog showInputDialog builds.
     */
    private val isHuawei = VendorDetector.isEmui()
    /**
     * Taken from playSpeed at construction and then updated only by setTextSize, so
     * applyCurrentSpeed can restore it after resetSpeed.
     */
    private var currentSpeed: Float = playSpeed

    override suspend fun toggle(): Boolean = delegate.toggle()

    override fun getLimit(): Int = barrageCount

    /**
     * 记录当前倍速并应用到播放器
     */
    override fun setTextSize(value: Float) {
        // For a value of 1.5, currentSpeed becomes 1.5 and the current player switches to 1.5 at
        // once.
        currentSpeed = DEFAULT_SPEED * value
        BarragePlayer.setTextSize(value)
    }

    override fun create(): Int = delegate.create()

    override fun isShowing() = delegate.isShowing()

    override fun isEnabled() = delegate.isEnabled()

    override fun isExpanded() = delegate.isExpanded()

    override suspend fun reportStatus(isOn: Boolean): Boolean = delegate.reportStatus(isOn)

    /**
     * 停止播放
     */
    fun stop() {
        playing = false
        player?.stop()
    }

    /**
     * 继续播放
     */
    fun start() {
        // While the switch is off, start does nothing and playing keeps its previous value.
        if (barrageEnabled.not()) return
        playing = true
        // Passes the current config, so the latest visibility setting is applied on each start.
        player?.start(config)
    }

    /**
     * 暂停播放
     */
    fun pause() {
        playing = false
        player?.pause()
    }

    /**
     * 跳转到指定位置
     */
    fun seekDanmaku(time: Long) {
        player?.seekTo(time)
    }

    /**
     * 更新弹幕数据
     */
    fun updateData(data: List<DanmakuItemData>) {
        player?.updateData(data)
    }

    /**
     * 清空弹幕
     */
    fun clearDanmaku() {
        player?.clearAll()
    }

    /**
     * 在当前播放位置插入一条本地弹幕
     *
     * @param content 弹幕内容
     * @param videoTimeMs 视频时间，没有播放器时使用
     */
    fun insert(content: String, videoTimeMs: Long): DanmakuItemData {
        // Uses the player's clock when a player exists and falls back to the given video time
        // otherwise.
        val now = player?.currentTimeMs ?: videoTimeMs
        // The item gets a random id and a time of 500 plus now, so a now of 12000 gives 12500.
        val danmakuItemData = DanmakuItemData(
            Random.nextLong(),
            500 + now,
            content,
            1,
            14,
            -1,
            1,
            8,
            1,
            0L,
            0,
        )
        // Sent only when a player exists. The item is returned either way.
        player?.send(danmakuItemData)
        return danmakuItemData
    }

    /**
     * 绑定播放器到指定 view
     */
    fun bindView(view: DanmakuView) {
        player?.bindView(view)
    }

    /**
     * 获取指定位置上的第一条弹幕
     */
    fun getDanmakuAtPoint(point: Point): DanmakuItem? =
        player?.getDanmakusAtPoint(point)?.getOrNull(0)

    /**
     * 弹幕举报
     */
    fun showBarrageReportDialog(
        fragmentManager: FragmentManager,
        parentId: Int,
        theaterNum: Int,
        theaterId: Int,
        barrageContent: String,
        onDismiss: (() -> Unit)? = null,
    ) {
        // 检查是否已经有相同的弹窗在显示
        if (fragmentManager.findFragmentByTag("BarrageReportDialog") != null) return

        // The tag passed to show below is the one checked above, so a second call while this
        // dialog is attached returns early.
        val dialog = BarrageReportDialog.newInstance(parentId,theaterNum,theaterId, barrageContent)
        // The caller's onDismiss is optional and runs only if given.
        dialog.dismissCallback = {
            onDismiss?.invoke()
        }
        dialog.show(fragmentManager, "BarrageReportDialog")

        // 埋点：弹窗显示时上报
        AnalyticsEvents.reportShow(
            "pop_whistle_blowing_edit_view",
            PageSourceTracker.getCurrentPageSource()
        ) {
            putAnyValue("theater_id", theaterId)
            putAnyValue("theater_parent_id", parentId)
            putAnyValue("bullet_screen", barrageContent)
            putAnyValue("element_type", "bullet_screen")
        }
    }

    /**
     * 显示弹幕举报弹窗
     */
    fun showBarrageReportPop(view: View, content: String, offsetX: Int, offsetY: Int, onClick: (() -> Unit)?) {
        // Returns without showing anything when no LayoutInflater service is available.
        val inflater = ContextCompat.getSystemService(view.context, LayoutInflater::class.java)
        inflater ?: return
        // Only one popup is kept: any popup still showing is dismissed before reportPopup is
        // replaced.
        if (reportPopup?.isShowing == true) reportPopup?.dismiss()
        val popupView = PopupBarrageReportBinding.inflate(inflater).apply {
            tvContent.text = content
        }.root

        val popup = PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        reportPopup = popup

        // With NO_GRAVITY, offsetX and offsetY are measured from the top-left of the window that
        // holds view.
        val gravity = Gravity.NO_GRAVITY
        popup.showAtLocation(view, gravity, offsetX, offsetY)

        // A click runs onClick first and then dismisses whichever popup reportPopup points to at
        // that moment.
        reportPopup?.contentView?.setOnClick {
            onClick?.invoke()
            reportPopup?.dismiss()
        }
    }

    /**
     * dismiss 弹幕举报弹窗
     */
    fun dismissReportPopup() {
        reportPopup?.dismiss()
    }

    /**
     * 弹幕举报弹窗是否正在显示
     */
    fun isReportPopupShowing(): Boolean = reportPopup?.isShowing == true

    /**
     * 应用当前倍速
     */
    fun applyCurrentSpeed() {
        // Restores the speed saved by setTextSize, for example after resetSpeed has set it to 1.
        player?.updatePlaySpeed(currentSpeed)
    }

    /**
     * 重置播放倍速
     */
    fun resetSpeed() {
        player?.updatePlaySpeed(1f)
    }

    /**
     * 编号为当前播放器编号时释放播放器
     *
     * @param time 播放器编号
     */
    fun releaseForCount(time: Int) {
        // A stale number, from a player already replaced by a later create(), is ignored.
        if (time == barrageCount) BarragePlayer.releasePlayer()
    }

    /**
     * 显示输入弹窗
     */
    fun showInputDialog(
        fragmentManager: FragmentManager,
        inputData: BarrageInputData,
        listener: BarrageInputDialog.InputListener,
        sendListener: BarrageInputDialog.TaskListener
    ) {
        val dialog: BaseBottomSheetDialogFragment
        val barrageCompat: BarrageInputCompat
        // Both branches yield an object that is both a bottom sheet and a BarrageInputCompat, so
        // the code below handles either the same way.
        if (isHuawei) {
            logMessage("脑浆Huawei")
            val huaweiDialog = HuaweiBarrageInputDialog()
            dialog = huaweiDialog
            barrageCompat = huaweiDialog
        } else {
            val normalDialog = BarrageInputDialog()
            dialog = normalDialog
            barrageCompat = normalDialog
        }

        // Reuses the dialog's existing arguments if there are any, so the input data is added
        // alongside them.
        val arg = dialog.arguments ?: Bundle().also {
            dialog.arguments = it
        }
        arg.putParcelable("barrage_input_data", inputData)
        // Passing this controller lets the dialog drive the same shared player.
        barrageCompat.playController = this
        barrageCompat.dialogListener = InputActionsWrapper(listener)
        barrageCompat.sendListener = sendListener

        // Set before showing. Only InputActionsWrapper.onDismiss clears it, and isPlayBlocked
        // reads it meanwhile.
        inputDialogShowing = true
        dialog.show(fragmentManager, INPUT_DIALOG_TAG)
    }

    /**
     * Forwards every callback unchanged to the caller's listener. The only addition is resetting
     * the shared input-dialog flag on dismiss.
     */
    private class InputActionsWrapper(
        private val listener: BarrageInputDialog.InputListener
    ) : BarrageInputDialog.InputListener {

        override fun onDismiss() {
            // Cleared before the caller's onDismiss runs, so that listener already sees playback
            // as unblocked.
            inputDialogShowing = false
            listener.onDismiss()
        }

        override fun onMessageSent() {
            listener.onMessageSent()
        }

        override fun onLoginChecked() {
            listener.onLoginChecked()
        }

        override fun onSendClicked() {
            listener.onSendClicked()
        }

        override fun onInputCached(content: String) {
            listener.onInputCached(content)
        }
    }

}
