/*
 * The view model for the theater tab screen. It loads the tab configuration and the home page
 * parts together, picks the top-right and floating operate items out of the positions, and
 * publishes everything as LiveData for the screen to observe. Scroll offsets written to
 * scrollOffsetSource set the back-to-top flag through an observer that stays registered until
 * onCleared. A last-play banner is resolved after a short delay and closes through
 * navigationEvent, either when the user clicks it or when a five-second job fires. VIP gifts,
 * closing the drag view and new-user welfare claims each use rxHttpRequest with their own success
 * and error handling.
 */
package com.jz.jzdj.theatertab.viewmodel

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.player.lastplay.LastPlayHelper
import com.jz.jzdj.app.player.lastplay.LastPlayInfo
import com.jz.jzdj.app.presenter.ABTestPresenter
import com.jz.jzdj.app.vip.VipGiftsReceiver
import com.jz.jzdj.app.vip.model.VipGiftsTip
import com.jz.jzdj.data.repository.AppConfigRepository
import com.jz.jzdj.data.repository.TheaterRepository
import com.jz.jzdj.data.repository.VipRepository
import com.jz.jzdj.data.repository.WelfareRepository
import com.jz.jzdj.data.response.DeliveryUserSignInData
import com.jz.jzdj.data.response.Resource
import com.jz.jzdj.search.vm.SearchHotWordVM
import com.jz.jzdj.theatertab.data.TheaterOperateItemData
import com.jz.jzdj.theatertab.model.TheaterTabsConfigBean
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import com.lib.common.ext.dpToPxInt
import com.lib.common.ext.observableWithGuard
import com.lib.common.ext.errorMessage
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import rxhttp.async
import kotlin.coroutines.resume

class TheaterViewModel : BaseViewModel() {

    val hotWords = MutableLiveData<List<SearchHotWordVM>>()

    val tabsConfig = MutableLiveData<TheaterTabsConfigBean>()

    val pendingVisible = MutableLiveData<Boolean>()

    val dragClose = MutableLiveData<Boolean>()

    val reportEvent = MutableLiveData<Unit>()

    val scrollOffset = MutableLiveData<Int>(0)

    /** Asks the resumed sub-list to stop, go back to its top and refresh. */
    val refreshEvent = MutableLiveData<Unit>()

    /** Counts the sub-lists' scroll state changes. */
    val scrollStateChangedCount = MutableLiveData<Int>(0)

    /** The vertical offset of the sub-list scrolled last. */
    val listScrollOffset = MutableLiveData<Int>(0)

    val lastPlayInfo = MutableLiveData<LastPlayInfo?>()

    val backToTopBtnLive = MutableLiveData<Boolean?>(false)

    val showMoreTabArrowLive = MutableLiveData<Boolean?>(false)

    /**
     * Its change callback copies the new value into backToTopBtnLive, so the screen observes that
     * LiveData rather than this property.
     */
    var mShowBackToTopBtn: Boolean by observableWithGuard(false) { backToTopBtnLive.value = it }

    private val scrollObserver = Observer<Int> {
        onScrollOffsetChanged(it)
    }

    /**
     * observeForever has no lifecycle owner, so the observer stays attached until onCleared
     * removes it; without that removal, this source would keep the view model referenced.
     */
    val scrollOffsetSource = MutableLiveData<Int>(0).apply {
        observeForever(scrollObserver)
    }

    var showMoreTabArrow: Boolean by observableWithGuard(false) { showMoreTabArrowLive.value = it }

    val bottomViewVisible = MutableLiveData<Boolean?>(false)

    /**
     * The first element is an action key ("to_player", "close" or "auto_close"). The second is the
     * LastPlayInfo to open, or false.
     */
    private val _navigationEvent = MutableLiveData<Pair<String, Any?>>()
    val navigationEvent: LiveData<Pair<String, Any?>> get() = _navigationEvent

    private val _vipGiftsTip = MutableLiveData<VipGiftsTip>()
    val vipGiftsTip: LiveData<VipGiftsTip> get() = _vipGiftsTip

    private val _vipGiftsResult = MutableLiveData<Any>()
    val vipGiftsResult: LiveData<Any> get() = _vipGiftsResult

    /**
     * Set by autoCloseLastPlayInfo. Either banner click cancels it, so a user action is not
     * followed by a late "auto_close".
     */
    private var autoCloseJob: Job? = null

    private val _topRightOperateItem = MutableLiveData<TheaterOperateItemData?>()
    val topRightOperateItem: LiveData<TheaterOperateItemData?> get() = _topRightOperateItem
    private val _suspensionOperateItem = MutableLiveData<TheaterOperateItemData?>()
    val suspensionOperateItem: LiveData<TheaterOperateItemData?> get() = _suspensionOperateItem

    private val _topRightVisible = MutableLiveData<Boolean>()
    val topRightVisible: LiveData<Boolean> get() = _topRightVisible
    private val _suspensionVisible = MutableLiveData<Boolean>(false)
    val suspensionVisible: LiveData<Boolean> get() = _suspensionVisible

    private fun setLastPlayInfo(info: LastPlayInfo) {
        // Listeners are attached only while primaryClickListener is null, so passing in the same
        // info object again keeps its existing pair of listeners.
        if (info.primaryClickListener == null) {
            info.primaryClickListener = View.OnClickListener { onLastPlayClick(info, it) }
            info.secondaryClickListener = View.OnClickListener { onLastPlayCloseClick(it) }
        }
        lastPlayInfo.value = info
    }

    private fun onLastPlayClick(info: LastPlayInfo, view: View) {
        autoCloseJob?.cancel()
        _navigationEvent.value = Pair("to_player", info)
    }

    private fun onLastPlayCloseClick(view: View) {
        autoCloseJob?.cancel()
        _navigationEvent.value = Pair("close", false)
    }

    // The back-to-top button shows once the list is scrolled past 662dp
    private fun onScrollOffsetChanged(value: Int) {
        mShowBackToTopBtn = value > 662.dpToPxInt()
    }

    fun loadTabAndPageData() {
        rxHttpRequest {
            setOnRequest {
                // Both requests start before either await, so they run at the same time.
                // tabsConfig is published as soon as the tabs arrive, even if the home request
                // later fails.
                val tabsDeferred = TheaterRepository.tabsConfig().async(this)
                val homeDeferred = TheaterRepository.homePageParts().async(this)
                tabsConfig.value = tabsDeferred.await()
                val homeData = homeDeferred.await()


                // If homePagePositionList is null, neither visibility flag is touched and each
                // keeps its previous value. For each subType, only the first matching entry is
                // used.
                homeData.homePagePositionList?.let { operate ->
                    val topRight = operate.list.firstOrNull { it.subType == "DisplayPositionClass_TopRight" }
                    if (topRight != null) {
                        _topRightOperateItem.value = topRight
                        _topRightVisible.value = true
                    }else{
                        _topRightVisible.value = false
                    }

                    val suspension = operate.list.firstOrNull { it.subType == "DisplayPositionClass_Suspension" }
                    if (suspension != null) {
                        // In the benchmark group the floating item stays hidden even when the
                        // server returns one, and _suspensionOperateItem keeps its old value.
                        if (ABTestPresenter.isHgBenchmark()) {
                            _suspensionVisible.value = false
                        } else {
                            _suspensionOperateItem.value = suspension
                            _suspensionVisible.value = true
                        }
                    }else{
                        _suspensionVisible.value = false
                    }

                }
                // With personalization off, the hot words are always cleared. With it on, a null
                // hotWordsList leaves the previous words in place, while a null inner list yields
                // an empty list.
                if (ConfigPresenter.isPersonalizeContentEnabled()) {
                    homeData.hotWordsList?.let { bean ->
                        hotWords.value = bean.list?.map {
                            SearchHotWordVM(
                                it.title,
                                it.image
                            )
                        } ?: emptyList()
                    }
                } else {
                    hotWords.value = emptyList()
                }
            }
            loadingType = 2
            // Hides both operate positions and clears the hot words. tabsConfig may already hold
            // the new tabs if that request finished first.
            setOnError {
                _topRightVisible.value = false
                _suspensionVisible.value = false
                hotWords.value = emptyList()
            }
        }

    }

    private fun loadVipGiftsInfo() {
        rxHttpRequest {
            setOnRequest {
                val tip = VipRepository.getVipGiftsTip().await()
                // A tip that fails isCheckPassed is dropped, so observers receive nothing for it.
                if (tip.isCheckPassed()) {
                    _vipGiftsTip.value = tip
                }
            }
        }
    }

    fun receiveVipGifts() {
        rxHttpRequest {
            setOnRequest {
                val result = VipRepository.receiveVipGifts().await()
                // The value is Any: the repository result on success, or the error message on
                // failure, so observers must check which one they got.
                _vipGiftsResult.value = result
            }
            setOnError {
                _vipGiftsResult.value = it.errorMessage()
            }
        }
    }

    fun reportDragViewOperatingClose() {
        rxHttpRequest {
            setOnRequest {
                AppConfigRepository.reportPositionClosed().await()
                // The floating view is hidden only after the server confirms the close; on failure
                // it is made visible again.
                _suspensionVisible.value = false
            }
            setOnError {
                _suspensionVisible.value = true
            }
        }
    }

    fun autoCloseLastPlayInfo() {
        // Emits "auto_close" after 5000 ms unless one of the banner clicks cancels this job first.
        autoCloseJob = viewModelScope.launch {
            delay(5000)
            _navigationEvent.value = Pair("auto_close", false)
        }
    }

    fun checkLastPlayInfo() {
        viewModelScope.launch {
            delay(500)
            // Only the "bottom_view" result shows the banner; it also clears the stored background
            // time. Any other type hides the bottom view.
            LastPlayHelper.resolveLastPlay { (type, info) ->
                when (type) {
                    "bottom_view" -> {
                        bottomViewVisible.value = true
                        LastPlayHelper.clearBackgroundTime()
                        setLastPlayInfo(info)
                    }

                    else -> {
                        bottomViewVisible.value = false
                    }
                }
            }
        }
    }


    fun checkVipGifts() {
        // loadVipGiftsInfo runs only if runIfEligible invokes this block.
        VipGiftsReceiver.runIfEligible {
            loadVipGiftsInfo()
        }
    }

    override fun onCleared() {
        super.onCleared()
        scrollOffsetSource.removeObserver(scrollObserver)
    }

    suspend fun getNewWelfare(getScene: Int): Resource<DeliveryUserSignInData> {
        // The coroutine suspends until either the success callback or the error callback resumes
        // it. A failure does not throw: it comes back as Resource.fail with code -1 and the error
        // message.
        return suspendCancellableCoroutine { continuation ->
            rxHttpRequest {
                setOnRequest {
                    continuation.resume(Resource.success(WelfareRepository.claimNewUserPrizeByScene(getScene).await()))
                }
                setOnError {
                    continuation.resume(Resource.fail(-1, it.errorMessage()))
                }
            }
        }


    }
}
