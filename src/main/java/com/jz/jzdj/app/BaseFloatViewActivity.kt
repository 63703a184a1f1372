/*
 * An abstract activity base that, when a subclass allows it, lays a draggable welfare circle over
 * the window's decor view and keeps it in step with gold-task progress. initView builds the circle
 * and its DragViewUtils helper and sets the click handling. initObserver wires LiveData from
 * FloatGoldJobPresent and registers a GoldTaskProgress listener, which onDestroy removes. A
 * companion LiveData shared by every instance lets one close button tear the float down in every
 * observing activity. Toasts wait for an earlier toast by polling the circle's toasting flag.
 */
package com.jz.jzdj.app

import android.content.Context
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.gold.GoldTaskProgress
import com.jz.jzdj.app.gold.TaskProgressListener
import com.jz.jzdj.app.presenter.ABTestPresenter
import com.jz.jzdj.app.presenter.FloatGoldJobPresent
import com.jz.jzdj.app.util.AppUiUtils
import com.jz.jzdj.app.util.DragViewUtils
import com.jz.jzdj.data.repository.WelfareRepository
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.log.PageSourceTracker
import com.jz.jzdj.ui.activity.MainActivity
import com.jz.jzdj.ui.dialog.todaytask.TodayTaskDialog
import com.jz.jzdj.ui.view.WelfareCircleView
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lib.common.ext.logWarn
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import event.PlayerChangeEvent
import org.greenrobot.eventbus.EventBus
import kotlin.math.roundToInt

/**
 * The layout resource is only passed on to BaseActivity.
 */
abstract class BaseFloatViewActivity<VM : BaseViewModel, VB : ViewDataBinding>(private val mContentViewResource: Int) : BaseActivity<VM, VB>(mContentViewResource) {

    /**
     * Set in initView when the float is shown, and cleared back to null by the close observer or
     * releaseFloat.
     */
    var dragHelper : DragViewUtils? = null

    private var welfareCircle : WelfareCircleView? = null

    companion object{
        /**
         * A companion value, so it is shared by every activity of this type; once any close button
         * sets it false, shouldShowFloat returns false everywhere until something sets it again.
         */
        var floatVisibleLiveData  = MutableLiveData<Boolean>()
    }


    /**
     * 是否可以容许使用浮标
     */
    open fun canShowFloat() : Boolean{
        // Subclasses override this to opt in; with false, initView and initObserver create and
        // register nothing.
        return false
    }

    /**
     * 1 means the watch-task toast and 2 the new-user toast; it is sent as toast_content in both
     * the toast show and the toast click events.
     */
    private var toastType = 1

    /**
     * Tells whether the float should stay visible outside toasts; toast show and hide callbacks
     * only show or hide the helper when this is false.
     */
    var expanded = false

    /**
     * The float is shown only when the subclass allows it and the shared value is not exactly
     * false; null counts as visible.
     */
    fun shouldShowFloat() = canShowFloat() && floatVisibleLiveData.value != false


    open fun shouldExpand() : Boolean{
        return false
    }

    /**
     * Both branches show the float and set expanded to true; they differ only in whether the
     * helper moves away from the edge.
     */
    fun refreshDragState() {
        if (shouldShowFloat()) {
            if (shouldExpand()) {
                expanded = true
                dragHelper?.showAndMoveAwayFromEdge()
            } else {
                expanded = true
                dragHelper?.show()
            }
        }
    }


    /**
     * Unlike refreshDragState, the non-expanding case hides the float and clears expanded.
     */
    fun updateDragState() {
        if (shouldShowFloat()) {
            if (shouldExpand()) {
                expanded = true
                dragHelper?.showAndMoveNearEdge()
            } else {
                expanded = false
                dragHelper?.hide()
            }
        }
    }

    override fun initView() {
        if (shouldShowFloat()) {
            welfareCircle = WelfareCircleView(this)
            welfareCircle?.binding?.close?.setOnClickListener {
                // Setting the shared value to false triggers the observer in initObserver, which
                // detaches the float.
                floatVisibleLiveData.value = false
            }
            welfareCircle?.let {
                dragHelper = DragViewUtils(it, window.decorView as FrameLayout)
                logWarn("create dragUtils", "FloatGoldJobPresent")
                // Keeps the float below the status bar, with a 61 dp bottom margin.
                dragHelper?.topBound = AppUiUtils.getStatusBarHeight(this)
                dragHelper?.bottomMargin = dpToPx(this, 61f)
                dragHelper?.snapToEdge = true
                // Converted with dpToPx; at 480 dpi the scale is 3, so 100 dp becomes 300 px.
                dragHelper?.horizontalOffset = dpToPx(this, 100f)
                dragHelper?.attach(this)
                dragHelper?.listener = (object : DragViewUtils.DragViewUtilsListener {
                    override fun onClick() {

                        val pageId = PageSourceTracker.getCurrentPageSource()

                        var taskId = 0

                        // Pages missing from pageCoinCodes leave taskId at 0 and log no click
                        // event, but still open the dialog or the welfare page.
                        val p = pageCoinCodes.get(pageId)
                        if (p != null) {
                            taskId = p.first

                            var eventCode = p.second
                            // 优先检查 toasting 状态
                            if (welfareCircle?.toasting == true) {
                                // 使用 toast 内容区分不同类型的 toast
                                AnalyticsEvents.trackClick(
                                    "pop_new_people_welfare_toast_click",
                                    pageId
                                ) {
                                    putAnyValue("toast_content", toastType)
                                }
                            } else {
                                // 常规点击
                                AnalyticsEvents.trackClick(
                                    eventCode,
                                    pageId
                                ) {
                                    putAnyValue("action", "click")
                                    putAnyValue("page", pageId)
                                    putAnyValue("element_id", "coin_progress")
                                }
                            }
                        }




                        // The today-task dialog opens only when the welfare click config equals 2
                        // and the hg benchmark test is off; otherwise the welfare page is opened
                        // by route.
                        if (ConfigPresenter.getWelfareWithClick() == 2 && !ABTestPresenter.isHgBenchmark()) {
                            val enterFrom = pageToCode(PageSourceTracker.getCurrentPageSource())
                            // 停止播放
                            EventBus.getDefault().post(PlayerChangeEvent(false))
                            // 创建并显示对话框
                            val dialog = TodayTaskDialog.newInstance(taskId, enterFrom, PageSourceTracker.getCurrentPageSource())
                            // Skips show() once the fragment manager has saved its state, because
                            // committing then would throw.
                            if (!supportFragmentManager.isStateSaved) {
                                val tagOne = "today_task_dialog"
                                dialog.show(supportFragmentManager, tagOne)
                                dialog.setDismissListener { ->
                                    lifecycleScope.launch {
                                        // After a 100 ms wait, playback resumes only if no
                                        // fragment with this tag is still present.
                                        delay(100L)
                                        if (supportFragmentManager.findFragmentByTag(tagOne) == null) {
                                            EventBus.getDefault().post(PlayerChangeEvent(true))
                                        }
                                    }
                                }
                            }
                        } else {
                            // 跳转到福利页
                            RouterJump.getRouteURL(
                                "/app/welfare",
                                mapOf("page_source" to pageToCode(PageSourceTracker.getCurrentPageSource()))
                            ).routerBy()
                        }


                    }
                })
                // Seeds the label and progress from the current GoldTaskProgress values;
                // coinProgressListener then keeps them updated.
                welfareCircle?.refreshGoldLabel()
                welfareCircle?.setMaxProgress(GoldTaskProgress.currentCycleTargetMs)
                welfareCircle?.setProgress(GoldTaskProgress.cycleProgressMs)
            }
        }
    }


    /**
     * Maps a page source to a pair of task id and click event code.
     */
    val pageCoinCodes : Map<String, Pair<Int, String>> = mutableMapOf(
        "page_preferred_theater" to Pair(3, "page_preferred_theater_click_coin_progress"),
        "page_rank" to Pair(9, "page_rank_click_coin_progress"),
        "page_drama_detail" to Pair(4, "page_drama_detail_click_coin_progress"),
        "theater_collection_feed" to Pair(5, "theater_collection_feed-coin_progress"),
    )

    /**
     * Gives the enter-from code for the dialog and the welfare route, for example "page_rank"
     * gives "13"; null or unknown pages give "0".
     */
    private fun pageToCode(page: String?): String{
        return when(page) {
            "page_preferred_theater" -> return "4"
            "page_drama_detail" -> "3"
            "page_rank" -> "13"
            "theater_collection_feed" -> "14"
            else -> "0"
        }
    }

    /**
     * Scales by densityDpi / 160; at 440 dpi, 61 dp becomes 61 × 2.75 = 167.75, which rounds to
     * 168 px.
     */
    fun dpToPx(context: Context, dp: Float): Int {
        val density = context.resources.displayMetrics.densityDpi
        return (dp * (density / 160f)).roundToInt()
    }
    
    /**
     * Every callback goes through welfareCircle?, so updates that arrive after the float is
     * released do nothing.
     */
    private val coinProgressListener = object : TaskProgressListener {
        override fun onCycleProgress(progress: Int, max: Int) {
            welfareCircle?.let {
                it.setMaxProgress(max)
                it.setProgress(progress)
            }
        }

        override fun onCycleReward(cycle: Int, reward: Int) {
            welfareCircle?.showGoldChange(reward)
        }

        override fun onTaskInfoChanged() {
            welfareCircle?.refreshGoldLabel()
        }
    }

    /**
     * While the float is being dragged, events with a nonzero action index return false and never
     * reach the views, so only the first pointer drives the drag.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return if (shouldShowFloat()) {
            val idx = ev.actionIndex
            // 拖动浮标时忽略其他手指的触摸
            if (dragHelper?.touchDown == true && idx != 0) {
                return false
            }
            super.dispatchTouchEvent(ev)
        } else {
            super.dispatchTouchEvent(ev)
        }
    }

    /**
     * Does the same teardown as the close observer, but only when the subclass allows a float.
     */
    fun releaseFloat() {
        if (canShowFloat()) {
            dragHelper?.detach()
            welfareCircle = null
            dragHelper = null
        }
    }

    override fun initObserver() {
        super.initObserver()

        // Only a value of false tears the float down; null and true are ignored.
        floatVisibleLiveData.observe(this) {
            if (it == false && canShowFloat()) {
                dragHelper?.detach()
                welfareCircle = null
                dragHelper = null
            }
        }

        // Checked only once here: if the float is hidden at this point, none of the observers or
        // the progress listener below are registered.
        if (shouldShowFloat()) {

            logWarn("initObserver", "FloatGoldJobPresent")
            FloatGoldJobPresent.observeJobState(this) {
                // The progress state is on for every job state except NOTHING.
                welfareCircle?.setProgressState(it != FloatGoldJobPresent.JobState.NOTHING)
            }

            GoldTaskProgress.addListener(coinProgressListener)

            // The shake is skipped while a toast is showing; on MainActivity it also needs the
            // float to be expanded.
            FloatGoldJobPresent.readyToStart.observe(this) { show ->
                if (canShowFloat()) {

                    lifecycleScope.launch {
                        if (show == true) {
                            if (welfareCircle?.toasting == true) {
                                return@launch
                            }
                            if (this@BaseFloatViewActivity is MainActivity) {
                                if (expanded) {
                                    dragHelper?.startShakeAnimation()
                                }
                            } else {
                                dragHelper?.startShakeAnimation()
                            }
                        }
                    }
                }
            }

            FloatGoldJobPresent.nextTaskSpecies.observe(this@BaseFloatViewActivity){
                // Any positive amount shows the reward toast; showFloatToast later resets the
                // value to 0, which this check then ignores.
                if(it > 0){
                    showFloatToast("待领取${it}金币", "看剧任务完成")
                }
            }

            // Fetches new-user data only when the activity is resumed, and shows a 5 second toast
            // when is_show() is true; any failure is printed and swallowed.
            FloatGoldJobPresent.shakeActive.observe(this){
                if(it){
                    //检查新人任务数据
                    if (!isResume) return@observe
                    lifecycleScope.launch {
                        try {
                            val newUserData = WelfareRepository.fetchNewUserInfo().await()
                            if (newUserData.is_show()) {
                                showFloatToast("${newUserData.getCoin_val()}金币 可提现", "新人专享", 5000)
                            }
                        } catch(e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }

    /**
     * time is in milliseconds, 3000 by default, and a value of 0 or less hides the toast right
     * after it is shown.
     */
    private fun showFloatToast(title: String, type: String, time: Long = (3 * 1000).toLong()) {
        toastType = when(type){
            "看剧任务完成" -> 1
            "新人专享" -> 2
            else -> toastType
        }
        // Polls at most 5 times, one second apart, so it waits about 5 s for an earlier toast
        // before giving up.
        lifecycleScope.launch {
            var i = 0
            var max = 5
            // 每秒检查一次，直到 toasting = false 或超过最大等待次数
            while(welfareCircle?.toasting == true && i < max) {
                delay(1000) // 每秒检查一次
                i ++
            }
            if (welfareCircle?.toasting == true) {
                return@launch // 放弃显示 toast
            }
            // Shows a collapsed float while the toast is up; the hideToast callback below hides it
            // again.
            welfareCircle?.showToast(title, type){
                if(!expanded) {
                    dragHelper?.show()
                }
            }
            // 追踪 toast 展示
            AnalyticsEvents.trackShow(
                "pop_new_people_welfare_toast_show",
                PageSourceTracker.getCurrentPageSource()
            ){
                putAnyValue("toast_content", toastType)
            }
            if(time > 0) {
                delay(time)
            }
            // Cleared before hiding so a later reward with the same amount still changes the
            // LiveData value.
            FloatGoldJobPresent.nextTaskSpecies.value = 0
            welfareCircle?.hideToast{
                if(!expanded) {
                    dragHelper?.hide()
                }
            }
        }
    }

    /**
     * Removes the listener added in initObserver so progress updates stop reaching this activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        GoldTaskProgress.removeListener(coinProgressListener)
    }

}
