/*
 * Shows today's task progress in a non-cancelable bottom sheet and turns its buttons into coin
 * collection, login, reward ads and navigation. onViewCreated starts the load and wires the view
 * model's LiveData streams to handlers. A full result rebuilds the task list and animates every
 * counter from zero, while a refresh edits the same task list in place without animation. The
 * `tasks` list is shared by both paths and by the click handlers, and every analytics event reads
 * the page id from the fragment arguments, being skipped when that id is absent.
 */
package com.jz.jzdj.ui.dialog.todaytask

import android.animation.FloatEvaluator
import android.animation.IntEvaluator
import android.animation.ValueAnimator
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.loading.LoadStatusEntity
import app.loading.LoadingDialogEntity
import app.status.setRetryListener
import com.jz.jzdj.R
import com.jz.jzdj.app.gold.GoldTaskProgress
import com.jz.jzdj.app.presenter.ABTestPresenter
import com.jz.jzdj.app.presenter.FloatGoldJobPresent
import com.jz.jzdj.data.response.CoinNewUserSucceedBean
import com.jz.jzdj.data.response.JSRewardDialogBean
import com.jz.jzdj.data.response.TodayTaskResult
import com.jz.jzdj.data.response.TodayTaskWatchAdResult
import com.jz.jzdj.data.vm.TodayTaskState
import com.jz.jzdj.databinding.DialogTodaytaskBinding
import com.jz.jzdj.databinding.ToastTodayTaskAdCompleteBinding
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.log.PageSourceTracker
import com.jz.jzdj.ui.activity.LoginOneKeyActivity
import com.jz.jzdj.ui.dialog.CoinNewUserSucceedDialog
import com.jz.jzdj.ui.dialog.CoinRewardDialog
import com.jz.jzdj.ui.dialog.base.BaseBottomSheetDialogFragment
import com.jz.jzdj.ui.utils.YoungModeHelper
import com.jz.jzdj.ui.view.todaytaskview.TodayTaskView.TodayTaskItem
import com.jz.jzdj.ui.viewmodel.TodayTaskViewModel
import com.lib.base_module.User
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lib.common.ext.formatCount
import com.lib.common.ext.formatMoney
import com.lib.common.ext.getAppContext
import com.lib.common.ext.getDrawable
import com.lib.common.ext.getTopActivity
import com.lib.common.ext.logInfo
import com.lib.common.ext.logWarn
import com.lib.common.ext.setOnClickWithInterval
import com.lib.common.util.RandomUuidProvider
import com.lib.common.util.Toaster
import reward.AdManager
import reward.AdPosition
import reward.RewardAdController

class TodayTaskDialog : BaseBottomSheetDialogFragment() {

    companion object {
        const val KEY_FROM_PAGE = "key_from_page"
        const val KEY_PAGE_SOURCE = "key_page_source"
        const val KEY_FROM_PAGE_ID = "key_from_page_id"
        /**
         * Puts the three values in the arguments Bundle so they survive fragment recreation. Of
         * these keys, only KEY_FROM_PAGE_ID is read in this class, and it supplies the page for
         * every analytics event.
         */
        fun newInstance(
            fromPage: Int, pageSource: String, pageId: String
        ): TodayTaskDialog {
            return TodayTaskDialog().apply {
                arguments = Bundle().apply {
                    putInt(KEY_FROM_PAGE, fromPage)
                    putString(KEY_PAGE_SOURCE, pageSource)
                    putString(KEY_FROM_PAGE_ID, pageId)
                }
            }
        }
    }

    /**
     * Scoped to this fragment rather than its view, so its LiveData outlives each view instance
     * and hands its latest values to the observers registered in onViewCreated.
     */
    private val viewModel by lazy {
        ViewModelProvider(this)[TodayTaskViewModel::class.java]
    }
    private var dismissListener: (() -> Unit)? = null
    /**
     * A single list instance for the dialog's life. onTodayTaskLoaded and bindTaskData either
     * clear and refill it or edit its items in place, then pass this same instance to
     * todayTaskView. The click handlers read item status from it.
     */
    private val tasks by lazy {
        arrayListOf<TodayTaskItem>()
    }
    /**
     * Set in onCreateView and cleared in onDestroyView. The status handlers reach it with safe
     * calls, so they do nothing while it is null.
     */
    private var binding: DialogTodaytaskBinding? = null
    /**
     * Holds the observer most recently added by showCoinRewardDialog, so the next call can remove
     * it before adding its own.
     */
    private var watchAdObserver: Observer<TodayTaskWatchAdResult>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DialogTodaytaskBinding.inflate(inflater, container, false)
        // Safe to force-unwrap because the property was assigned on the previous line.
        return binding!!.root
    }

    /**
     * The binding is dropped before the superclass tears down the view, so no handler can reach a
     * stale view through it afterwards.
     */
    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The reward ad preload starts from the top activity before anything else, so an ad may
        // already be loading by the time a watch-ad button is tapped.
        AdManager.preloadRewardAd(activity = getTopActivity())
        // Stops setup if the view was already released. Every later step needs the binding.
        val viewBinding = binding ?: return
        // The custom loading layout is set before the load starts, so the first loading state
        // already uses it.
        viewBinding.statusView.mStatusConfig
            .setLoadingLayoutRes(R.layout.layout_loading_today_task_dialog)

        // The loading observers are attached before loadTodayTask runs, so the status view sees
        // the state changes that this load emits.
        observeLoadingChange()
        viewModel.loadTodayTask()
        initOnClick(viewBinding)
        observeViewModel(viewBinding, view)

        // Each emission replaces the task list and restarts every counter animation from zero.
        // Partial updates come through refreshLiveData instead.
        viewModel.result.observe(viewLifecycleOwner) { result ->
            onTodayTaskLoaded(viewBinding, this, result)
        }

        // 上报弹窗展示事件
        arguments?.getString(KEY_FROM_PAGE_ID)?.let { pageId ->
            AnalyticsEvents.trackShow(
                eventName = "pop_welfare_pendant_show", pageSource = pageId
            ) {
                putAnyValue("source", 1)
                putAnyValue("action", "show")
                putAnyValue("page", pageId)
                putAnyValue("element_type", "pendant_welfare_pendant")
            }
        }
    }

    /**
     * Connects the three loading streams to the status view: loading shows the spinner, errors
     * show a retry screen, and success shows the content.
     */
    fun observeLoadingChange() {
        viewModel.loadingChange.run {
            loading.observe(viewLifecycleOwner, Observer {
                onLoadingChanged(this@TodayTaskDialog, it)
            })
            showError.observe(viewLifecycleOwner, Observer {
                onShowErrorChanged(this@TodayTaskDialog, it)
            })
            showSuccess.observe(viewLifecycleOwner, Observer {
                onShowSuccessChanged(this@TodayTaskDialog, it)
            })
        }
    }

    /**
     * Sends refreshLiveData to bindTaskData and taskListLiveData (a task result plus the collected
     * items) to the reward dialog. coinCollectLiveData (an amount and a flag) goes to the new-user
     * success dialog, and newUserLiveData (a success flag and an amount) goes to the piggy bank
     * toast.
     */
    fun observeViewModel(
        viewBinding: DialogTodaytaskBinding, view: View
    ) {
        viewModel.refreshLiveData.observe(viewLifecycleOwner) {
            bindTaskData(viewBinding, this, it)
        }
        viewModel.taskListLiveData.observe(viewLifecycleOwner) { pair ->
            onCoinRewardChanged(this@TodayTaskDialog, pair)
        }
        viewModel.coinCollectLiveData.observe(viewLifecycleOwner) { pair ->
            onNewUserCoinSucceed(this@TodayTaskDialog, pair)
        }
        viewModel.newUserLiveData.observe(viewLifecycleOwner) { pair ->
            onPiggyBankCoinAdded(viewBinding, pair)
        }
    }

    fun initOnClick(viewBinding: DialogTodaytaskBinding) {
        // Opens login with arguments 22 and 1. Only after that callback does it route to the
        // young-mode main page or the withdrawal page. dismiss() runs as soon as openLogin returns
        // and does not wait for the callback.
        viewBinding.cash.setOnClickWithInterval {
            LoginOneKeyActivity.openLogin(22, 1) {
                if (YoungModeHelper.isYoungModeEnabled()) {
                    RouterJump.getRouteURL("/app/young/main").routerBy()
                } else {
                    RouterJump.getRouteURL(
                        "/app/withDrawal",
                        mapOf("fromPage" to "2")
                    ).routerBy()
                }
            }
            dismiss()
        }

        viewBinding.close.setOnClickWithInterval {
            dismiss()
        }

        // Navigates first and dismisses next. The click event is sent last, and it still works
        // because the arguments stay readable after dismiss().
        viewBinding.moreCoin.setOnClickWithInterval {
            RouterJump.getRouteURL(
                "/app/welfare",
                mapOf("page_source" to "11")
            ).routerBy()
            dismiss()
            // 上报去赚更多金币点击事件
            arguments?.getString(KEY_FROM_PAGE_ID)?.let { pageId ->
                AnalyticsEvents.trackClick(
                    eventName = "pendant_welfare_pendant-click", pageSource = pageId
                ) {
                    putAnyValue("action", "click")
                    putAnyValue("page", pageId)
                    putAnyValue("block", "pendant_welfare_pendant")
                    putAnyValue("element_type", "get_more_coin")
                }
            }
        }

        viewBinding.todayTaskCoinCollection.setOnClickWithInterval {
            // Only tasks with status 2 are sent for collection. With none, the button simply
            // closes the dialog. In every branch, including this one, the click event below is
            // still reported.
            val eligibleTasks = tasks.filter { it.status == 2 }
            if (eligibleTasks.isEmpty()) {
                dismiss()
            } else {
                if (User.get()?.isLogin() == true) {
                    if (eligibleTasks.isNotEmpty()) {
                        // 根据实验策略选择调用哪个方法
                        if (ABTestPresenter.isDividedRewardsEnabled()) {
                            viewModel.coinCollectionWithTodayTaskFinishedV2(eligibleTasks)
                        } else {
                            viewModel.coinCollectionWithTodayTaskFinished(eligibleTasks)
                        }
                    }
                } else {
                    // A logged-out user is sent to login. The callback only asks the view model to
                    // refresh and does not retry collection directly.
                    LoginOneKeyActivity.openLogin(23, 1) {
                        logWarn("coinCollectionWithTodayTaskFinished", "TodayTaskDialog")
                        viewModel.refreshTodayTaskByLoginAfter()
                    }
                }
            }

            // 上报领取金币按钮点击事件
            arguments?.getString(KEY_FROM_PAGE_ID)?.let { pageId ->
                AnalyticsEvents.trackClick(
                    eventName = "pendant_welfare_pendant-daily_task_get_coin-click",
                    pageSource = pageId
                ) {
                    putAnyValue("action", "click")
                    putAnyValue("page", pageId)
                    putAnyValue("block", "pendant_welfare_pendant")  // 弹窗名字
                    putAnyValue("element_type", "daily_task_get_coin")
                    putAnyValue("element_id", viewBinding.todayTaskCoinCollection.text.toString())  // 文案
                }
            }
        }

        viewBinding.newUserCoinCollection.setOnClickWithInterval {
            // Reads the last loaded result. If nothing has loaded yet, no collection is requested,
            // but the click event is still reported.
            val result = viewModel.result.value
            if (result != null) {
                viewModel.coinCollectionWithNewUser(
                    result.newUserCoin,
                    result.newUserCoinType
                )
            }

            // 上报新用户金币领取按钮点击事件
            arguments?.getString(KEY_FROM_PAGE_ID)?.let { pageId ->
                AnalyticsEvents.trackClick(
                    eventName = "pendant_welfare_pendant-new_meet_get_coin-click",
                    pageSource = pageId
                ) {
                    putAnyValue("action", "click")
                    putAnyValue("page", pageId)
                    putAnyValue("block", "pendant_welfare_pendant")  // 弹窗类型
                    putAnyValue("element_type", "new_meet_get_coin")
                    putAnyValue("element_id", viewBinding.newUserCoinCollection.text.toString())  // 文案
                }
            }
        }
    }

    /**
     * Applies a full result. It binds the state, replaces the task list, and passes todayTaskView
     * the Int-truncated value from calculateRemainSeconds as its total coin. It then refreshes the
     * piggy bank and starts four 1000 ms animations with the same interpolator, so they finish
     * together.
     */
    private fun onTodayTaskLoaded(
        viewBinding: DialogTodaytaskBinding, dialog: TodayTaskDialog, result: TodayTaskState
    ) {
        viewBinding.setState(result)
        dialog.tasks.clear()
        dialog.tasks.addAll(result.tasks)
        viewBinding.todayTaskView.setTasks(dialog.tasks)
        val coins =
            dialog.viewModel.calculateRemainSeconds(dialog.tasks)
                .toInt()
        viewBinding.todayTaskView.setTotalCoin(coins)

        // 初始化存金币状态显示，非AB测试时隐藏
        updatePiggyBank(
            viewBinding,
            result.piggyBankCoins,
            result.piggyBankLimit,
            result.piggyBankEnabled
        )

        // Animates from the view's start progress to its current progress. On each frame the view
        // is updated and the scroll view is moved by the distance covered so far. For example,
        // with a start of 120 and a target of 420, the scroll offset goes from 0 to 300.
        val animator = ValueAnimator.ofFloat(
            viewBinding.todayTaskView.getStartProgress(),
            viewBinding.todayTaskView.getProgress()
        )

        animator.duration = 1000
        animator.setEvaluator(FloatEvaluator())
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.addUpdateListener { animation ->
            if (animation.animatedValue is Float) {
                viewBinding.todayTaskView.updateProgress(animation.animatedValue as Float)
                // The scroll is posted so it runs after the current animator callback instead of
                // inside it. Each post reads the frame value it was queued for.
                viewBinding.progressScrollView.post {
                    val scrollProgress =
                        (animation.animatedValue as Float) - viewBinding.todayTaskView.getStartProgress()
                    viewBinding.progressScrollView.smoothScrollTo(
                        scrollProgress.toInt(),
                        0
                    )
                }
            }
        }
        animator.start()

        // Counts the coin text up from 0 to coinCount. A coinCount of 0 makes the animator hold 0
        // for the whole duration.
        val coinAnimator =
            ValueAnimator.ofInt(0, result.coinCount)
        coinAnimator.duration = 1000
        coinAnimator.setEvaluator(IntEvaluator())
        coinAnimator.interpolator = AccelerateDecelerateInterpolator()
        coinAnimator.addUpdateListener { animation ->
            if (animation.animatedValue is Int) {
                viewBinding.tvCoin.text =
                    (animation.animatedValue as Int).formatCount()
            }
        }
        coinAnimator.start()

        // 气泡金币从 0 增长到（上个周期气泡金币数 + 进行中气泡金币数）
        val bubblesCoinAnimator = ValueAnimator.ofInt(
            0, GoldTaskProgress.previousCycleReward + result.bubblesCoin
        )
        bubblesCoinAnimator.duration = 1000
        bubblesCoinAnimator.setEvaluator(IntEvaluator())
        bubblesCoinAnimator.interpolator = AccelerateDecelerateInterpolator()
        bubblesCoinAnimator.addUpdateListener { animation ->
            if (animation.animatedValue is Int) {
                viewBinding.todayTaskView.setBubblesCoin(animation.animatedValue as Int)
            }
        }
        bubblesCoinAnimator.start()

        // The cash animation runs in hundredths, and formatMoney receives that scaled value. For
        // example, with cash 1.25 the final frame passes 125.0.
        val goldAnimator =
            ValueAnimator.ofFloat(
                0f,
                (result.cash * 100).toFloat()
            )
        goldAnimator.duration = 1000
        goldAnimator.setEvaluator(FloatEvaluator())
        goldAnimator.interpolator = AccelerateDecelerateInterpolator()
        goldAnimator.addUpdateListener { animation ->
            if (animation.animatedValue is Float) {
                viewBinding.tvCash.text =
                    (
                        animation.animatedValue as Float
                    ).toDouble().formatMoney()
            }
        }
        goldAnimator.start()
    }

    private fun onLoadingChanged(
        dialogFragment: TodayTaskDialog,
        loadingEntity: LoadingDialogEntity,
    ) {
        // The spinner shows only for loadingType 2 with isShow set. A hide request does nothing
        // here, because showError and showSuccess replace the spinner instead.
        if (loadingEntity.loadingType == 2 && loadingEntity.isShow) {
            dialogFragment.binding?.statusView?.showLoading()
        }
    }

    private fun onShowErrorChanged(
        dialogFragment: TodayTaskDialog,
        showErrorEntity: LoadStatusEntity,
    ) {
        // Only loadingType 2 errors reach the status view. The retry listener is set again on each
        // such error, and a retry calls loadTodayTask, which emits a fresh full result.
        if (showErrorEntity.loadingType == 2) {
            dialogFragment.binding?.statusView?.run {
                val errorTip = dialogFragment.getString(R.string.helper_loading_error_tip)
                showError(errorTip)
                setRetryListener {
                    dialogFragment.viewModel.loadTodayTask()
                }
            }
        }
    }

    /**
     * Shows the content for any emission, whatever the Boolean value, including false and null.
     */
    private fun onShowSuccessChanged(dialogFragment: TodayTaskDialog, showSuccess: Boolean?) {
        dialogFragment.binding?.statusView?.showSuccess()
    }

    fun setDismissListener(listener: (() -> Unit)?) {
        this.dismissListener = listener
    }

    fun getDismissListener(): (() -> Unit)? = dismissListener

    /**
     * The listener runs after the superclass dismisses and only on paths that call this override.
     * The dialog is non-cancelable, so taps outside and back presses don't close it.
     */
    override fun dismiss() {
        super.dismiss()
        dismissListener?.invoke()
    }

    private fun onCoinRewardChanged(
        dialogFragment: TodayTaskDialog,
        result: Pair<TodayTaskResult, List<TodayTaskItem>>,
    ) {
        // A late emission after the fragment detaches is dropped here instead of building a dialog
        // with no context.
        if (!dialogFragment.isAdded) return
        val context = dialogFragment.context ?: return
        dialogFragment.showCoinRewardDialog(context, result)

        val pageId = dialogFragment.arguments?.getString(KEY_FROM_PAGE_ID)
        if (pageId != null) {
            AnalyticsEvents.trackShow(
                "pop_daily_watch_drama_show",
                pageId
            ) {
                putAnyValue("source", 1)
            }
        }
    }

    fun showCoinRewardDialog(
        context: Context, result: Pair<TodayTaskResult, List<TodayTaskItem>>
    ) {
        val bean = result.first
        // Picks the button text and target total from adInfo.type. With coinValue 50: type 1 with
        // fixVal 30 gives 80, type 2 with max 70 gives 120, type 3 gives 100, and type 4 with
        // multiVal 3 gives 50 × 4 = 200. Any other type gives empty text and 0.
        val tipAndValue: Pair<String, Int> = when (bean.adInfo.type) {
            1 -> {
                val subtitle = "看广告必赚 ${bean.adInfo.fixVal + bean.coinValue} 金币"
                subtitle to (bean.adInfo.fixVal + bean.coinValue)
            }
            2 -> {
                val subtitle = "看广告最高赚 ${bean.adInfo.max + bean.coinValue} 金币"
                subtitle to (bean.adInfo.max + bean.coinValue)
            }
            3 -> {
                val subtitle = "看广告翻倍 ${bean.coinValue * 2} 金币"
                subtitle to (bean.coinValue * 2)
            }
            4 -> {
                val multiplier = bean.adInfo.multiVal
                // The multiplier is raised by one before use, so the total counts the base coins
                // as well. For example, multiVal 2 on 40 coins gives 120.
                val multiplyVal = bean.coinValue * (multiplier + 1)
                val subtitle = "看广告翻${multiplier}倍 $multiplyVal 金币"
                subtitle to multiplyVal
            }
            else -> {
                "" to 0
            }
        }
        val subtitle = tipAndValue.first
        val multiplyVal = tipAndValue.second
        // The computed total travels to the reward dialog as a string in remark. The title always
        // shows the base coinValue.
        val rewardDialog = CoinRewardDialog(
            context,
            JSRewardDialogBean(
                bean.coinValue,
                title = "恭喜+${bean.coinValue} 金币！",
                buttonTitle = subtitle,
                subButtonTitle = "",
                remark = multiplyVal.toString()
            ),
            onClickBtn = {
                val pageId = arguments?.getString(KEY_FROM_PAGE_ID)
                if (pageId != null) {
                    AnalyticsEvents.trackClick(
                        eventName = "pop_daily_watch_drama_double_get_click",
                        pageSource = pageId
                    ) {
                        putAnyValue("action", "click")  // 固定值
                        putAnyValue("page", pageId)  // 页面ID
                        putAnyValue("block", "pendant_welfare_pendant")  // 弹窗类型
                        putAnyValue("element_type", "daily_task_get_coin")  // 固定值
                        putAnyValue("element_id", "点击翻倍按钮")  // 文案
                        // The coin values and seconds of the collected items are joined with ", "
                        // in the order of result.second.
                        putAnyValue("gold_num", result.second.map { task -> task.coinVal }.joinToString())
                        putAnyValue("task_num", result.second.map { task -> task.seconds }.joinToString())
                    }
                }
                it.dismiss()

                val ctr = RewardAdController().apply {
                    loadAdConfig(22)
                    rewardedCloseCallback = {
                        logInfo("onRewardArrivedAndClose")
                        viewModel.coinCollectionWithWatchAd(bean.coinValue)
                    }
                    limitReachedCallback = {
                        viewModel.reportGameAddiction(
                            RandomUuidProvider.getUuid(),
                            User.get()?.link_id,
                            User.get()?.user_id ?: "0"
                        )
                    }
                }
                ctr.loadAndShowAd(
                    context,
                    adPosition = AdPosition(
                        adConfigId = 6,
                        adSourceConfigId = 20
                    )
                )
            }
        ) {
            // The second lambda, the dialog's other action, only closes the reward dialog without
            // any ad or report.
            it.dismiss()
        }
        rewardDialog.show()

        // Each call replaces the previous observer with one that keeps this call's bean. A value
        // already held by watchAdLiveData is skipped, so only new emissions show a toast.
        watchAdObserver?.let { viewModel.watchAdLiveData.removeObserver(it) }
        var skipCurrent = viewModel.watchAdLiveData.value != null
        val observer = Observer<TodayTaskWatchAdResult> {
            if (skipCurrent) {
                skipCurrent = false
            } else {
                showWatchAdCoinToast(bean, it)
            }
        }
        watchAdObserver = observer
        // Bound to the view lifecycle, so LiveData drops the observer when the view is destroyed.
        // A later removeObserver on the stored reference then has nothing to remove.
        viewModel.watchAdLiveData.observe(viewLifecycleOwner, observer)
    }

    /**
     * The toast shows the ad reward added to the base. For example, a coinVal of 120 with a
     * coinValue of 50 shows "+170". It is inflated with the application context, as the toast is
     * not tied to this fragment's view.
     */
    private fun showWatchAdCoinToast(
        bean: TodayTaskResult, watchAdBean: TodayTaskWatchAdResult
    ) {
        Toaster.showCustomView(gravity = Gravity.CENTER) {
            ToastTodayTaskAdCompleteBinding.inflate(LayoutInflater.from(getAppContext()))
                .apply {
                    coinCountText.text =
                        "+" + (watchAdBean.coinVal + bean.coinValue)
                }.root
        }
    }

    private fun onNewUserCoinSucceed(
        dialogFragment: TodayTaskDialog, coinTrue: Pair<Number, Boolean>
    ) {
        // Shown in the child fragment manager, so it belongs to this dialog and is removed along
        // with it. The flag and page id are passed through unchanged.
        CoinNewUserSucceedDialog(
            CoinNewUserSucceedBean(
                coinTrue.first.toInt(),
                dialogFragment.arguments?.getString(KEY_FROM_PAGE_ID),
                coinTrue.second
            )
        ).show(
            dialogFragment.childFragmentManager, "new_user_coin_collection_success"
        )
    }

    private fun onPiggyBankCoinAdded(
        viewBinding: DialogTodaytaskBinding, pair: Pair<Boolean, Number>
    ) {
        // 存金币成功
        if (pair.first) {
            Toaster.showCustomView(gravity = Gravity.CENTER) {
                ToastTodayTaskAdCompleteBinding.inflate(LayoutInflater.from(getAppContext()))
                    .apply {
                        coinCountText.text = "+" + (pair.second.toInt())
                    }.root
            }
            // 重置进度条起始位置
            viewBinding.piggyBankProgress.startPiggyBankProgress = 0f
        }
    }

    /**
     * Plays a reward ad at position 30 using ad config 22. Only when the ad closes after its
     * reward does it ask the view model to collect the piggy bank coins. requireContext() needs
     * the fragment attached, which holds while this view's click handler can fire.
     */
    private fun getCoinByPiggyBank() {
        RewardAdController().apply {
            loadAdConfig(22)
            rewardedCloseCallback = {
                logInfo("onRewardArrivedAndClose")
                viewModel.coinCollectionByPiggyBank()
            }
            limitReachedCallback = {
                viewModel.reportGameAddiction(
                    RandomUuidProvider.getUuid(),
                    User.get()?.link_id,
                    User.get()?.user_id ?: "0"
                )
            }
        }.loadAndShowAd(
            requireContext(),
            adPosition = AdPosition(adConfigId = 30, adSourceConfigId = 0)
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Cancellation is turned off both on the Dialog and on the fragment's isCancelable. The
        // fragment flag is what DialogFragment itself checks when handling cancel.
        return super.onCreateDialog(savedInstanceState).apply {
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            this@TodayTaskDialog.isCancelable = false
        }
    }

    /**
     * 更新存金币状态显示
     *
     * 仅当实验开启且 [abTestEnabled] 为 true 时展示存金币UI，否则隐藏。
     * 存满（且存满要求不为0）时按钮为看视频领取，否则为去看剧。
     *
     * @param viewBinding 视图绑定对象
     * @param coins 当前存储的金币数量
     * @param goldLimit 达到领取条件所需的金币数量
     * @param abTestEnabled 是否展示存金币UI
     */
    fun updatePiggyBank(
        viewBinding: DialogTodaytaskBinding,
        coins: Int,
        goldLimit: Int,
        abTestEnabled: Boolean
    ) {
        // 实验开启且 abTestEnabled 为 true 时展示存金币UI
        if (ABTestPresenter.isDividedRewardsEnabled() && abTestEnabled) {
            viewBinding.piggyBankLayout.visibility = View.VISIBLE

            // 设置进度文字和进度条
            viewBinding.tvPiggyBankLimit.text = goldLimit.toString()

            // The bar gets the raw values, and the limit text shows goldLimit on its own.
            viewBinding.piggyBankProgress.updateProgress(coins, goldLimit)

            // The claim state needs coins to reach a non-zero limit. For example, coins 500 with
            // limit 500 can be claimed, while coins 300 with limit 500, or any coins with limit 0,
            // falls to the watch state.
            if (coins >= goldLimit && goldLimit != 0) {
                // 可领取状态（已达到阈值且阈值不为0）
                viewBinding.tvPiggyBankDesc.text = "已存${coins}金币，看视频可领取${goldLimit}金币"
                viewBinding.tvPiggyBankReceive.text = "立即领取"
                viewBinding.tvPiggyBankReceive.setTextColor(Color.parseColor("#FFFFFF"))
                viewBinding.tvPiggyBankReceive.background = getDrawable(R.drawable.bg_today_task_piggy_bank_receive)

                viewBinding.tvPiggyBankReceive.setOnClickWithInterval {
                    // 登录检查：未登录则跳转登录流程，登录成功后刷新任务
                    if (User.get()?.isLogin() == true) {
                        // A logged-in user goes straight to the ad. A logged-out user only gets a
                        // reload after login and must tap again to claim.
                        getCoinByPiggyBank()
                    } else {
                        LoginOneKeyActivity.openLogin(23, 1) {
                            viewModel.loadTodayTask()
                        }
                    }

                    // 上报存钱罐领取点击事件
                    arguments?.getString(KEY_FROM_PAGE_ID)?.let { pageId ->
                        AnalyticsEvents.trackClick(
                            eventName = "pendant_welfare_pendant" + "-daily_task_saving_box_get_click",
                            pageSource = pageId
                        ) {
                            putAnyValue("action", "click")
                            putAnyValue("page", pageId)
                            putAnyValue("last_page", PageSourceTracker.getCurrentPageSource())
                            putAnyValue("block", "daily_task")
                            putAnyValue("element_id", "jump_to_saving_box")
                            putAnyValue("ad_task", 30)
                        }
                    }
                }
            } else {
                // 继续赚钱状态（未达到阈值或阈值为0）
                if (coins == 0) {
                    viewBinding.tvPiggyBankDesc.text = "完成看剧任务存金币，存满可领取"
                } else {
                    // The description is set only for 0 or for 1 up to goldLimit − 1. A positive
                    // count that reaches the limit when goldLimit is 0, or a negative count,
                    // leaves the previous description text unchanged.
                    if (coins in 1..<goldLimit) {
                        viewBinding.tvPiggyBankDesc.text = "已存${coins}金币，存满后可全部领取"
                    }
                }
                viewBinding.tvPiggyBankReceive.text = "去看剧"
                viewBinding.tvPiggyBankReceive.setTextColor(Color.parseColor("#FF0055"))
                viewBinding.tvPiggyBankReceive.background = getDrawable(R.drawable.bg_today_task_piggy_bank_watch)

                // In the watch state the button just closes the dialog and reports the jump, with
                // no navigation in this handler.
                viewBinding.tvPiggyBankReceive.setOnClickWithInterval {
                    dismiss()

                    // 上报存钱罐跳转点击事件
                    arguments?.getString(KEY_FROM_PAGE_ID)?.let { pageId ->
                        AnalyticsEvents.trackClick(
                            eventName = "pendant_welfare_pendant" + "-daily_task_saving_box_jump_click",
                            pageSource = pageId
                        ) {
                            putAnyValue("action", "click")
                            putAnyValue("page", pageId)
                            putAnyValue("last_page", PageSourceTracker.getCurrentPageSource())
                            putAnyValue("block", "daily_task")
                            putAnyValue("element_id", "jump_to_saving_box")
                            putAnyValue("ad_task", 30)
                        }
                    }
                }
            }
        } else {
            // 隐藏存金币UI
            viewBinding.piggyBankLayout.visibility = View.GONE
        }
    }

    /**
     * Applies a refresh without animation. When the item count matches, it copies each field into
     * the existing items by index, so the old and new lists must be in the same order, and then
     * notifies the view. Otherwise it replaces the list. The bubble state, bubble coin total and
     * piggy bank are updated afterwards.
     */
    private fun bindTaskData(
        viewBinding: DialogTodaytaskBinding,
        dialogFragment: TodayTaskDialog,
        task: Pair<Boolean, TodayTaskState>
    ) {
        // 初始化
        viewBinding.setState(task.second)
        FloatGoldJobPresent.adapterSignInfo()
        // 更新进度条和气泡
        if (dialogFragment.tasks.size == task.second.tasks.size) {
            // Editing items in place keeps the instance the view already holds. Only
            // notifyTasksChanged is needed, not a new setTasks call.
            for (i in 0..<dialogFragment.tasks.size) {
                dialogFragment.tasks[i].seconds = task.second.tasks[i].seconds
                dialogFragment.tasks[i].accumulatedSeconds = task.second.tasks[i].accumulatedSeconds
                dialogFragment.tasks[i].coinVal = task.second.tasks[i].coinVal
                dialogFragment.tasks[i].coinText = task.second.tasks[i].coinText
                dialogFragment.tasks[i].make = task.second.tasks[i].make
                // 气泡状态
                dialogFragment.tasks[i].status = task.second.tasks[i].status
            }
            viewBinding.todayTaskView.notifyTasksChanged()
            val coins =
                dialogFragment.viewModel.calculateRemainSeconds(dialogFragment.tasks)
                    .toInt()
            viewBinding.todayTaskView.setTotalCoin(coins)
        } else {
            dialogFragment.tasks.clear()
            dialogFragment.tasks.addAll(task.second.tasks)
            viewBinding.todayTaskView.setTasks(dialogFragment.tasks)
            // A different item count means the positions can't be matched, so the list is rebuilt
            // and handed to the view again.
            val coins =
                dialogFragment.viewModel.calculateRemainSeconds(dialogFragment.tasks)
                    .toInt()
            viewBinding.todayTaskView.setTotalCoin(coins)
        }
        // 更新气泡state
        viewBinding.todayTaskView.updateBubbleState()

        // 气泡总计新增的时候先取上个周期气泡金币数 + 进行中的气泡
        viewBinding.todayTaskView.setBubblesCoin(
            GoldTaskProgress.previousCycleReward + task.second.bubblesCoin
        )

        // 更新存金币状态显示
        updatePiggyBank(
            viewBinding,
            task.second.piggyBankCoins,
            task.second.piggyBankLimit,
            task.second.piggyBankEnabled
        )

        // When the refresh's first flag is set, every task now at status 2 is collected at once,
        // using the same experiment choice as the collect button. With no such task, nothing is
        // requested.
        if (task.first) {
            val canShakeList = dialogFragment.tasks.filter {
                it.status == 2
            }

            if (canShakeList.isNotEmpty() == true) {
                // 根据实验策略选择调用哪个方法
                if (ABTestPresenter.isDividedRewardsEnabled()) {
                    dialogFragment.viewModel.coinCollectionWithTodayTaskFinishedV2(canShakeList)
                } else {
                    dialogFragment.viewModel.coinCollectionWithTodayTaskFinished(canShakeList)
                }
            }
        }
    }

}
