/*
 * Shows a daily sign-in dialog that loads sign-in progress through DailySignInViewModel, draws it
 * on a milestone progress bar with one action button, and manages a calendar reminder switch.
 * onViewCreated runs initView, which reads the launch source, wires the clicks, hides the root and
 * starts loading, and then observeData, whose LiveData observers bind the list, the button state
 * and the reminder results as the view model posts them. The button's action is chosen by the view
 * model's clickEvent status: sign in, watch a rewarded ad, add a reminder or close. A successful
 * sign-in or reminder change calls reloadSignInBean, which feeds the same observers again.
 * Analytics events are sent on show, on each click and on close.
 */
package com.jz.jzdj.ui.dialog.signIn.daily

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.jz.jzdj.R
import com.jz.jzdj.data.vm.SignInButtonState
import com.jz.jzdj.data.vm.SignInData2
import com.jz.jzdj.data.vm.SignInTask
import com.jz.jzdj.databinding.DialogSignInTaskDailyBinding
import com.jz.jzdj.databinding.ToastTodayTaskAdCompleteBinding
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.log.PageSourceTracker
import com.jz.jzdj.ui.dialog.base.setFullWidth
import com.jz.jzdj.ui.dialog.permission.CalendarPermissionDialog
import com.jz.jzdj.ui.dialog.signIn.ClickStatus
import com.jz.jzdj.ui.dialog.signIn.SignInChecker
import com.jz.jzdj.ui.dialog.signIn.SignInFromType
import com.lib.common.ext.getAppContext
import com.lib.common.ext.logWarn
import com.lib.common.ext.setOnClickWithInterval
import com.lib.common.ext.setVisibleOrGone
import com.lib.common.ext.showToast
import com.lib.common.util.Toaster
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import reward.AdPosition
import reward.RewardAdController

class DailySignInDialog : CalendarPermissionDialog() {
    /**
     * Set by the caller and invoked from onClose after the close event is tracked.
     */
    var onDismiss: (() -> Unit)? = null
    /**
     * A refused calendar permission forces remindEnabled to false, so the remindEnabled observer
     * unchecks the switch.
     */
    override fun grantRefused(fromSettings: Boolean, callback: (() -> Unit)?) {
        super.grantRefused(fromSettings, callback)
        viewModel.remindEnabled.value = false
    }

    /**
     * A granted permission acts as a toggle: if the reminder is currently on, the calendar entry
     * is removed, otherwise it is added. The outcome comes back through the calendarRemindResult
     * and calendarPermissionResult observers.
     */
    override fun granted(isGranted: Boolean) {
        if (viewModel.remindEnabled.value == true) {
            viewModel.removeCalendarRemind(title, this)
        } else {
            viewModel.addCalendarRemind(title, this)
        }
    }

    lateinit var binding: DialogSignInTaskDailyBinding
    /**
     * Passed as the calendar title to add, remove and check, so every call refers to the same
     * entry.
     */
    private val title = "签到领金币"
    /**
     * Scoped to this fragment and created on first use; binding is lateinit and only usable after
     * onCreateView.
     */
    val viewModel by lazy {
        ViewModelProvider(this)[DailySignInViewModel::class.java]
    }

    companion object {
        /** 新建实例 */
        fun newInstance(isFromH5: Boolean): DailySignInDialog {
            return DailySignInDialog().apply {
                arguments = Bundle().apply {
                    // Kept in arguments so the flag is still there if the fragment is recreated;
                    // initView reads it back.
                    putBoolean(KEY_FROM_TYPE, isFromH5)
                }
            }
        }

        const val KEY_FROM_TYPE = "key_from_type"
    }

    private fun initView() {
        // Missing arguments fall back to Native; when they are present, true maps to H5 and false
        // to Native.
        viewModel.fromType = arguments?.let {
            val isFromH5 = it.getBoolean(KEY_FROM_TYPE)
            if (isFromH5) SignInFromType.H5 else SignInFromType.Native
        } ?: SignInFromType.Native
        binding.ivClose.setOnClickWithInterval {
            dismissDialog()
        }
        // Close tracking and onDismiss run from this listener, not from the close icon's click.
        setDismissListener {
            onClose()
        }
        binding.tvButton.setOnClickWithInterval {
            clickButton()
        }
        binding.dailySwitch.setOnClickWithInterval {
            // The switch only asks for permission; its checked state is set by the remindEnabled
            // observer. remind_status records the state at click time, before any toggle result
            // arrives.
            requestCalendarPermissions()
            AnalyticsEvents.trackClick(
                "pop_daily_sign_new_confirm_remind_click",
                PageSourceTracker.getCurrentPageSource()
            ) {
                putAnyValue("action", "click")
                putAnyValue("element_type", "pop_daily_sign_confirm")
                putAnyValue("block", "daily_task")
                putAnyValue(
                    "remind_status",
                    if (viewModel.remindEnabled.value == true) "open" else "close"
                )
            }
        }
        // Stays invisible until bindSignInData sets it VISIBLE once the progress bar is prepared.
        binding.root.visibility = View.INVISIBLE
        viewModel.loadSignInBean()
    }

    private fun clickButton() {
        // clickEvent pairs a status with a task list, and only the first task is used. A null
        // value gives a null type, which falls into the empty else branch.
        val type = viewModel.clickEvent.value?.first
        val item = viewModel.clickEvent.value?.second?.getOrNull(0)
        logWarn("first:" + viewModel.clickEvent.value?.first, "zdg")
        logWarn("second:" + item, "zdg")
        var elementId = ""//elementId: string：
//1=点击签到/立即签到,
//3=点击看广告领金币,
//5=加入提醒
        var dayNum = ""//签到第几天
        var coinNum = 0//金币数量
        // Each branch does nothing when item is null, yet the click is still tracked with empty
        // values. Example: No_Sign_In with day 3 and coin 100 reports element_id "1", day_num "3"
        // and coin_num 100.
        when (type) {
            ClickStatus.No_Sign_In -> {
                item?.let {
                    dayNum = it.day.toString()
                    elementId = "1"
                    coinNum = item.coin
                    viewModel.doSignIn(it)
                }
            }

            ClickStatus.WatchAd_Double -> {
                item?.let {
                    dayNum = it.day.toString()
                    elementId = "3"
                    coinNum = 0
                    // Passes the same "3" that is reported as elementId, so the ad event and the
                    // click event agree.
                    watchAdDouble(it, "3")
                }
            }

            ClickStatus.Reminder_Tomorrow -> {
                item?.let {
                    dayNum = it.day.toString()
                    elementId = "5"//点击加入提醒
                    coinNum = 0
                    viewModel.addCalendarRemind(title = title, fragment = this)
                }
            }

            ClickStatus.Sign_In_Finish -> {
                dismissDialog()
            }

            else -> {

            }
        }

        // Sent for every click, including Sign_In_Finish and unmatched states.
        AnalyticsEvents.trackClick(
            "pop_daily_sign_new_confirm_click",
            PageSourceTracker.getCurrentPageSource()
        ) {
            putAnyValue("action", "click")
            putAnyValue("element_type", "pop_daily_sign_confirm")
            putAnyValue("block", "daily_task")
            putAnyValue("element_id", elementId)
            putAnyValue("element_args-day_num", dayNum)
            putAnyValue("coin_num", coinNum)
        }
    }

    /**
     * Calling dismiss() after onSaveInstanceState throws IllegalStateException, so the state-loss
     * variant is used in that case.
     */
    private fun dismissDialog() {
        if (!this.isStateSaved) {
            dismiss()
        } else {
            dismissAllowingStateLoss()
        }
    }

    private fun observeData() {
        // Gives the view model a way to run the calendar check again with this fragment whenever
        // it needs to.
        viewModel.dialogHelper = object : SignInChecker {
            override suspend fun check(): Boolean {
                return viewModel.checkCalendarRemind(title, this@DailySignInDialog)
            }
        }
        // 监听勾选框
        viewModel.remindEnabled.observe(this) {
            logWarn("binding.dailySwitch:" + it, "zdg")
            binding.dailySwitch.isChecked = it
        }
        // 初始化时检查一次权限
        lifecycleScope.launch {
            viewModel.checkCalendarRemind(title, this@DailySignInDialog)
        }
        // 监听签到列表
        viewModel.signInListEvent.observe(this) {
            // Binds with isForce true, which refreshes the bar without the reload path.
            // signInListState below binds with false. Both bind only when the first flag is true.
            if (it?.first == true) {
                bindSignInData(it.second, true)
            }
        }
        viewModel.signInListState.observe(this) {
            if (it?.first == true) {
                it.second?.let { signData ->
                    bindSignInData(signData, false)
                }
            }
        }
        // 权限监听
        viewModel.calendarRemindResult.observe(this) { opened ->
            opened?.let {
                viewModel.remindEnabled.value = it
                if (it) {
                    "签到提醒已开启".showToast()
                    viewModel.reloadSignInBean()
                }
            }
        }
        viewModel.calendarPermissionResult.observe(this) { closed ->
            closed?.let {
                viewModel.remindEnabled.value = !it
                if (it) {
                    "签到提醒已关闭".showToast()
                    viewModel.reloadSignInBean()
                }
            }
        }

        viewModel.taskSignState.observe(this) {
            if (it?.first == true) { //如果签到成功，要重新获取签到列表， 更新UI
                viewModel.reloadSignInBean()
            }
        }
        viewModel.uiEvent.observe(this) { task ->
            task?.let {
                bindTaskView(task)
            }
        }
    }

    private fun bindTaskView(task: SignInButtonState) {
        binding.titleText.text = task.title
        binding.hint1Text.text = task.subTitle
        binding.buttonText.text = task.buttonText
        binding.imageView.setVisibleOrGone(task.imageVisible)
        // The disabled look only changes colours and background; the click listener stays, and
        // clickButton decides from clickEvent.
        if (task.buttonDisabled) {
            binding.buttonText.setTextColor(Color.parseColor("#FF999999"))
            binding.tvButton.setBackgroundResource(R.drawable.shape_sign_in_task_button_noclick)
        } else {
            binding.buttonText.setTextColor(Color.parseColor("#FFFFFF"))
            binding.tvButton.setBackgroundResource(R.drawable.shape_sign_in_task_button)
        }
    }

    private fun watchAdDouble(task: SignInTask, elementId: String) {
        // A new controller is made per click. The callbacks are assigned before showRewardAd, so
        // they are in place when the ad reports.
        RewardAdController().apply {
            loadAdConfig(23)
            loadFailCallback = {
                "广告加载失败，请稍后重试！".showToast()
            }
            limitReachedCallback = {
                viewModel.report()
            }
            rewardedCloseCallback = {
                lifecycleScope.launch {
                    // After the rewarded ad closes, the doubled reward is requested. On success
                    // the toast adds the returned value to task.coin, so 100 returned with
                    // task.coin 100 shows "+200". The dialog is dismissed whether or not the call
                    // succeeded.
                    val coin = viewModel.watchAdCoinDoubleBySignIn()
                    coin.getOrNull()?.let {
                        Toaster.showCustomView(
                            gravity = Gravity.CENTER
                        ) {
                            val binding = ToastTodayTaskAdCompleteBinding.inflate(
                                LayoutInflater.from(getAppContext())
                            )
                            binding.coinCountText.text = "+${it + task.coin}"
                            binding.root
                        }
                    }
                    dismissDialog()
                }
            }
            // With no context (the fragment is detached) no ad is shown and none of the callbacks
            // fire.
            context?.let {
                this.showRewardAd(
                    it, AdPosition(
                        15,
                        0
                    ),
                    mapOf<String, Any>(
                        "element_type" to "pop_daily_sign_confirm",
                        "block" to "daily_task",
                        "element_id" to elementId,
                        "element_args_day_num" to task.day.toString(),
                        "element_args_is_new_user" to "0",
                    )
                )
            }
        }

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // DialogFragment applies its own cancelable flag to its dialog, so it is set on the
        // fragment as well as on the dialog.
        return super.onCreateDialog(savedInstanceState).apply {
            setCanceledOnTouchOutside(true)
            // 确保点击外部能取消
            this@DailySignInDialog.setCancelable(true)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DialogSignInTaskDailyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Width is applied in onStart, when the dialog window exists.
        setFullWidth()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Loading starts in initView before the observers attach. LiveData hands its latest value
        // to a new observer, so an early result still arrives.
        initView()
        observeData()
    }

    private fun bindSignInData(data: SignInData2, isForce: Boolean) {
        // Sign-in status is checked before the tasks are built. Only tasks numbered 1 to 7, 14, 21
        // and 30 reach the bar, so a task numbered 10 gets no node.
        viewModel.checkSignInStatus(data)
        val tasks = SignInTaskFactory.create(data)
        val list = intArrayOf(1, 2, 3, 4, 5, 6, 7, 14, 21, 30)
        binding.progressBar.setTasks(tasks.filter { it.taskNumber in list }.toMutableList())

        lifecycleScope.launch {
            // 后续的刷新数据不需要播放启动动画
            if (isForce) {
                binding.progressBar.refreshTaskViews()
            } else {
                binding.progressBar.reload()
                delay(50) // 延迟50ms
            }
            // 在执行progressBar.animateProgress之前设置binding.root可显示
            binding.root.visibility = View.VISIBLE
            // Searches all tasks, not just the filtered ones, so a last signed task numbered 10 is
            // passed to animateProgress as 10. If nothing is signed, no animation runs.
            val dayNumber = tasks.lastOrNull { it.signed }
            dayNumber?.let {
                // 执行签到进度动画
                binding.progressBar.animateProgress(it.taskNumber)
            }
        }
    }

    private fun onClose() {
        AnalyticsEvents.trackClick(
            "pop_daily_sign_new_confirm_close_click",
            PageSourceTracker.getCurrentPageSource()
        ) {
            putAnyValue("action", "click")
            putAnyValue("element_type", "pop_daily_sign_confirm")
            putAnyValue("block", "daily_task")
        }
        onDismiss?.invoke()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Only this show overload is tracked; showNow and the transaction-based show send no view
        // event.
        super.show(manager, tag)
        AnalyticsEvents.trackShow(
            "pop_daily_sign_new_view",
            PageSourceTracker.getCurrentPageSource()
        ) {
            putAnyValue("action", "page_view")
            putAnyValue("element_type", "pop_daily_sign")
        }
    }
}
