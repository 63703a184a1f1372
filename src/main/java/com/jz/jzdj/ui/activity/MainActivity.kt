package com.jz.jzdj.ui.activity

import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.core.view.children
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jz.jzdj.R
import com.jz.jzdj.app.BaseFloatViewActivity
import com.jz.jzdj.app.player.lastplay.notify.PlayerNotificationManager
import com.jz.jzdj.app.presenter.OperationPresenter
import com.jz.jzdj.app.presenter.ServerTimePresent
import com.jz.jzdj.app.vip.retrieve.VipFinalRetrieveGoodsDialog
import com.jz.jzdj.app.vip.retrieve.VipFirstWelfareOpenDialog
import com.jz.jzdj.data.response.NewLoginContentData
import com.jz.jzdj.data.response.NewSignContentData
import com.jz.jzdj.data.response.member.VipGoodsBean
import com.jz.jzdj.data.response.member.VipPayBean
import com.jz.jzdj.databinding.ActivityMainBinding
import com.jz.jzdj.databinding.ItemMainMenuInMainActBinding
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.log.PageSourceTracker
import com.jz.jzdj.pay.alipay.AlipayUtil
import com.jz.jzdj.ui.adapter.MainAdapter
import com.jz.jzdj.ui.dialog.NewLoginGuideDialog
import com.jz.jzdj.ui.dialog.SignInDialog
import com.jz.jzdj.ui.dialog.member.activities.MemberExperienceDialog
import com.jz.jzdj.ui.dialog.signIn.daily.DailySignInDialog
import com.jz.jzdj.ui.dialog.signIn.newuser.NewUserSignInDialog
import com.jz.jzdj.ui.view.MainMenu
import com.jz.jzdj.ui.viewmodel.MainViewModel
import com.lib.base_module.router.RouterJump
import com.lib.common.ext.showLoadingDialog
import event.ChangeFragmentTypeEvent
import event.SwitchTabEvent
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import wxpay.WxPayManager
import kotlin.jvm.internal.Ref

/**
 * 主界面：底部菜单切换五个主 Tab（剧场、发现、福利、追剧、我的）。
 * Opened by the route /app/main with the extras tab_type, sub_tab_type and exportUrl.
 */
@Route(path = "/app/main")
class MainActivity : BaseFloatViewActivity<MainViewModel, ActivityMainBinding>(R.layout.activity_main) {

    /** 主 Tab；type 是路由参数 tab_type 的值。 */
    enum class MainTab(val type: String, @StringRes val label: Int) {
        PAGE_THEATER("theater", R.string.main_tab_theater),
        PAGE_FIND("find", R.string.main_tab_find),
        PAGE_WELFARE("welfare", R.string.main_tab_welfare),
        PAGE_COLLECT("collect", R.string.main_tab_collect),
        PAGE_MINE("mine", R.string.main_tab_mine);

        companion object {
            /** The tab of that type, or null for an empty or unknown key. */
            @JvmStatic
            fun fromKey(key: String?): MainTab? = values().firstOrNull { it.type == key }
        }
    }

    @JvmField
    @Autowired(name = "exportUrl")
    var exportUrl: String = ""

    @JvmField
    @Autowired(name = "tab_type")
    var tabType: String = ""

    @JvmField
    @Autowired(name = "sub_tab_type")
    var subTabType: String = ""

    private var intentHandled = false
    private var selectedGoods: VipGoodsBean? = null
    private var finalRetrieveDialog: VipFinalRetrieveGoodsDialog? = null
    private lateinit var mainAdapter: MainAdapter

    override fun getTag(): String = "page_main"

    override fun registerEventBus(): Boolean = true

    override fun showToolBar(): Boolean = false

    override fun initView() {
        val items = viewModel.mainMenuItems
        mainAdapter = MainAdapter(this, items.map { it.tab })
        binding.mainPager.isUserInputEnabled = false
        binding.mainPager.offscreenPageLimit = items.size
        binding.mainPager.adapter = mainAdapter
        val inflater = LayoutInflater.from(this)
        items.forEach { item ->
            item.menuLabel.value = item.tab.label
            item.tabIcon.value = R.drawable.selector_main_tab_icon
            val menuBinding = ItemMainMenuInMainActBinding.inflate(inflater, binding.mainMenuLayout, false)
            menuBinding.lifecycleOwner = this
            menuBinding.item = item
            binding.mainMenuLayout.addView(
                menuBinding.root, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f)
            )
        }
        viewModel.onMainMenuClick = { _, data, _ ->
            AnalyticsEvents.trackClick("page_main_click_tab", getTag(), MainMenuClickParams(data))
            selectTab(data.tab.type, null, false)
        }
        binding.mainMenuLayout.children.mapNotNull(MainMenuFinder3).forEachIndexed { index, menu ->
            menu.setOnClickListener { viewModel.onMainMenuClick(it, items[index], index) }
        }
        viewModel.menuVisibleLiveData.value = true
        handleIntentTab()
    }

    override fun initObserver() {
        // The welfare tab's badge follows the coin box mark.
        viewModel.tabBadgeLiveData.observe(this) {
            viewModel.findMenuItem(MainTab.PAGE_WELFARE)?.redCircle?.value = it == true
        }
        viewModel.vipStatusLiveData.observe(this) { it.saveToUser() }
    }

    override fun initData() {
        viewModel.loadData()
        viewModel.shouldShowTabWelfareMark()
        viewModel.checkRedCircle()
        viewModel.getPageFindTopTabsConfig()
        viewModel.checkLastPlayInfo()
        PlayerNotificationManager.checkContinueIntent(intent)
        viewModel.playerNotificationBoot(this)
        lifecycleScope.launch {
            viewModel.launchUpgrade(this@MainActivity)
            runInitDialogs(this@MainActivity, Ref.BooleanRef(), OperationPresenter.POSITION_MAIN)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        intent?.let(PlayerNotificationManager::checkContinueIntent)
        ARouter.getInstance().inject(this)
        handleIntentTab()
    }

    /**
     * Opens the tab that tab_type names (the theater tab when it names none), then the page that
     * exportUrl names; an opened exportUrl marks the intent handled.
     */
    private fun handleIntentTab() {
        val tab = MainTab.fromKey(tabType) ?: MainTab.PAGE_THEATER
        if (!selectTab(tab.type, subTabType, false)) {
            selectTab(viewModel.mainMenuItems.first().tab.type, null, false)
        }
        if (exportUrl.isNotBlank()) {
            RouterJump.startUri(this, exportUrl)
            exportUrl = ""
            intentHandled = true
        }
    }

    /** Shows the tab of that type; false when the menu has no such tab. */
    private fun selectTab(type: String, subType: String?, smoothScroll: Boolean): Boolean {
        val (index, tab) = viewModel.findTabByType(type) ?: return false
        val previous = binding.mainPager.currentItem
        if (previous != index) {
            mainAdapter.notifyPageHidden(this, previous)
        }
        binding.mainPager.setCurrentItem(index, smoothScroll)
        mainAdapter.selectPage(this, index)
        viewModel.mainMenuItems.forEachIndexed { i, item -> item.selected.value = i == index }
        viewModel.updateSuspensionVisibility(tab)
        viewModel.jumpPair.value = tab.type to (subType ?: "")
        return true
    }

    /** A dark page (the video feed) turns the bottom menu dark. */
    fun setDarkBackground(dark: Boolean) {
        binding.mainMenuLayout.setBackgroundColor(if (dark) Color.BLACK else Color.WHITE)
        binding.mainMenuLayout.children.mapNotNull(MainMenuFinder1).forEach { it.setDarkMode(dark) }
    }

    fun setFinalRetrieveDialog(dialog: VipFinalRetrieveGoodsDialog) {
        finalRetrieveDialog = dialog
        dialog.setDismissListener { finalRetrieveDialog = null }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSwitchTabEvent(event: SwitchTabEvent) {
        selectTab(event.tabType, null, false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangeFragmentTypeEvent(event: ChangeFragmentTypeEvent) {
        handleChangeFragmentTypeEvent(this, event)
    }

    override fun onResume() {
        foregroundState.isForeground = true
        super.onResume()
    }

    override fun onPause() {
        foregroundState.isForeground = false
        super.onPause()
    }

    companion object {
        @JvmStatic
        val foregroundState = ForegroundState()

        @JvmStatic
        fun selectTab(activity: MainActivity, type: String, smoothScroll: Boolean) {
            activity.selectTab(type, null, smoothScroll)
        }

        /** True once the launch intent's exportUrl was opened. */
        @JvmStatic
        fun isIntentHandled(activity: MainActivity): Boolean = activity.intentHandled

        @JvmStatic
        fun setSelectedGoodsFor(activity: MainActivity, goods: VipGoodsBean) {
            activity.selectedGoods = goods
        }

        @JvmStatic
        fun createVipOrderFor(activity: MainActivity, goods: VipGoodsBean, payType: Int, userGroup: Int?, onError: () -> Unit) {
            activity.lifecycleScope.launch {
                createVipOrderAndPay(goods, activity, payType, userGroup, onError)
            }
        }

        @JvmStatic
        fun openPayFor(activity: MainActivity, bean: VipPayBean, goods: VipGoodsBean, userGroup: Int?) {
            AnalyticsEvents.reportClick(AnalyticsEvents.payPageConfirmClick, activity.getTag()) {
                put("action", "click")
                put("page", activity.getTag())
                putAnyValue("pay_way", bean.pay_way)
                OpenPayParams(goods, bean, userGroup).addOpenPayParams(this)
            }
            showLoadingDialog(activity, "支付中...")
            if (bean.pay_way == 2) {
                AlipayUtil.payWithLogging(bean.ali_pay_param, activity)
            } else if (bean.pay_way == 1) {
                WxPayManager.getInstance().pay(bean.wx_pay_param)
            }
        }

        /** 首充福利弹窗：suspends until it is closed, or returns at once when none is due. */
        @JvmStatic
        suspend fun showFirstVipWelfareDialogFor(activity: MainActivity) {
            val data = activity.viewModel.shouldShowFirstWelfareVipDialog().getOrNull()
            if (data == null || !data.isPop) return
            suspendCancellableCoroutine<Unit> { continuation ->
                val dialog = VipFirstWelfareOpenDialog.newInstance(data, 1, VipGoodsSelectionHandler(activity))
                dialog.setDismissListener(VipWelfareDialogDismissResume(continuation))
                dialog.show(activity.supportFragmentManager, "VipFirstWelfareOpenDialog")
            }
        }

        /**
         * 新用户福利引导弹窗 (its receive claims the new user's welfare) or the sign-in pop-up, as
         * the server offers; when it offers neither, the sign-in dialogs follow.
         */
        @JvmStatic
        suspend fun showNewUserWelfareOrSignInDialogFor(activity: MainActivity) {
            when (val data = activity.viewModel.shouldShowNewDialog()) {
                is NewLoginContentData -> {
                    val result = Ref.IntRef()
                    val action = suspendCancellableCoroutine<Int> { continuation ->
                        val dialog = NewLoginGuideDialog(activity, LoginGuideCallback(result))
                        dialog.setOnDismissListener(DismissResumeListener(continuation, result))
                        dialog.showWithBean(data)
                    }
                    if (action == 1 && activity.viewModel.getNewWelfare(1).isSuccessful) {
                        activity.showGetNewWelfareSucceedToast()
                    }
                }
                is NewSignContentData -> suspendCancellableCoroutine<Unit> { continuation ->
                    val dialog = SignInDialog(activity, data)
                    dialog.signInListener = object : SignInDialog.SignInListener {
                        override fun onSignIn(dialog: SignInDialog) {
                            AnalyticsEvents.trackClick(
                                AnalyticsEvents.dailySignConfirmClick, PageSourceTracker.getCurrentPageSource(), SignClickParams
                            )
                            activity.lifecycleScope.launch { activity.handleSignInClick(dialog) }
                        }
                    }
                    dialog.rewardListener = object : SignInDialog.RewardAdListener {
                        override fun onRewardGranted(positionId: Int, amount: Int) {
                            activity.lifecycleScope.launch { activity.showRewardedCoinToast(positionId, amount) }
                        }

                        override fun report() {}
                    }
                    dialog.setOnDismissListener(DismissResumeUnitListener(continuation))
                    AnalyticsEvents.trackShow(
                        AnalyticsEvents.dailySignPopShow, PageSourceTracker.getCurrentPageSource(), SignInDialogReporter.reportShow
                    )
                    dialog.show()
                }
                else -> showNewUserOrDailySignInDialogFor(activity)
            }
        }

        /** 新用户签到或每日签到弹窗，按服务端的展示策略。 */
        @JvmStatic
        suspend fun showNewUserOrDailySignInDialogFor(activity: MainActivity) {
            val result = activity.viewModel.shouldShowNewUserOrDailySignInDialog().getOrNull() ?: return
            val fm = activity.supportFragmentManager
            if (fm.isStateSaved) return
            // Suspends until the dialog closes, so the next start-up dialog waits for it.
            when {
                result.isShowNew -> suspendCancellableCoroutine<Unit> { continuation ->
                    val dialog = NewUserSignInDialog.newInstance(false)
                    dialog.onClose = NewUserSignInResumeA(continuation)
                    dialog.show(fm, "NewUserSignInDialog")
                }
                result.isShowDaily -> suspendCancellableCoroutine<Unit> { continuation ->
                    val dialog = DailySignInDialog.newInstance(false)
                    dialog.onDismiss = NewUserSignInResumeB(continuation)
                    dialog.show(fm, "DailySignInDialog")
                }
            }
        }

        /** 会员体验弹窗：suspends until it is closed, or returns at once when none is due. */
        @JvmStatic
        suspend fun showMemberExperienceDialogFor(activity: MainActivity) {
            val bean = activity.viewModel.shouldShowMemberExperienceDialog().getOrNull()
            if (bean?.vipRecommendType != 1 || bean.hasPop != true) return
            val priceOff = bean.goodsItem?.originProduct != null && bean.priceOffDurationSeconds > 0
            val remainMillisec = bean.priceOffDurationSeconds * 1000 - ServerTimePresent.getServerTime()
            suspendCancellableCoroutine<Unit> { continuation ->
                val dialog = MemberExperienceDialog.newInstance(
                    priceOff, remainMillisec, bean.goodsItem?.price ?: "", 0, ""
                )
                dialog.countDownDismissListener = MemberExperienceDialogResume(continuation)
                dialog.show(activity.supportFragmentManager, "MemberExperienceDialog")
            }
        }

        /** 运营弹窗 of that position. */
        @JvmStatic
        suspend fun showOperationDialogFor(activity: MainActivity, operationType: Int) {
            OperationPresenter.requestOperationConfig(activity, activity.supportFragmentManager, operationType)
        }
    }
}
