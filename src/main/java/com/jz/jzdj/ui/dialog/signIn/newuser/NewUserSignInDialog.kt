/*
 * Shows a new-user daily sign-in grid in a dialog and lets the user either sign in for the day or
 * add a calendar reminder for tomorrow, sending analytics for showing, clicking and closing. After
 * the view is created, initView reads the H5 flag and asks the view model to load data, then
 * initData installs a calendar checker and observes five LiveData streams. Sign-in data from the
 * load path or the re-sign path goes through reloadSignInData, which rebuilds the grid and asks
 * the view model to work out the button state. That state comes back through uiEvent to
 * bindTaskState. A granted calendar permission leads to addCalendarRemind.
 */
package com.jz.jzdj.ui.dialog.signIn.newuser

import android.Manifest
import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.drake.brv.utils.bindingAdapter
import com.jz.jzdj.R
import com.jz.jzdj.app.util.CalendarReminderUtils
import com.jz.jzdj.data.vm.SignInButtonState
import com.jz.jzdj.data.vm.SignInData2
import com.jz.jzdj.data.vm.SignInTask
import com.jz.jzdj.databinding.DialogSignInTaskNewuserBinding
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.log.PageSourceTracker
import com.jz.jzdj.ui.dialog.base.getBaseActivity
import com.jz.jzdj.ui.dialog.base.setFullWidth
import com.jz.jzdj.ui.dialog.permission.CalendarPermissionDialog
import com.jz.jzdj.ui.dialog.permission.CommonPermissionAlertDialog
import com.jz.jzdj.ui.dialog.permission.PermissonType
import com.jz.jzdj.ui.dialog.signIn.ClickStatus
import com.jz.jzdj.ui.dialog.signIn.SignInChecker
import com.jz.jzdj.ui.dialog.signIn.SignInFromType
import com.jz.jzdj.ui.dialog.signIn.newuser.adapter.SignInDailogAdapter
import com.jz.jzdj.ui.dialog.signIn.newuser.adapter.SingInGridLayoutManager
import com.jz.jzdj.ui.dialog.signIn.newuser.adapter.SingInItemDecoration
import com.lib.common.ext.logWarn
import com.lib.common.ext.setOnClickWithInterval
import com.lib.common.ext.showToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Desc: 签到领金币
 */
class NewUserSignInDialog : CalendarPermissionDialog() {
    /**
     * Keeps the H5 flag in the fragment arguments Bundle, which the fragment manager restores if
     * the dialog is recreated, unlike a constructor parameter.
     */
    companion object Factory {
        const val KEY_FROM_TYPE = "key_from_type"

        fun newInstance(isFromH5: Boolean): NewUserSignInDialog {
            val dialog = NewUserSignInDialog()
            val bundle = Bundle()
            bundle.putBoolean(KEY_FROM_TYPE, isFromH5)
            dialog.arguments = bundle
            return dialog
        }


    }

    /**
     * The same text is used both to look up an existing calendar event in the checker and to
     * create the reminder in granted, so the two must stay equal for the lookup to find the
     * reminder.
     */
    private val title = "签到领金币"

    /**
     * Runs from onCloseClick, which the dismiss listener triggers.
     */
    var onClose: (() -> Unit)? = null

    lateinit var binding: DialogSignInTaskNewuserBinding

    /**
     * Scoped to this dialog fragment through ViewModelProvider(this), so the LiveData state
     * outlives a configuration change of the dialog.
     */
    val viewModel: NewUserSignInViewModel by lazy {
        ViewModelProvider(this).get(NewUserSignInViewModel::class.java)
    }

    private fun onCloseClick() {
        val name = "pop_daily_sign_new_confirm_close_click"
        AnalyticsEvents.trackClick(
            name,
            PageSourceTracker.getCurrentPageSource()
        ) {
            putAnyValue("action", "click")
            putAnyValue("element_type","pop_new_sign_confirm")
            putAnyValue("block", "daily_task")
        }
        onClose?.invoke()
    }


    /**
     * Only an explicit true reloads the data. False or null leaves the dialog unchanged.
     */
    private fun onReminderChanged(result: Boolean?) {
        if (result == true) {
            showToast("签到提醒已开启")
            viewModel.reloadSignInBean()
        }
    }

    private fun onReSignInDataChanged(result: Pair<Boolean, SignInData2>?) {
        if (result?.first == true) {
            reloadSignInData(result.second, tag = "reSignInDataLiveData")
        }
    }

    private fun onSignInDataChanged(result: Pair<Boolean, SignInData2?>?) {
        if (result?.first == true) {
            // Relies on the view model sending non-null data whenever the flag is true. A true
            // flag with null data throws here.
            reloadSignInData(result.second!!, tag = "signInDataLiveData")
        }
    }

    /**
     * Each call sets a new four-column layout manager and a fresh adapter and then assigns the
     * tasks as models. The item decoration is added only when none exists yet, so repeated reloads
     * do not stack spacing. Grid setup is skipped when the fragment has no context.
     */
    fun reloadSignInData(
        signInData: SignInData2,
        tag: String,
        callback: (() -> Unit)? = null
    ) {
        logWarn("reloadSingInData:$tag", "zdg")
        viewModel.checkSignInStatus(signInData, callback)
        context?.let { context ->
            binding.tasksView.layoutManager = SingInGridLayoutManager(context, 4)
            binding.tasksView.adapter = SignInDailogAdapter()
            binding.tasksView.bindingAdapter.models = signInData.tasks
            if (binding.tasksView.itemDecorationCount == 0) {
                binding.tasksView.addItemDecoration(SingInItemDecoration(context))
            }
        }

    }

    private fun onTaskListChanged(result: Pair<Boolean, SignInTask>?) {
        if (result?.first == true) {
            // Refreshes the rows of the adapter already in place instead of rebuilding it, then
            // lets the view model decide on the reminder-tomorrow state for the signed task.
            binding.tasksView.adapter?.notifyDataSetChanged()
            viewModel.showReminderTomorrow(result.second)
        }
    }


    private fun onTaskStateChanged(state: SignInButtonState) {
        bindTaskState(state)
    }

    fun bindTaskState(state: SignInButtonState) {
        binding.tvTitle.text = state.title
        binding.tvSubTitle.text = state.subTitle

        binding.tvTips.text = state.tips
        binding.tvButton.text = state.buttonText
        // A disabled state only changes the colour and background. Clicks still reach clickButton,
        // whose result depends on clickEvent.
        if (state.buttonDisabled) {
            binding.tvButton.setTextColor(Color.parseColor("#FF999999"))
            binding.tvButton.setBackgroundResource(R.drawable.shape_sign_in_task_button_noclick)
        } else {
            binding.tvButton.setTextColor(Color.parseColor("#FFFFFF"))
            binding.tvButton.setBackgroundResource(R.drawable.shape_sign_in_task_button)
        }
    }

    private fun initData() {
        viewModel.dialogHelper = object : SignInChecker {
            // Returns false when there is no base activity or the calendar permissions are not
            // already held. Otherwise it queries the calendar on the IO dispatcher for an event
            // with this dialog's title.
            override suspend fun check(): Boolean {
                val activity = getBaseActivity() ?: return false
                if (!activity.checkPermissions(arrayOf(
                        Manifest.permission.READ_CALENDAR,
                        Manifest.permission.WRITE_CALENDAR
                    ), false)
                ) return false
                val result = withContext(Dispatchers.IO) {
                    CalendarReminderUtils.hasEventOnTime(
                        context,
                        title
                    )
                }
                logWarn("result:$result", "zdg")
                return result
            }

        }
        viewModel.signInListEvent.observe(this, Observer(::onReSignInDataChanged))
        viewModel.signInListState.observe(this, Observer(::onSignInDataChanged))
        viewModel.calendarRemindResult.observe(this, Observer(::onReminderChanged))
        viewModel.taskSignState.observe(this, Observer(::onTaskListChanged))
        viewModel.uiEvent.observe(this, Observer(::onTaskStateChanged))
    }

    private fun initView() {
        // getBoolean returns false for a missing key, so null arguments or an absent flag select
        // Native.
        viewModel.fromType = if (arguments?.getBoolean(KEY_FROM_TYPE) == true)
            SignInFromType.H5
        else
            SignInFromType.Native

        binding.ivClose.setOnClickWithInterval {
            dismiss()
        }
        // Runs however the dialog closes, whether by the close icon, the button's else branch,
        // back, or a touch outside.
        setDismissListener {
            onCloseClick()
        }
        binding.tvButton.setOnClickWithInterval {
            clickButton()
        }

        viewModel.loadSignInBean()
    }

    private fun clickButton() {
        // Only the first task of the clickEvent list is used. A null or empty list makes task
        // null, so neither action runs, but the click event is still sent with blank values.
        val task = viewModel.clickEvent.value?.second?.getOrNull(0)
        logWarn("first:${viewModel.clickEvent.value?.first}", "zdg")
        logWarn("second:${viewModel.clickEvent.value?.second}", "zdg")
        var dayNum: String = ""
        var elementId: String = ""
        var coinNum: Int = 0
        // For example, No_Sign_In with a task of day 3 and 50 coins sends element_id "1", day "3"
        // and coin 50, then calls doSignIn. Reminder_Tomorrow sends "5" and leaves coin at 0. Any
        // other status, or a null value, dismisses the dialog and leaves element_id blank.
        when (viewModel.clickEvent.value?.first) {
            ClickStatus.No_Sign_In -> {
                if (task != null) {
                    elementId = "1"
                    dayNum = task.day.toString()
                    coinNum = task.coin
                    viewModel.doSignIn(task)
                }
            }
            ClickStatus.Reminder_Tomorrow -> {
                if (task != null) {
                    elementId = "5"
                    dayNum = task.day.toString()
                    requestCalendarPermissions()
                }
            }

            else -> dismiss()
        }
        AnalyticsEvents.trackClick(
            "pop_daily_sign_new_confirm_click",
            PageSourceTracker.getCurrentPageSource()
        ) {
            putAnyValue("action", "click")
            putAnyValue("element_type","pop_new_sign_confirm")
            putAnyValue("block", "daily_task")
            putAnyValue("element_id", elementId)
            putAnyValue("element_args-day_num", dayNum)
            putAnyValue("coin_num", coinNum)
        }
    }

    /**
     * Dismisses the calendar permission alert, looked up by its tag among the child fragments, and
     * then adds the reminder. The isGranted value is not read here.
     */
    override fun granted(isGranted: Boolean) {
        val permissionDialog =
            childFragmentManager.findFragmentByTag(PermissonType.PERMISSON_CALENDAR.type) as? CommonPermissionAlertDialog

        permissionDialog?.dismiss()

        viewModel.addCalendarRemind(title, this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Allows closing both by touching outside and by the back key.
        dialog.setCanceledOnTouchOutside(true)
        isCancelable = true

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogSignInTaskNewuserBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        setFullWidth()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // initView runs before initData, so loading starts before the observers and the checker
        // are attached.
        initView()
        initData()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // The view event is sent on every call, after the superclass has queued the fragment
        // transaction.
        super.show(manager, tag)
        val name = "pop_daily_sign_new_view"
        AnalyticsEvents.trackShow(
            name,
            PageSourceTracker.getCurrentPageSource()
        ) {
            putAnyValue("action", "page_view")
            putAnyValue("element_type", "pop_new_sign")
        }
    }
}
