/*
 * Backs the short-video play page: the page observes the LiveData fields here, and they are filled
 * from network requests run through rxHttpRequest, from the barrage player's status flow and from
 * the speed controls. Speed state moves through applySpeedRate, which sets currentSpeed and
 * publishes the number and label. attachSpeedController and releaseSpeed bracket the speed panel
 * and toggle speedAttached. Theater data starts in loadTheaterFromIds, which stores theaterBasic;
 * theaterParentDetail can feed new ids back into it, and the id and title getters prefer the first
 * jump-list item over theaterBasic. Several suspend methods wrap a request in
 * suspendCancellableCoroutine and resume with a fallback value instead of throwing.
 */
package com.jz.jzdj.ui.viewmodel

import com.ss.ttvideoengine.strategy.source.StrategySource
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.jzdj.data.repository.TheaterRepository
import android.text.SpannableStringBuilder
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.loading.LoadingDialogEntity
import androidx.lifecycle.viewModelScope
import com.jz.jzdj.R
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.gold.behavior.FuncMenuBehaviorHelper
import com.jz.jzdj.app.gold.behavior.data.BehaviorTaskResultData
import com.jz.jzdj.app.player.barrage.BarragePlayController
import com.jz.jzdj.app.player.barrage.model.BarrageModel
import com.jz.jzdj.app.player.lastplay.LastPlayHelper
import com.jz.jzdj.app.player.speed.SpeedController
import com.jz.jzdj.app.player.speed.data.SpeedRate
import com.jz.jzdj.app.vip.VipGiftsReceiver
import com.jz.jzdj.data.repository.VipRepository
import com.jz.jzdj.data.response.DeliveryUserSignInData
import com.jz.jzdj.data.response.FirstWelfareRetrieveGoodsBean
import com.jz.jzdj.data.response.JumpTheaterItemBean
import com.jz.jzdj.data.response.OperationConfigBean
import com.jz.jzdj.data.response.OriginalPriceRetrieveGoodsBean
import com.jz.jzdj.data.response.OriginalPriceRetrieveGoodsVM
import com.jz.jzdj.data.response.RecommendTextData
import com.jz.jzdj.data.response.RecommendVipBean
import com.jz.jzdj.data.response.Resource
import com.jz.jzdj.data.response.TheaterBasic
import com.jz.jzdj.data.response.TheaterDetailBean
import com.jz.jzdj.data.response.TheaterDetailRecommendBean
import com.jz.jzdj.data.response.VipUnlockWithLaunchVipVM
import com.jz.jzdj.data.response.member.MemberActivitiesBean
import com.jz.jzdj.data.response.member.VipGoodsListBean
import com.jz.jzdj.data.response.member.VipOrderStatus
import com.jz.jzdj.data.response.member.VipStatusBean
import com.jz.jzdj.ui.utils.PublishLiveData
import com.jz.jzdj.ui.utils.YoungModeHelper
import com.jz.remote.config.RemoteConfig
import com.kuaishou.akdanmaku.data.DanmakuItemData
import com.lib.base_module.User
import com.lib.base_module.net.rxHttpRequest
import com.lib.base_module.net.rxHttpRequestCallBack
import com.lib.common.awaitBackgroundWithTimeout
import com.lib.common.awaitFront
import com.lib.common.ext.appContext
import com.ss.ttvideoengine.TTVideoEngine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import network.connectivity.NetworkMonitor

class ShortVideoViewModel : ExpiryVideoBaseViewModel() {

    /**
     * Null until loadTheaterBasic succeeds; while it is null, theaterParentDetail asks for id 0,
     * getCurrentTheaterParentId returns -1 and getTheaterTitle returns an empty string.
     */
    var theaterBasic: TheaterBasic? = null

    // What the detail holder's layout binds (HolderPlayVideoDetailBinding): the info and action
    // rows, the tag line, the bottom barrage bar, the share icon and the title.
    val hideInfo = MutableLiveData(false)
    val showTag = MutableLiveData(false)
    val useBottomBarrage = MutableLiveData(false)
    val shareIconRes = MutableLiveData<Int>()
    val showActions = MutableLiveData(true)
    // the barrage player's switch, as the init below mirrors it
    val barrageEnabled: LiveData<Boolean> get() = speedEnabledLiveData
    val titleText = MutableLiveData("")
    var autoPlayEnabled: Boolean = false
    /**
     * Starts at -1, and loadJumpList and loadPlayInfo send it to the repository unchanged, so
     * setCurrentIndex has to run before either of them.
     */
    @JvmField var currentIndex: Int = -1
    @JvmField val theaterRecommendLiveData = MutableLiveData<TheaterDetailRecommendBean>()
    @JvmField val followLiveData = MutableLiveData<Boolean>()
    @JvmField val recommendVipLiveData = MutableLiveData<RecommendVipBean>()
    @JvmField val vipGoodsLiveData = MutableLiveData<VipGoodsListBean>()
    @JvmField val vipOrderStatusLiveData = MutableLiveData<VipOrderStatus>()
    @JvmField val vipStatusLiveData = MutableLiveData<VipStatusBean>()
    /**
     * loadJumpList writes here only when the list is non-empty, so an empty response keeps the
     * previous list; the parent-id and title getters read only its first item.
     */
    @JvmField val jumpTheaterLiveData = PublishLiveData<List<JumpTheaterItemBean>>()
    @JvmField val vipPopupVisibleLiveData = MutableLiveData(false)
    @JvmField val loadingLiveData = MutableLiveData<Boolean>(false)
    @JvmField val vipEnabledLiveData = MutableLiveData(false)
    @JvmField val visibleLiveData = MutableLiveData<Boolean>(true)
    @JvmField val noticeLiveData = MutableLiveData<String>()
    @JvmField val recommendTextLiveData = MutableLiveData<RecommendTextData>()
    /**
     * cancelOrder posts the number 200 here when the repository returns a non-null result.
     */
    @JvmField val anyLiveData = MutableLiveData<Any>()
    // Young-mode player: the episode list changed (page and play again), and a request's outcome.
    @JvmField val changeItemList = MutableLiveData<Unit>()
    @JvmField val requestResult = MutableLiveData<Boolean>()
    /**
     * Read from the network monitor on every access, so it follows connectivity rather than the
     * barrage switch held in speedEnabledLiveData.
     */
    val isDanmakuEnabled: Boolean
        get() = NetworkMonitor.instance.isConnected()

    @JvmField val operationConfigLiveData = MutableLiveData<OperationConfigBean>()
    @JvmField val memberLiveData = MutableLiveData<Boolean>()
    @JvmField val tipShownLiveData = MutableLiveData<Boolean>(false)
    @JvmField val titleLiveData = MutableLiveData<String>()
    @JvmField val memberActivitiesLiveData = MutableLiveData<MemberActivitiesBean>()
    @JvmField val durationLiveData = MutableLiveData(0L)
    @JvmField val spannableLiveData = MutableLiveData<SpannableStringBuilder>()
    @JvmField val firstWelfareLiveData = MutableLiveData<FirstWelfareRetrieveGoodsBean>()
    private val speedTextLiveData = MutableLiveData<String>()
    /**
     * Seeded with the barrage player's state at construction; the init block then keeps it in
     * step, and both barrageEnabled and getSpeedEnabledLiveData expose it.
     */
    private val speedEnabledLiveData = MutableLiveData(BarragePlayController.BarragePlayer.isEnabled())
    @JvmField val playLiveData = MutableLiveData<Unit>()
    @JvmField val speedValueLiveData = MutableLiveData<Float>()
    /**
     * Starts as the share icon, and updateSpeedIcon replaces it with the icon that
     * funcMenuBehaviorHelper chooses.
     */
    private val speedIconLiveData = MutableLiveData(R.mipmap.icon_share)
    @JvmField val behaviorTaskLiveData = MutableLiveData<BehaviorTaskResultData>()
    @JvmField val vipUnlockLiveData = MutableLiveData<VipUnlockWithLaunchVipVM>()
    @JvmField val userGroupLiveData = MutableLiveData<Int>()
    @JvmField val nightModeLiveData = MutableLiveData(false)

    /**
     * Supplies the share icon and runs the like and share requests for like, share and
     * updateSpeedIcon.
     */
    private val funcMenuBehaviorHelper = FuncMenuBehaviorHelper()
    /**
     * True from attachSpeedController until releaseSpeed; changeSpeed does not touch it.
     */
    private var speedAttached: Boolean = false
    /**
     * Null until applySpeedRate runs; getCurrentSpeed fills it with fallbackRate on first use, and
     * applySpeedRate(null) sets it back to null.
     */
    private var currentSpeed: SpeedRate? = null
    private val barrageModel = BarrageModel()
    /**
     * One-shot text, written by setPendingContent and handed out by takePendingContent.
     */
    private var content: String = ""

    init {
        // Collected in viewModelScope for the view model's whole life. Each status emission
        // updates speedEnabledLiveData, and a true value also emits on playLiveData, so turning
        // barrage on produces one play event each time.
        BarragePlayController.BarragePlayer.statusFlow.onEach {
            speedEnabledLiveData.value = it
            if (it) {
                playLiveData.value = Unit
            }
        }.launchIn(viewModelScope)
    }

    fun getFilingShowDelayMs(): Int {
        // The remote value is in seconds and defaults to 5, so the default delay is 5 * 1000 =
        // 5000 ms.
        val second = RemoteConfig.getConfigValue("filing_show_second", 5).toInt()
        return second * 1000
    }

    val stateFlow: Flow<Boolean>
        get() = NetworkMonitor.instance.connectedFlow

    /**
     * These four methods forward to LastPlayHelper: clear or save the background time, and set or
     * clear its check flag. The page decides when each one runs.
     */
    fun clearLastPlay() {
        LastPlayHelper.clearBackgroundTime()
    }

    fun recordLastPlay() {
        LastPlayHelper.saveBackgroundTime()
    }

    fun pauseLastPlay() {
        LastPlayHelper.setCheckFlag()
    }

    fun resumeLastPlay() {
        LastPlayHelper.clearCheckFlag()
    }

    /** Returns the pending content once and clears it. */
    fun takePendingContent(): String {
        // An empty value returns at once and nothing is reset. Otherwise the text is copied out
        // before the field is reset to "", so a second call returns "".
        if (content.isEmpty()) return content

        val pendingContent = content

        content = ""

        return pendingContent
    }

    /**
     * Uses SpeedController.savedRate, not currentSpeed, and does not update currentSpeed or the
     * speed LiveData. The engine gets the rate only if it is non-null, while the panel and the
     * barrage text size always get it. For example, a saved 1.5X rate passes 1.5 to setTextSize.
     */
    fun attachSpeedController(engine: TTVideoEngine?, parent: ViewGroup) {
        speedAttached = true
        val rate = SpeedController.savedRate
        engine?.let { SpeedController.applySpeed(it, rate) }
        SpeedController.show(parent, rate, true)
        BarragePlayController.BarragePlayer.setTextSize(
            rate.rate
        )
    }

    /**
     * applySpeedRate runs before the engine is set, so the label switches to the speed_title
     * string even when engine is null.
     */
    fun initSpeed(engine: TTVideoEngine?) {
        val rate = SpeedController.fallbackRate
        applySpeedRate(rate)
        engine?.let { SpeedController.applySpeed(it, rate) }
    }

    /**
     * Lazy default: the first call with no rate stored applies fallbackRate, which also publishes
     * its value and label, and every call after that returns the stored rate.
     */
    fun getCurrentSpeed(): SpeedRate {
        val current = currentSpeed
        if (current != null) return current

        val configured = SpeedController.fallbackRate
        applySpeedRate(configured)
        return configured
    }

    /**
     * A null rate clears currentSpeed but leaves both LiveData values as they were. The label
     * check uses SpeedRate's equals: a rate equal to fallbackRate shows the speed_title string,
     * and any other rate shows its number plus "X", so a rate of 1.5 gives "1.5X".
     */
    fun applySpeedRate(rate: SpeedRate?) {
        currentSpeed = rate
        if (rate != null) {
            speedValueLiveData.value = rate.rate
        }

        if (rate == SpeedController.fallbackRate) {
            speedTextLiveData.value = appContext.getString(R.string.speed_title)
        } else {
            if (rate != null) {
                speedTextLiveData.value = rate.rate.toString() + "X"
            }
        }
    }

    /**
     * Runs on viewModelScope in a fixed order: first the state and LiveData, then the engine if
     * present, then the panel. The panel is shown with false here, while attachSpeedController
     * passes true.
     */
    fun changeSpeed(engine: TTVideoEngine?, rate: SpeedRate, parent: ViewGroup) {
        viewModelScope.launch {
            applySpeedRate(rate)
            engine?.let { SpeedController.applySpeed(it, rate) }
            SpeedController.show(parent, rate, false)
        }
    }

    /**
     * getCurrentSpeed may set fallbackRate if no rate was ever applied. That rate goes back to the
     * engine and sets the barrage text size after the controller is stopped, and only then does
     * speedAttached turn false.
     */
    fun releaseSpeed(engine: TTVideoEngine?) {
        val rate = getCurrentSpeed()
        if (engine != null) {
            SpeedController.applySpeed(engine, rate)
        }
        SpeedController.stop()
        BarragePlayController.BarragePlayer.setTextSize(
            rate.rate
        )
        speedAttached = false
    }

    fun delayShareTaskTip(result: BehaviorTaskResultData) {
        // The result is posted only after both awaits return. If viewModelScope is cancelled
        // first, behaviorTaskLiveData never receives it.
        viewModelScope.launch {
            awaitBackgroundWithTimeout(2000L)
            awaitFront()
            behaviorTaskLiveData.value = result
        }
    }

    fun getUserGroup() {
        rxHttpRequest {
            onRequest = {
                UserGroupLoader(this@ShortVideoViewModel).load()
            }
        }
    }

    fun isSpeedAttached(): Boolean = this.speedAttached

    fun applySpeedToEngine(engine: TTVideoEngine?) {
        // A null engine does nothing. Otherwise getCurrentSpeed may first apply fallbackRate and
        // publish it.
        if (engine != null) {
            SpeedController.applySpeed(engine, this.getCurrentSpeed())
        }
    }

    fun getFirstWelfareLiveData(): MutableLiveData<FirstWelfareRetrieveGoodsBean> = firstWelfareLiveData

    fun getFirstWelfareVipData() {
        rxHttpRequest {
            onRequest = {
                FirstWelfareVipLoader(this@ShortVideoViewModel).load()
            }
            loadingType = 0
            loadingMessage = "加载中....."
            requestCode = "v1/vip/stay_pop"
        }
    }

    /**
     * The caller stays suspended until GetNewWelfareRequest resumes the continuation it is given,
     * with a result or an exception.
     */
    suspend fun getNewWelfare(getScene: Int): Resource<DeliveryUserSignInData> =
        suspendCancellableCoroutine { continuation ->
            rxHttpRequest(GetNewWelfareRequest(getScene, continuation))
        }

    /**
     * This resumes with Unit when there is no original-price offer to show or the request fails.
     * Otherwise it resumes with the view model built from it.
     */
    suspend fun getOriginalPriceRetrieveGoods(): Any? =
        suspendCancellableCoroutine<Any?> { continuation ->
            viewModelScope.launch {
                // Launched in viewModelScope, so the check runs there rather than in the caller's
                // context. The caller resumes only when OriginalPriceCheck resumes the
                // continuation.
                OriginalPriceCheck(continuation, this@ShortVideoViewModel).run()
            }
        }

    suspend fun loadRetrieveGoods(): Any? =
        suspendCancellableCoroutine<Any?> { continuation ->
            viewModelScope.launch {
                // Any exception from the request or from await resumes with Unit instead of being
                // thrown. A success resumes with the value as is, even null, so callers tell the
                // cases apart by type.
                runCatching { VipRepository.getPersuadeStayPop().await() }
                    .onSuccess { continuation.resume(it) }
                    .onFailure { continuation.resume(Unit) }
            }
        }

    /**
     * Every missing text falls back to a default. tip is parts 0 and 1 joined, a line break, then
     * part 2, and getOrNull keeps short lists from throwing. For example, a one-item contents list
     * gives its own first part plus the default second and third parts. tipLight repeats the
     * second part, the same text that sits in the middle of tip.
     */
    fun buildOriginalPriceVm(it: OriginalPriceRetrieveGoodsBean): OriginalPriceRetrieveGoodsVM =
        OriginalPriceRetrieveGoodsVM(
            title = it.title ?: ("享全部热门好剧 "),
            goods = it.item,
            tip = buildString {
                append(it.contents?.getOrNull(0) ?: "当前价格已是")
                append(it.contents?.getOrNull(1) ?: "历史最低价")
                append('\n')
                append(it.contents?.getOrNull(2) ?: "每日新增全网爆款，开通享千部精品好剧！")
            },
            tipLight = it.contents?.getOrNull(1) ?: "历史最低价",
            url = it.backgroundUri,
            userGroup = it.userGroup,
            isPop = it.isPop
        )

    /** Loads the basic info of the first non-blank id in a comma separated list. */
    fun loadTheaterFromIds(theaterIds: String?) {
        // A null list, young mode or disabled personalized content each return silently, without a
        // request.
        if (theaterIds == null) return
        if (YoungModeHelper.isYoungModeEnabled()) return
        if (!ConfigPresenter.isPersonalizeContentEnabled()) return

        // Blank entries are dropped but the rest are not trimmed. For example, " ,12,15" loads
        // "12", while "12 ,15" loads "12 " with its space.
        val ids = theaterIds.split(",")
            .map { it.takeIf { it.isNotBlank() } }
            .filterNotNull()

        if (ids.isEmpty()) {
            return
        }

        loadTheaterBasic(ids[0])
    }

    /**
     * A failed request skips the assignment, so theaterBasic keeps its previous value.
     */
    private fun loadTheaterBasic(theaterId: String) {
        rxHttpRequest {
            onRequest = {
                theaterBasic = TheaterRepository.parentBasic(theaterId).await()
            }
        }
    }

    fun theaterParentDetail(showLoading: Boolean = false) {
        rxHttpRequest {
            // The parent id becomes 0 when theaterBasic is null or its id is not numeric. The
            // detail's jumpIds then go back through loadTheaterFromIds, which can replace
            // theaterBasic with the first jump target.
            onRequest = {
                val detail = TheaterRepository.detail(theaterBasic?.theaterParentId.orEmpty().toIntOrNull() ?: 0)
                    .await()
                loadTheaterFromIds(detail.jumpIds)
            }
            // loadingType is set to 1 only when showLoading is true; otherwise the request keeps
            // its default.
            if (showLoading)
                loadingType = 1
        }
    }

    fun getTheaterDetailRecommend(type: Int) {
        rxHttpRequest {
            onRequest = {
                TheaterDetailRecommendLoader(this@ShortVideoViewModel, type).load()
            }
            requestCode = "v1/theater_parent/hot"
        }
    }

    fun detailRecommendShow() {
        rxHttpRequest {
            configureReportRequest()
        }
    }

    fun recommendText() {
        rxHttpRequest {
            onRequest = {
                ShortVideoViewModelRecommendTextCoroutine(this@ShortVideoViewModel)
            }
            requestCode = "v1/newuser/retain"
        }
    }

    fun report(deviceId: String, extra: String?, userId: String) {
        // A null extra is sent as an empty string.
        rxHttpRequest(ShortVideoViewModelReportRequest(deviceId, extra.orEmpty(), userId))
    }

    fun getAnyLiveData(): MutableLiveData<Any> {
        return anyLiveData
    }

    fun getRecommendTextLiveData(): MutableLiveData<RecommendTextData> {
        return recommendTextLiveData
    }

    fun getRecommendVipLiveData(): MutableLiveData<RecommendVipBean> {
        return recommendVipLiveData
    }

    fun getTheaterRecommendLiveData(): MutableLiveData<TheaterDetailRecommendBean> {
        return theaterRecommendLiveData
    }

    fun getJumpTheaterLiveData(): PublishLiveData<List<JumpTheaterItemBean>> {
        return jumpTheaterLiveData
    }

    /** Prefers the first jump item, falls back to the current theater. */
    fun getCurrentTheaterParentId(): Int {
        // For example, with no jump list and a theaterBasic id of "abc", toIntOrNull gives null
        // and the result is -1. A null theaterBasic goes through "-1" to the same -1.
        val bean = jumpTheaterLiveData.value?.firstOrNull()
        if (bean != null) return bean.theater_parent_id
        val theaterParentId = theaterBasic?.theaterParentId ?: "-1"
        return theaterParentId.toIntOrNull() ?: -1
    }

    fun getTheaterTitle(): String {
        // Same order as getCurrentTheaterParentId: the first jump item's title, then
        // theaterBasic's title, then an empty string.
        val bean = jumpTheaterLiveData.value?.firstOrNull()
        if (bean != null) return bean.title
        return theaterBasic?.title ?: ""
    }

    fun followTheater(
        vid: Int,
        from: Int,
        error: MutableLiveData<String>? = null,
        useDefaultToast: Boolean,
        isAutoCollect: Boolean = false
    ): MutableLiveData<String>? {
        // Returns the LiveData from rxHttpRequestCallBack, which onRequest fills through
        // iAwaitLiveData. An error message reaches `error` only when useDefaultToast is false.
        return rxHttpRequestCallBack {
            onRequest = {
                iAwaitLiveData?.value = TheaterRepository.followTheater(2, vid, useDefaultToast = useDefaultToast, isAutoCollect = isAutoCollect)
            }
            onError = {
                if (!useDefaultToast) error?.value = it.message
            }
        }
    }

    fun unFollowTheater(
        vid: Int,
        from: Int,
        error: MutableLiveData<String>? = null
    ): MutableLiveData<String>? {
        // Same repository call as followTheater with the same leading 2; isSave = false turns it
        // into an unfollow. Every error message goes to `error` when one is given.
        return rxHttpRequestCallBack {
            onRequest = {
                iAwaitLiveData?.value = TheaterRepository.followTheater(2, vid, isSave = false)
            }
            onError = {
                error?.value = it.message
            }
        }
    }

    fun theaterAdSave(
        theaterParentId: Int,
        theaterId: Int,
        num: Int
    ): MutableLiveData<TheaterDetailBean>? {
        return rxHttpRequestCallBack(ShortVideoViewModelTheaterAdSaveRequest(theaterParentId, theaterId, num))
    }

    fun getFollowLiveData(): MutableLiveData<Boolean> {
        return this.followLiveData
    }

    fun recordWatchVideo(videoId: Int) {
        // An id of 0 is skipped without a request.
        if (videoId == 0) return
        rxHttpRequest(ShortVideoViewModelRecordWatchVideoRequest(videoId))
    }

    fun getVipRecommendBean(closeWindow: Boolean = false) {
        rxHttpRequest {
            onRequest = {
                recommendVipLiveData.value =
                    VipRepository.getRecommendVip().await()?.apply {
                        this.closeWindow = closeWindow
                    }
            }
            loadingType = 0
            loadingMessage = "加载中....."
            requestCode = "v1/vip/goods/recommend"
        }
    }

    fun getVipCouponInfo() {
        // Users on the VIP channel return at once and no request is made.
        if (User.isVipChannel()) {
            return
        }
        rxHttpRequest {
            onRequest = {
                VipCouponInfoLoader(this@ShortVideoViewModel).load()
            }
            loadingType = 0
            requestCode = "v1/pay/vip_recommend_pop"
        }
    }

    fun showNotice() {
        rxHttpRequest {
            onRequest = {
                ShortVideoViewModelShowNoticeCoroutine(this@ShortVideoViewModel)
            }
            // The empty handler means a failure here posts nothing.
            onError = {}
            loadingMessage = "."
            requestCode = "v1/boot/isShow"
        }
    }

    fun getNoticeLiveData(): MutableLiveData<String> {
        return noticeLiveData
    }

    fun getVipPopupVisibleLiveData(): MutableLiveData<Boolean> {
        return vipPopupVisibleLiveData
    }

    /** Shows the page's loading dialog through the loading change that the page observes. */
    fun showLoading() {
        // Shows the dialog only; nothing in this class hides it again.
        loadingChange.loading.value = LoadingDialogEntity(loadingType = 1, isShow = true)
    }

    fun getLoadingLiveData(): MutableLiveData<Boolean> {
        return loadingLiveData
    }

    fun getVipEnabledLiveData(): MutableLiveData<Boolean> {
        return vipEnabledLiveData
    }

    fun getVisibleLiveData(): MutableLiveData<Boolean> {
        return visibleLiveData
    }

    fun getOperationConfigLiveData(): MutableLiveData<OperationConfigBean> {
        return operationConfigLiveData
    }

    fun getMemberLiveData(): MutableLiveData<Boolean> {
        return memberLiveData
    }

    fun getTipShownLiveData(): MutableLiveData<Boolean> {
        return tipShownLiveData
    }

    fun getTitleLiveData(): MutableLiveData<String> {
        return titleLiveData
    }

    fun getMemberActivitiesLiveData(): MutableLiveData<MemberActivitiesBean> {
        return memberActivitiesLiveData
    }

    fun getDurationLiveData(): MutableLiveData<Long> {
        return durationLiveData
    }

    fun getSpannableLiveData(): MutableLiveData<SpannableStringBuilder> {
        return spannableLiveData
    }

    fun getSpeedTextLiveData(): LiveData<String> {
        return speedTextLiveData
    }

    fun getSpeedEnabledLiveData(): LiveData<Boolean> = speedEnabledLiveData
    fun getPlayLiveData(): LiveData<Unit> = playLiveData
    fun getSpeedValueLiveData(): LiveData<Float> = speedValueLiveData
    fun getSpeedIconLiveData(): LiveData<Int> = speedIconLiveData

    fun updateSpeedIcon(hasShared: Boolean) {
        speedIconLiveData.value = funcMenuBehaviorHelper.getShareIcon(hasShared)
    }

    fun getBehaviorTaskLiveData(): LiveData<BehaviorTaskResultData> = behaviorTaskLiveData

    /**
     * A null result from the helper becomes Unit, so callers never get null.
     */
    suspend fun like(theaterId: Int, kind: Int, liked: Boolean): Any =
        funcMenuBehaviorHelper.requestLike(theaterId, kind, liked) ?: Unit

    fun share(page: Int, albumId: Int): LiveData<Any> {
        // Each call makes a new LiveData that receives exactly one value when the request ends:
        // the result, or Unit for null. Observers must attach to the returned instance.
        val resultLiveData = MutableLiveData<Any>()
        viewModelScope.launch {
            val result = funcMenuBehaviorHelper.requestShare(page, albumId)
            resultLiveData.value = result ?: Unit
        }
        return resultLiveData
    }

    suspend fun loadBarrage(id: Int): List<DanmakuItemData> =
        suspendCancellableCoroutine { continuation ->
            viewModelScope.launch {
                // Any failure resumes with an empty list, so callers never see an exception from
                // loading barrage.
                runCatching { barrageModel.load(id) }
                    .onSuccess { continuation.resume(it) }
                    .onFailure { continuation.resume(emptyList()) }
            }
        }

    fun showScrollOrSpeedGuideIfNeeded(parent: ViewGroup) {
        viewModelScope.launch {
            ShortVideoViewModelScrollGuideCoroutine(parent)
        }
    }

    var hasDanmuTest: Boolean = false

    fun getCurrentIndex(): Int {
        return currentIndex
    }

    fun setCurrentIndex(currentIndex: Int) {
        this.currentIndex = currentIndex
    }

    fun setPendingContent(content: String) {
        this.content = content
    }

    fun getVipUnlockLiveData(): MutableLiveData<VipUnlockWithLaunchVipVM> = vipUnlockLiveData

    fun loadVipUnlockWithLaunch() {
        rxHttpRequest {
            // Asks for pop-window type 8. A missing expr_group becomes "M" and a missing
            // user_group becomes 0, and both a null config and an error post null.
            onRequest = {
                vipUnlockLiveData.value = TheaterRepository.operationPopWindow(8).await()?.let { conf ->
                    VipUnlockWithLaunchVipVM(conf.expr_group ?: "M", conf.picture, conf.title, conf.desc, conf.button_picture, conf.user_group ?: 0)
                }
            }
            onError = {
                vipUnlockLiveData.value = null
            }
        }
    }

    fun getUserGroupLiveData(): MutableLiveData<Int> = userGroupLiveData

    fun getVipOrderStatus(orderId: String) {
        rxHttpRequest {
            onRequest = {
                loadVipOrderStatus(orderId)
            }
            loadingType = 0
            loadingMessage = "加载中....."
            requestCode = "v1/vip/order/buy_status"
        }
    }

    fun getVipOrderStatusLiveData(): MutableLiveData<VipOrderStatus> {
        return vipOrderStatusLiveData
    }

    fun getVipGoodsLiveData(): MutableLiveData<VipGoodsListBean> {
        return vipGoodsLiveData
    }

    fun getVipGoods(channel: Int = 0, closeWindow: Boolean = false) {
        rxHttpRequest {
            onRequest = {
                val resource = VipRepository.getVipGoodsList(channel).await()
                if (resource != null) {
                    vipGoodsLiveData.value = resource.apply {
                        this.closeWindow = closeWindow
                    }
                }
            }
        }
    }

    fun claimVipGift(watchDuration: Long) {
        // Both claim methods only hand data to VipGiftsReceiver; nothing here posts a result.
        VipGiftsReceiver.addWatchDuration(watchDuration)
    }

    fun claimVipGiftById(theaterId: Int) {
        VipGiftsReceiver.addTheaterId(theaterId)
    }

    fun getVipStatusLiveData(): MutableLiveData<VipStatusBean> {
        return vipStatusLiveData
    }

    fun getVipStatus() {
        rxHttpRequest {
            onRequest = {
                loadVipStatus()
            }
            loadingType = 0
            loadingMessage = "加载中....."
            requestCode = "v1/vip/info"
        }
    }

    fun getNightModeLiveData(): MutableLiveData<Boolean> = nightModeLiveData

    fun loadJumpList() {
        // Same young-mode and personalization gates as loadTheaterFromIds, and it uses
        // currentIndex as it stands.
        if (YoungModeHelper.isYoungModeEnabled()) return
        if (!ConfigPresenter.isPersonalizeContentEnabled()) return
        rxHttpRequest {
            onRequest = {
                val jumpTheater =
                    TheaterRepository.jumpList(
                        currentIndex
                    ).await().jump_list
                if (!jumpTheater.isNullOrEmpty()) {
                    jumpTheaterLiveData.value = jumpTheater
                }
            }
        }
    }

    /**
     * A failed request resumes the caller with Unit instead of the pay bean.
     */
    suspend fun createVipOrder(payWay: Int, productId: String?): Any? =
        suspendCancellableCoroutine<Any?> { continuation ->
            rxHttpRequest(CreateVipOrderRequest(payWay, productId.orEmpty(), continuation))
        }

    /**
     * A failed request resumes with Unit, the same as in createVipOrder.
     */
    suspend fun createVipSignOrder(payWay: Int, productId: String?): Any? =
        suspendCancellableCoroutine<Any?> { continuation ->
            rxHttpRequest(CreateVipSignOrderRequest(payWay, productId.orEmpty(), continuation))
        }

    fun cancelOrder(orderId: String?) {
        // A null or empty orderId returns without a request. A null response posts nothing to
        // anyLiveData.
        if (orderId.isNullOrEmpty()) return

        rxHttpRequest {
            onRequest = {
                VipRepository.cancelOrder().await()
                    ?.also {
                        anyLiveData.value = 200
                    }
            }
        }
    }

    /** Set while a VIP renewal prompt holds the pause icon on screen. */
    var shouldRefresh = false

    /** True after the user paused by hand, so the play icon stays hidden. */
    var isManualPaused = false

    /**
     * Playback state the page pushes in through the three setters below.
     */
    private var isBuffering = false
    private var isPlaying = false
    private var playSource: StrategySource? = null

    fun setBuffering(buffering: Boolean) {
        isBuffering = buffering
    }

    fun updatePlayState(playing: Boolean) {
        isPlaying = playing
    }

    fun updatePlaySource(source: StrategySource?) {
        playSource = source
    }

    /** A request from the play page; for ACTION_SPEED_CHANGE, index is the speed times 100. */
    data class UiEvent(val action: Int, val index: Int)

    fun handleEvent(event: UiEvent) {
        /**
         * Other actions are ignored. For example, index 125 gives 1.25f, and applySpeedRate then
         * publishes 1.25 and the label "1.25X" unless the new SpeedRate equals fallbackRate.
         */
        if (event.action == ShortVideoActivity2.ACTION_SPEED_CHANGE) {
            val speed = event.index / 100f
            applySpeedRate(SpeedRate(speed, "${speed}X"))
        }
    }

    fun saveSpeed(speed: Float) {
        // Only persists the speed; currentSpeed, the LiveData and the engine stay as they are.
        SpeedController.saveCustomSpeed(speed)
    }

    /** Loads the drama in currentIndex (its parent id) with its episodes into theaterDetail. */
    fun loadPlayInfo() {
        rxHttpRequest {
            // theaterDetail is replaced only when the request succeeds; a failure keeps the
            // previous detail.
            onRequest = {
                theaterDetail.value = TheaterRepository.detail(currentIndex).await()
            }
        }
    }
}
