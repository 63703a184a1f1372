/*
 * Holds the main screen's state as LiveData: the floating operating slot, the welfare tab badge,
 * VIP order and status results, the find-tab config and last-play jump events. Most network work
 * goes through rxHttpRequest blocks whose onRequest hands this view model to a helper loader or
 * task. Each suspending method wraps a request in suspendCancellableCoroutine and passes the
 * continuation on, so its caller resumes only when that helper resumes it. The slot's visibility
 * rests on shared state: _theaterOperateItem, suspensionDisabled and the tab passed to
 * updateSuspensionVisibility; loading, closing and failures all feed into that state.
 */
package com.jz.jzdj.ui.viewmodel

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jz.jzdj.app.AccountLoginManager
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.ext.validateString
import com.jz.jzdj.app.player.lastplay.LastPlayHelper
import com.jz.jzdj.app.player.lastplay.LastPlayInfo
import com.jz.jzdj.app.player.lastplay.notify.PlayerNotificationManager
import com.jz.jzdj.app.presenter.ABTestPresenter
import com.jz.jzdj.app.signin.SignInShowResult
import com.jz.jzdj.data.repository.AppConfigRepository
import com.jz.jzdj.app.upgrade.UpgradeLauncher
import com.jz.jzdj.app.vip.VipGiftsReceiver
import com.jz.jzdj.data.response.DeliveryUserDialogBean
import com.jz.jzdj.data.response.DeliveryUserSignInData
import com.jz.jzdj.data.response.FirstWelfareRetrieveGoodsBean
import com.jz.jzdj.data.response.RedCircleBean
import com.jz.jzdj.data.response.Resource
import com.jz.jzdj.data.response.SignInData
import com.jz.jzdj.data.response.WelFareTabMarkBean
import com.jz.jzdj.data.response.member.MemberActivitiesBean
import com.jz.jzdj.data.response.member.VipOrderStatus
import com.jz.jzdj.data.response.member.VipStatusBean
import com.jz.jzdj.findtab.model.FindTabBean
import com.jz.jzdj.findtab.model.FindTabsConfigBean
import com.jz.jzdj.findtab.view.FindFragment
import com.jz.jzdj.theatertab.data.TheaterOperateItemData
import com.jz.jzdj.ui.activity.MainActivity
import com.jz.jzdj.ui.activity.shortvideo.ad.PlayPageDrawAdSkipHelper
import com.jz.jzdj.ui.utils.PublishLiveData
import com.jz.jzdj.ui.view.MainMenu
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import com.lib.common.util.SPUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * 主界面的 ViewModel
 */
class MainViewModel : BaseViewModel() {

    /**
     * Backing value for the slot's visibility. suspensionVisibleLiveData returns this same mutable
     * object, so code outside this class can also write to it.
     */
    private val _suspensionVisible = MutableLiveData<Boolean>(false)
    /**
     * Only subType and the showPage flags are read here. It is set to null when
     * loadDragViewOperatingData reports an error.
     */
    private val _theaterOperateItem = MutableLiveData<TheaterOperateItemData>()
    val menuVisibleLiveData: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Starts false. delayShowCoinBox sets it to true, and nothing in this class sets it back to
     * false.
     */
    val tabBadgeLiveData: MutableLiveData<Boolean> = MutableLiveData(false)

    val suspensionVisibleLiveData: MutableLiveData<Boolean>
        get() = _suspensionVisible
    val theaterOperateItemLiveData: MutableLiveData<TheaterOperateItemData>
        get() = _theaterOperateItem

    val resultLiveData = MutableLiveData<Any>()

    /** 当前显示的主Tab */
    var currentTab: MainActivity.MainTab? = null

    /**
     * Set to true only after the close report in reportDragViewOperatingClose returns. Nothing
     * here resets it, so the slot stays hidden on every tab for the rest of this view model's
     * life.
     */
    var suspensionDisabled: Boolean = false

    /**
     * Holds the job from the latest delayShowCoinBox call; each call replaces it.
     */
    var coinBoxJob: Job? = null

    /**
     * 根据当前Tab和运营位的露出配置，更新悬浮运营位的显示状态
     */
    fun updateSuspensionVisibility(tab: MainActivity.MainTab) {
        // Recorded before the early returns, so it follows the latest tab even while the slot is
        // hidden.
        currentTab = tab
        // Checks run in order: disabled, then subType, then the flag for this tab. For example, a
        // suspension item with showPage.pageCollect true on PAGE_COLLECT gives true, while the
        // same item on PAGE_FIND or PAGE_WELFARE falls to else and gives false.
        if (suspensionDisabled) {
            _suspensionVisible.value = false
            return
        }

        // A null item gives a null subType, which differs from the literal, so the slot is hidden.
        // A null showPage later fails the == true test in the same way.
        if ("DisplayPositionClass_Suspension" != _theaterOperateItem.value?.subType) {
            _suspensionVisible.value = false
            return
        }

        // Tabs are matched by their type string, not by enum identity.
        when (tab.type) {
            MainActivity.MainTab.PAGE_THEATER.type -> {
                _suspensionVisible.value =
                    _theaterOperateItem.value?.showPage?.pageTheater == true
            }
            MainActivity.MainTab.PAGE_COLLECT.type -> {
                _suspensionVisible.value =
                    _theaterOperateItem.value?.showPage?.pageCollect == true
            }
            MainActivity.MainTab.PAGE_MINE.type -> {
                _suspensionVisible.value =
                    _theaterOperateItem.value?.showPage?.pageMe == true
            }
            else -> _suspensionVisible.value = false
        }
    }

    /**
     * 刷新数据
     */
    fun loadData() {
        // The two refreshes run synchronously. The order-flow request is launched and not awaited.
        // The drag-slot data loads only when isHgBenchmark is true; otherwise _theaterOperateItem
        // is left as it is.
        VipGiftsReceiver.refreshConfig()
        PlayPageDrawAdSkipHelper.refreshSkipState()
        viewModelScope.launch {
            ABTestPresenter.requestOrderFlow()
        }
        if (ABTestPresenter.isHgBenchmark()) {
            loadDragViewOperatingData()
        }
    }

    /**
     * Must be assigned before it is read, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var onMainMenuClick: (v: View, data: MainMenu.MenuData, tabIndex: Int) -> Unit

    /**
     * 主Tab配置：集中定义 Tab 与菜单的映射关系。
     * 需要根据个性化推荐开关改变主Tab的数量
     */
    val mainMenuItems: List<MainMenu.MenuData> = if (ConfigPresenter.isPersonalizeContentEnabled()) {
        // Built once when the view model is constructed, so later changes to the personalization
        // switch do not change the tabs. Here PAGE_FIND takes index 0 and PAGE_THEATER index 1.
        listOf(
            MainMenu.MenuData(MainActivity.MainTab.PAGE_FIND),
            MainMenu.MenuData(MainActivity.MainTab.PAGE_THEATER),
            MainMenu.MenuData(MainActivity.MainTab.PAGE_WELFARE),
            MainMenu.MenuData(MainActivity.MainTab.PAGE_COLLECT),
            MainMenu.MenuData(MainActivity.MainTab.PAGE_MINE),
        )
    } else {
        // Without PAGE_FIND the indices shift down by one: PAGE_THEATER is 0 and PAGE_MINE is 3.
        listOf(
            MainMenu.MenuData(MainActivity.MainTab.PAGE_THEATER),
            MainMenu.MenuData(MainActivity.MainTab.PAGE_WELFARE),
            MainMenu.MenuData(MainActivity.MainTab.PAGE_COLLECT),
            MainMenu.MenuData(MainActivity.MainTab.PAGE_MINE),
        )
    }

    /**
     * 根据类型查找已注册的主 Tab。
     *
     * @param tabType Tab 的 type 值
     * @return Tab 索引与枚举的配对；未找到时返回 null
     */
    fun findTabByType(tabType: String): Pair<Int, MainActivity.MainTab>? {
        // The index is the position in mainMenuItems. For example, with personalization off,
        // PAGE_COLLECT's type gives 2 to PAGE_COLLECT, and PAGE_FIND's type gives null.
        return mainMenuItems
            .withIndex()
            .firstOrNull { it.value.tab.type == tabType }
            ?.let { it.index to it.value.tab }
    }

    /**
     * 根据页签查找对应的菜单项。
     *
     * @param mainTab 需要查找的主 Tab
     * @return 对应的菜单项数据；未找到时返回 null
     */
    fun findMenuItem(mainTab: MainActivity.MainTab): MainMenu.MenuData? {
        // Returns null for a tab left out of the list, such as PAGE_FIND when personalization is
        // off.
        return mainMenuItems.firstOrNull { it.tab == mainTab }
    }

    val vipDialogShownLiveData = MutableLiveData<Boolean>()

    val deliveryUserDialogLiveData = MutableLiveData<Resource<DeliveryUserDialogBean>>()

    val signInShownLiveData = MutableLiveData<Boolean>()

    /**
     * Suspends until LoginSignInRequest resumes the continuation. If it never does, the caller
     * waits until its coroutine is cancelled.
     */
    suspend fun loginSignIn(): Resource<SignInData> = suspendCancellableCoroutine { continuation ->
        rxHttpRequest(LoginSignInRequest(continuation))
    }

    /**
     * The launched check is not awaited, so boot() runs without waiting for showGlobalNotification
     * to finish.
     */
    fun playerNotificationBoot(activity: MainActivity) {
        viewModelScope.launch {
            if (ConfigPresenter.shouldPlayerNotificationEnable) {
                PlayerNotificationManager.showGlobalNotification(activity)
            }
        }
        PlayerNotificationManager.boot()
    }

    val redCircleLiveData: MutableLiveData<RedCircleBean> = MutableLiveData()

    /**
     * 检查是否需要展示小红圈
     */
    fun checkRedCircle() {
        // Delegates to needsShowRedCircle. What happens with the result is up to RedCircleLoader,
        // which receives this view model.
        needsShowRedCircle()
    }

    fun needsShowRedCircle() {
        rxHttpRequest {
            onRequest = {
                RedCircleLoader(this@MainViewModel).load()
            }
        }
    }

    val jumpPair: MutableLiveData<Pair<String, String>> = MutableLiveData()

    /**
     * Starts from the user-scoped cached value under "find_tabs_config". With no cache, it falls
     * back to a single recommend tab with id -1 and city -1.
     */
    val findTabsConfig: MutableLiveData<FindTabsConfigBean> = MutableLiveData(
        SPUtils.getUserValue("find_tabs_config", FindTabsConfigBean(listOf(
            FindTabBean(-1, FindFragment.FindTab.TAB_RECOMMEND.type, "优选好剧")
        ), -1))
    )

    /**
     * Kept private and exposed as read-only LiveData through lastPlayLiveData, so only this class
     * publishes events.
     */
    private val lastPlayEvent = PublishLiveData<Pair<String, LastPlayInfo>>()

    val lastPlayLiveData: LiveData<Pair<String, LastPlayInfo>>
        get() = lastPlayEvent

    fun shouldShowDeliveryUserDialog() {
        rxHttpRequest {
            onRequest = {
                loadDeliveryUserDialog()
            }
            onError = {
                deliveryUserDialogFailed(it)
            }
        }
    }

    /**
     * city is used only in the error fallback. That fallback runs only when the current value is
     * null, and the initializer always sets a value.
     */
    fun getPageFindTopTabsConfig(city: Int = 0) {
        rxHttpRequest {
            onRequest = {
                loadFindTopTabsConfig()
            }
            onError = {
                if (findTabsConfig.value == null) {
                    // 发生错误且当前配置为空时，使用默认配置（正常情况下不会为 null）
                    findTabsConfig.value = FindTabsConfigBean(listOf(
                        FindTabBean(-1, FindFragment.FindTab.TAB_RECOMMEND.type, "优选好剧")
                    ), city)
                }
            }
        }
    }

    fun shouldShowTabWelfareMark() {
        rxHttpRequest {
            onRequest = {
                TabWelfareMarkTask(this@MainViewModel).run()
            }
            // Tags the request with its endpoint path.
            requestCode = "v1/box/info"
        }
    }

    /**
     * remain_secs is in seconds, for example 5 gives a delay of 5000 ms. Zero, negative or
     * missing values set the badge immediately.
     */
    fun delayShowCoinBox(welFareTabMarkBean: WelFareTabMarkBean): Job {
        val job = viewModelScope.launch {
            // 到达触发时间后展示福利 Tab 标记
            val time = welFareTabMarkBean.remain_secs * 1000L
            if (time > 0L) {
                delay(time)
            }
            // Not reached if the job is cancelled during the delay. Because the job lives in
            // viewModelScope, clearing the view model also cancels it.
            tabBadgeLiveData.value = true
        }
        coinBoxJob = job
        return job
    }

    suspend fun launchUpgrade(activity: AppCompatActivity): Resource<String> {
        // Passes the upgrade check's Resource straight through to the caller.
        return UpgradeLauncher.checkUpgrade(activity)
    }

    /**
     * The helper gets the continuation and decides when, and with which Result, the caller
     * resumes.
     */
    suspend fun shouldShowFirstWelfareVipDialog(): Result<FirstWelfareRetrieveGoodsBean> = suspendCancellableCoroutine { continuation ->
        rxHttpRequest(fetchFirstWelfareRetrieveGoodsRequestConfig(continuation))
    }

    /**
     * On failure, as when neither popup shows, this resumes with Unit; otherwise with the popup's
     * data.
     */
    suspend fun shouldShowNewDialog(): Any? = suspendCancellableCoroutine<Any?> { continuation ->
        rxHttpRequest(NewDialogBlock(continuation))
    }

    suspend fun shouldShowMemberExperienceDialog(): Result<MemberActivitiesBean> = suspendCancellableCoroutine { continuation ->
        rxHttpRequest(requestMemberExperience(continuation))
    }

    suspend fun shouldShowNewUserOrDailySignInDialog(): Result<SignInShowResult> = suspendCancellableCoroutine { continuation ->
        rxHttpRequest(NewUserOrDailySignInBlock(continuation))
    }

    fun cancelOrder(orderId: String?) {
        // A null or empty id returns without any request.
        if (orderId.isNullOrEmpty()) {
            return
        }
        rxHttpRequest {
            onRequest = {
                cancelOrderResult()
            }
        }
    }

    fun checkLastPlayInfo() {
        // Only notifications whose first element is "jump" are published; all others are dropped.
        LastPlayHelper.resolveLastPlay { notify ->
            if (notify.first != "jump") {
                return@resolveLastPlay
            }
            lastPlayEvent.setValue(notify)
        }
    }

    fun report() {
        rxHttpRequest {
            // The whole request setup comes from reportRequestConfig, applied to this request
            // block.
            reportRequestConfig(this)
        }
    }

    /**
     * scene travels with the continuation into NewWelfareRequestConfig.
     */
    suspend fun getNewWelfare(scene: Int): Resource<DeliveryUserSignInData> = suspendCancellableCoroutine { continuation ->
        rxHttpRequest(NewWelfareRequestConfig(scene, continuation))
    }

    /**
     * 请求拖动圈运营数据
     */
    fun loadDragViewOperatingData() {
        // On error the cached item is cleared, so later updateSuspensionVisibility calls keep the
        // slot hidden until a load succeeds.
        rxHttpRequest {
            onRequest = {
                DragViewOperatingLoader(this@MainViewModel).load()
            }
            onError = {
                // 获取失败-清空缓存数据
                _theaterOperateItem.value = null
                _suspensionVisible.value = false
            }
        }
    }

    /**
     * 上报 拖动圈运营 关闭埋点
     */
    fun reportDragViewOperatingClose() {
        // suspensionDisabled becomes true only after the report returns. On error the slot is
        // hidden but the flag stays false, so the next updateSuspensionVisibility call can show it
        // again.
        rxHttpRequest {
            onRequest = {
                requestReportDragViewOperatingClose()
                suspensionDisabled = true
                _suspensionVisible.value = false
            }
            onError = {
                _suspensionVisible.value = false
            }
        }
    }

    val vipOrderStatusLiveData: MutableLiveData<VipOrderStatus> = MutableLiveData()

    /**
     * Sets loadingType 0 and a loading message, and tags the request with its endpoint path.
     */
    fun getVipOrderStatus(orderId: String) {
        rxHttpRequest {
            onRequest = {
                VipOrderStatusLoader(this@MainViewModel, orderId).load()
            }
            loadingType = 0
            loadingMessage = "加载中....."
            requestCode = "v1/vip/order/buy_status"
        }
    }

    val vipStatusLiveData: MutableLiveData<VipStatusBean> = MutableLiveData()

    fun getVipStatus() {
        rxHttpRequest {
            onRequest = {
                VipStatusLoader(this@MainViewModel).load()
            }
            loadingType = 0
            loadingMessage = "加载中....."
            requestCode = "v1/vip/info"
        }
    }

    /**
     * 执行小程序承接流程。该方法会根据当前持有状态决定是否启动小程序承接任务。
     */
    suspend fun showMiniProgramHold(activity: AppCompatActivity): Boolean {
        // 从登录管理器中获取当前持有状态。
        val isLoginHold = AccountLoginManager.isHolding()
        // 输出当前持有状态的日志信息。
        "小程序承接判定是否有任务执行：$isLoginHold".validateString()
        // 如果当前处于持有状态，则启动协程来执行小程序承接相关操作。
        if (isLoginHold) {
            // 使用viewModelScope来确保协程生命周期与ViewModel一致。
            return suspendCancellableCoroutine {
                // The caller resumes once the hold dialog closes or its wait times out. Either way
                // this method returns true.
                viewModelScope.launch {
                    // The coroutine runs in viewModelScope, not in the caller's scope. The
                    // continuation it is given is the only thing that lets the caller resume.
                    MiniProgramHoldTask(it, activity).run()
                }
            }
        }
        // Returned at once when nothing is holding.
        return true
    }

    suspend fun signInCoinDouble(
        adType: Int
    ): Result<Int> = suspendCancellableCoroutine { continuation ->
        rxHttpRequest {
            onRequest = {
                SignInCoinDoubleTask(continuation, adType).run()
            }
            // An error resumes the caller with Result.failure wrapping the exception. Success is
            // resumed by SignInCoinDoubleTask.
            onError = {
                continuation.resume(
                    value = Result.failure(
                        exception = it
                    )
                )
            }
        }
    }

    /**
     * On failure this resumes with Unit, so callers must treat anything but the pay bean as a
     * failed order creation rather than expect an exception.
     */
    suspend fun createVipOrder(payWay: Int, productId: String?): Any? = suspendCancellableCoroutine<Any?> { continuation ->
        rxHttpRequest {
            // A null productId is sent as an empty string.
            configureVipPayRequest(payWay, productId.orEmpty(), continuation)
        }
    }

    /**
     * Same contract as createVipOrder: a failure yields Unit.
     */
    suspend fun createVipSignOrder(payWay: Int, productId: String?): Any? = suspendCancellableCoroutine<Any?> { continuation ->
        rxHttpRequest {
            // A null productId is sent as an empty string, as in createVipOrder.
            configureVipSignRequest(payWay, productId.orEmpty(), continuation)
        }
    }

    // The requests behind the calls above, each through the repository that holds its endpoint.

    private suspend fun requestReportDragViewOperatingClose() = AppConfigRepository.reportPositionClosed().await()
}
