package com.jz.jzdj.ui.activity.shortvideo

import android.graphics.Rect
import android.os.CountDownTimer
import android.util.Log
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jz.jzdj.app.BaseFloatViewActivity
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.player.barrage.BarragePlayController
import com.jz.jzdj.app.presenter.ABTestPresenter
import com.jz.jzdj.app.presenter.FloatGoldJobPresent
import com.jz.jzdj.app.presenter.LastVideoBeforeADManager
import com.jz.jzdj.data.response.TheaterDetailBean
import com.jz.jzdj.data.response.TheaterDetailRecommendBean
import com.jz.jzdj.databinding.ActivityShortVideoBinding
import com.jz.jzdj.databinding.HolderPlayVideoDetailBinding
import com.jz.jzdj.databinding.HolderPlayVideoDetailV2Binding
import com.jz.jzdj.databinding.PopupBottomRecommandTheaterBinding
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.ui.activity.LoginOneKeyActivity
import com.jz.jzdj.ui.activity.shortvideo.ad.DetailDrawAdConfig
import com.jz.jzdj.ui.dialog.Dismissable
import com.jz.jzdj.ui.dialog.RecommendVideoDialog
import com.jz.jzdj.ui.dialog.member.expire.MemberExpireDialog
import com.jz.jzdj.ui.viewmodel.ShortVideoViewModel
import com.lib.base_module.User
import com.lib.common.ActivityMonitor
import com.lib.common.TaskChain
import com.lib.common.ext.logVerbose
import com.lib.common.ext.logWarn
import kotlinx.coroutines.Job
import l8.FollowChangeEvent
import l8.PlayerChangeEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/home/playDetail")
class ShortVideoActivity2 : BaseFloatViewActivity<ShortVideoViewModel, ActivityShortVideoBinding>(),
    Dismissable, ActivityMonitor.ForegroundListener {


    companion object {
        const val PLAYBACK_PRELOAD_COUNT = 28

        const val ACTION_DRAW_AD = 10

        const val ACTION_SET_VIP_STATE = 11

        const val CODE_COIN_SHORTAGE = 22

        const val ACTION_CODE_35 = 35

        const val ACTION_CODE_43 = 43

        const val ACTION_CODE_47 = 47

        const val ACTION_CODE_48 = 48

        const val CODE_VIP_RETRIEVE = 49

        const val CODE_AD_VIP = 38

        const val STATE_PLAYING = 3

        const val ACTION_CODE_4 = 4

    }

    @JvmField
    var countdownJob: Job? = null

    @Autowired(name = "theater_id") // （标记为需要自动注入）
    @JvmField
    var theaterId: Int = 0
    private var countdownJob2: Job? = null


    private var theaterDetailJob: Job? = null

    private lateinit var barrageController: BarragePlayController

    var autoPlayEnabled = false

    private var isBottomAdRequested = false

    var isSkipAdEnabled = false


    private var memberExpireDialog: MemberExpireDialog? = null

    private var theaterDetail: TheaterDetailBean? = null

    private val episodeList = ArrayList<PlayItem>()

    private var currItemBinding: ViewDataBinding? = null

    private var currentIndex = -1


    private var barrageIndex = 0
    private lateinit var adController: DetailDrawAdConfig
    private var barrageLoaded = false // 是否已加载
    private lateinit var adHelper: VideoDetailAdHelper


    private var adapter: VideoDetailAdapter? = null
    private var recommendVideoDialog: RecommendVideoDialog? = null
    private var currentPosition: Int = 0
    private var lastPlayTime: Long = 0L
    private lateinit var visibleRect: Rect//item区域

    private var recommendBinding: PopupBottomRecommandTheaterBinding? = null

    private var isCheckVip: Boolean = false

    var dramaPresenter: LastVideoBeforeADManager? = null

    private var lastPlayTime2 = 0L

    var countDownTimer: CountDownTimer? = null

    private var gestureCurrentPosition = 0


    /**
     * VIP users can play every episode. Without loaded detail nothing is unlocked; otherwise
     * episodes up to and including detail.unlock are open, e.g. unlock = 5 opens 1 to 5 and locks
     * 6.
     */
    fun isEpisodeUnlocked(dramaNum: Int): Boolean {
        if (User.isVip()) {
            return true
        }
        val detail = theaterDetail ?: return false
        return dramaNum <= detail.unlock
    }

    fun showNormalDrawAd(layout: FrameLayout, position: Int) {
        adHelper.showNormalDrawAd(layout, episodeList[position], {
            // The shown count only grows while below the maximum, so it caps there: with a maximum
            // of 3 it stays at 3.
            if (ConfigPresenter.getDrawAdShowCount() < ConfigPresenter.getDrawAdMaxCount()) {
                ConfigPresenter.increaseDrawAdShowCount()
            }
            onPageSettled(position)
        }, {
            val manager = getViewPagerLayoutManager()
            // True when there is no layout manager or it is still moving, and the page is no
            // longer the selected one. Only when the pager has settled, or the page is still
            // selected, is the count handled for this position.
            if (!(manager != null && !manager.isMove) && position != getCurrentIndex()) {
                setSpeedPopupShown(true)
            } else {
                setSpeedPopupShown(false)
                onCountChanged(position)
            }
        }, {
            resetScrollState()
        })
    }

    fun checkVisibleAdItems() {
        val childCount = binding.recyclerView.childCount
        for (i in 0 until childCount) {
            val childAt = binding.recyclerView.getChildAt(i) ?: continue
            val childAdapterPosition = binding.recyclerView.getChildAdapterPosition(childAt)
            val item = episodeList.getOrNull(childAdapterPosition)
            // getGlobalVisibleRect writes into visibleRect, so it must be initialised before this
            // runs. Children that are off screen or have no adapter position (-1, which getOrNull
            // turns into null) are skipped.
            if (item != null && item.isAd && childAt.getGlobalVisibleRect(visibleRect)) {
                onAdItemAttached(childAdapterPosition)
            }
        }
    }

    fun playVideo(position: Int) {
        Log.e("playVideo", "playVideo$position")
        // Only the selected page may start playback, so calls for other positions (for example
        // from pages still scrolling) are ignored. While currentIndex is -1, every call returns
        // here.
        if (position != currentIndex) {
            return
        }
        prepareForPlayback()
        val item = episodeList.getOrNull(position) ?: return
        val detailItem = item.detailItem ?: return
        // indexOf gives -1 when the item is not in the theaters list.
        theaterDetail?.let { it.currentPlayIndex = it.theaters.indexOf(item.detailItem) }
        if (shouldShowDrawAd(position)) {
            if (ABTestPresenter.isDetailV2Enabled()) {
                // The holder binding type depends on the detail-v2 flag. If the current binding is
                // the other type, playback is abandoned here, before the play check runs.
                val itemBinding = currItemBinding as? HolderPlayVideoDetailV2Binding ?: return
                adapter?.bindTheaterDetail(itemBinding, theaterDetail!!)
            } else {
                val itemBinding = currItemBinding as? HolderPlayVideoDetailBinding ?: return
                adapter?.bindTheaterDetail(itemBinding, theaterDetail!!)
            }
        }
        // If the play check fails, the player is stopped and a switch is requested; the source is
        // set only on success.
        TaskChain.getInstance().addTask(PlayCheckTask(theaterDetail!!, detailItem))
            .execute(object : TaskChain.Callback {
                override fun onFailure(code: Int, msg: String) {
                    getPlayer().stop()
                    onSwitchRequested()
                }

                override fun onSuccess() {
                    onWxPayCheck()
                    getPlayer().setDataSource(item, true)
                    viewModel.updatePlaySource(getPlayer().getCurrentSource())
                    var seconds = 0
                    // A completed record restarts from zero; otherwise playback resumes at the
                    // saved second.
                    dramaPresenter?.getRecord(theaterId, position)?.let { record ->
                        if (!record.isCompleted) {
                            seconds = record.progressSeconds
                        }
                    }
                    if (seconds > 0) {
                        // seekTo is given milliseconds, e.g. 75 saved seconds become 75000.
                        getPlayer().seekTo(seconds * 1000)
                        getPlayer().play()
                        dramaPresenter?.reset()
                    } else {
                        getPlayer().startPlay()
                    }
                    theaterDetail?.currentPlayVideo = detailItem.num
                    // A null URL is stored as an empty string.
                    theaterDetail?.currentPlayVideoUrl = detailItem.son_video_url ?: ""
                    getVideoDialog()?.refresh()
                    onPlayPositionChanged(position)
                }
            })
    }

    fun showNotScrollDrawAd(layout: FrameLayout, position: Int) {
        adHelper.showNotScrollDrawAd(layout, episodeList[position], {
            if (ConfigPresenter.getDrawAdShowCount() < ConfigPresenter.getDrawAdMaxCount()) {
                ConfigPresenter.increaseDrawAdShowCount()
            }
            val manager = getViewPagerLayoutManager()
            logVerbose(
                "showNotScrollDrawAd show isMove=${manager?.isMove}, position=$position, mCurrentPosition=${getCurrentIndex()}",
                "ShortVideoActivity2"
            )
            onPageSettled(position)
            val manager1 = getViewPagerLayoutManager()
            if (!(manager1 != null && !manager1.isMove) && position != getCurrentIndex()) {
                onUrlChanged("showCanNotScrollDrawAd  mNeedAdCannotScrollWhenIdle true")
                setLoadingMore(true)
            } else {
                setLoadingMore(false)
                onUrlChanged("setAdCanNotScroll 2 mNeedAdCannotScrollWhenIdle false")
                onRecoveryIndex(position)
            }
        }, {
            logWarn(
                "showNotScrollDrawAd fail mCurrentPosition=${getCurrentIndex()}, position=$position",
                "ShortVideoActivity2"
            )
            val manager = getViewPagerLayoutManager()
            if (!(manager != null && !manager.isMove) && position != getCurrentIndex()) {
                setSpeedPopupShown(true)
            } else {
                setSpeedPopupShown(false)
                onCountChanged(position)
            }
        }, {
            onUrlChanged("showCanNotScrollDrawAd call back")
            resetScrollState()
            onRechargeResult()
        })
    }

    /**
     * EventBus delivers this on the main thread, so the player and views can be touched directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleFollowChangeEvent(event: FollowChangeEvent) {
        logVerbose("FollowChangeEvent target id:${event.targetId}", "handleFollowChangeEvent")
        // Events for other theaters are ignored.
        if (theaterDetail?.id == event.targetId) {
            theaterDetail?.is_collect = if (event.isFollow) 1 else 0
            if (event.isFollow) {
                theaterDetail?.let { it.collect_number = (it.collect_number ?: 0) + 1 }
            } else {
                // A missing count counts as 1 before the decrement, so unfollowing gives 0, never
                // -1; following a missing count gives 1.
                theaterDetail?.let { it.collect_number = (it.collect_number ?: 1) - 1 }
            }
            // Type 2 toggles the follow view object directly; other types resync the bound follow
            // info from the fields set above.
            if (event.type == 2) {
                theaterDetail?.followVO?.toggle()
            } else {
                theaterDetail?.syncBindingFollowInfo()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handlePlayerChangeEvent(event: PlayerChangeEvent) {
        if (event.isPlaying) {
            FloatGoldJobPresent.resumeTask()
            saveProgressDefault()
        } else {
            resetAdState()
        }
    }

    fun checkShouldShowMemberExpireDialog() {
        // A pending expiry dialog takes precedence over the VIP hint unless auto play is on.
        // launchWhenResumed holds the show until the activity is resumed, so a fragment
        // transaction is not attempted while paused.
        if (memberExpireDialog != null && !autoPlayEnabled) {
            lifecycleScope.launchWhenResumed {
                memberExpireDialog?.let { dialog ->
                    dialog.setOnClickListener { showVipHintIfNeeded() }
                    dialog.setOnDismissListener { saveProgressDefault() }
                    dialog.show(supportFragmentManager, "MemberExpireDialog")
                }
                setFirstFrameShown(true)
                setRefreshing(true)
            }
        } else {
            showVipHintIfNeeded()
        }
    }

    fun loadAd() {
        adHelper.loadDrawAd(null, this)
    }

    fun showRecommendDialog(theaterDetailRecommendBean: TheaterDetailRecommendBean) {
        // The dialog and its listener are built once and reused; later calls only refresh its
        // data.
        if (recommendVideoDialog == null) {
            recommendVideoDialog = RecommendVideoDialog(this, object : RecommendVideoDialog.OnRecommendActionListener {

                override fun onClose() {
                    setCompleted(true)
                    saveProgressDefault()
                }

                override fun onNextClick() {
                    setCompleted(true)
                    // If User.get() is null, the comparison gives null, not false, so that case
                    // takes the "continue watching" branch below instead of the login one.
                    if (User.get()?.isLogin() == false) {
                        AnalyticsEvents.trackAction(
                            "pop_good_drama_login_click",
                            tag
                        )
                        LoginOneKeyActivity.openLogin(
                            loginPlace = 15,
                            onClick = {}
                        )
                    } else {
                        AnalyticsEvents.trackAction(
                            "pop_good_drama_continue_watching_click",
                            tag
                        )
                        saveProgressDefault()
                    }
                }

                override fun onItemSelected(theaterDetailBean: TheaterDetailBean) {
                    routeToPlayDetail(
                        theaterDetailBean.id,
                        12,
                        theaterDetailBean.title,
                        theaterDetailBean.id.toString()
                    )
                }
            })
        }
        recommendVideoDialog?.let { dialog ->
            dialog.setTheaterId(viewModel.theaterDetail.value?.id ?: 0)
            dialog.showWithData(
                theaterDetailRecommendBean,
                viewModel.recommendTextLiveData.value
            )
        }
        resetAdState()
        viewModel.reportDetailRecommendShow()
    }
}
