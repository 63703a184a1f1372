package com.jz.jzdj.ui.activity.collection

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.jz.jzdj.ui.activity.addLayout
import com.jz.jzdj.ui.activity.collection.model.VideoCollectionDetailsItemVm
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jz.jzdj.R
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.app.vip.retrieve.Dismissable
import com.jz.jzdj.app.vip.retrieve.VipRetrieveData
import com.jz.jzdj.app.vip.retrieve.VipRetrieveGoodsDialog
import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.data.response.member.VipGoodsBean
import com.jz.jzdj.data.response.member.VipPayBean
import com.jz.jzdj.databinding.ActivityVideoCollectionDetailsBinding
import com.jz.jzdj.app.gold.behavior.data.BehaviorTaskResultData
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.log.PageSourceTracker
import com.jz.jzdj.share.ShareData
import com.jz.jzdj.share.ShareDialog
import com.jz.jzdj.share.SharePlatform
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import event.FollowChangeEvent
import event.LikeChangeEvent
import org.greenrobot.eventbus.EventBus
import com.jz.jzdj.ui.activity.collection.model.VideoCollectionDetailsViewModel
import com.jz.jzdj.ui.activity.shortvideo.PlayListItem
import com.jz.jzdj.ui.activity.shortvideo.buildDirectSource
import com.jz.jzdj.pay.alipay.AlipayUtil
import com.jz.jzdj.ad.core.AdManager
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.presenter.AppMarketPresenter
import com.jz.jzdj.ui.activity.shortvideo.VideoDetailAdHelper
import com.jz.jzdj.ui.dialog.WxNotPayDialog
import com.jz.jzdj.ui.dialog.base.CommonDialog
import com.lib.common.ActivityMonitor
import com.lib.common.ext.getTopActivity as topActivity
import com.jz.jzdj.ui.dialog.NewVipRechargeDialog
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import wxpay.WxPayManager
import kotlin.coroutines.resume

/** The page name that the collection's click and show reports carry as `activity.tag`. */
val VideoCollectionDetailsActivity.tag: String get() = getTag()

/**
 * A drama collection's detail page: the collection's episodes in a list, collect, the bottom
 * banner ad and the VIP recharge with its retrieve offer. Opened by route with the collection id.
 */
@Route(path = "/app/collectionDetails")
class VideoCollectionDetailsActivity :
    BaseActivity<VideoCollectionDetailsViewModel, ActivityVideoCollectionDetailsBinding>(R.layout.activity_video_collection_details) {

    @JvmField
    @Autowired(name = "collection_id")
    var collectionId: Int = 0

    @JvmField
    @Autowired(name = "collected_parent_id")
    var collectedParentId: Int = 0

    @JvmField
    @Autowired(name = "collection_from_type")
    var collectionFromType: Int = 0

    var currentPosition = 0
    val videoList: ArrayList<PlayListItem> = ArrayList()

    /** The video of the selected page; null before the list has loaded. */
    @get:JvmName("currentVideoValue")
    var currentVideo: RecommendVideoBean? = null

    fun getCurrentVideo(): RecommendVideoBean? = currentVideo

    /** The page source that pay reports carry. */
    val maxRetry: String get() = PageSourceTracker.getCurrentPageSource()

    private var adapter: VideoCollectionListAdapter? = null
    internal var rechargeDialog: NewVipRechargeDialog? = null

    /** The retrieve offer shown over the recharge dialog, while it is open. */
    internal var vipRetrieveHelper: Dismissable? = null
    private var refreshInterval = 0
    private var pausedByUser = false
    private var closeClicked = false
    private var topAdShowing = false
    private var bottomAdJob: Job? = null
    private val adHelper = VideoDetailAdHelper(true, this, "collection")

    /** Set by a share, so that the next resume asks for the app-market prompt once. */
    private var marketPromptDue = false

    /** A WeChat order that was handed to WeChat; the next resume asks whether it was paid. */
    private var wxPayPending: VipPayBean? = null

    override fun getTag(): String = "page_collection_detail"

    override fun registerEventBus(): Boolean = false

    override fun initView() {
        binding.backImage.setOnClickListener { onBackPressed() }
        binding.collectLayout.setOnClickListener { onCollectClick() }
        binding.hintOpenVipLayout.setOnClickListener {
            AnalyticsEvents.trackClick(AnalyticsEvents.feedAdsVipClick, tag, FeedAdsClickLogger(this))
            showVipRecharge()
        }
        adapter = VideoCollectionListAdapter(this, viewModel).also {
            it.selectedIndexProvider = { currentPosition }
            it.itemClickListener = { bean, position ->
                currentPosition = position
                currentVideo = bean
                lifecycleScope.launch { changePageAndPlay(position) }
            }
            it.lookAllClickListener = { bean -> bean?.let { onLookAll(it) } }
            it.dramaClickListener = { bean -> bean?.let { onLike(it) } }
            it.cardClickListener = { bean -> bean?.let { onFollow(it) } }
            it.shareClickListener = { bean, _ -> bean?.let { onShare(it) } }
        }
        binding.collectionVideoRecycler.layoutManager = LinearLayoutManager(this)
        binding.collectionVideoRecycler.adapter = adapter
        initCollectionTopView2()
    }

    /** The collection's dramas in a row at the top; a press plays that drama. */
    private fun initCollectionTopView2() {
        binding.collectionListTop.linear(RecyclerView.HORIZONTAL).setup {
            addLayout<VideoCollectionDetailsItemVm>(
                VideoCollectionDetailsActivityInitCollectionTopView2InvokeInlinedAddType1(R.layout.item_collection_top_videos),
                VideoCollectionDetailsActivityInitCollectionTopView2InvokeInlinedAddType2(R.layout.item_collection_top_videos)
            )
            onBind(VideoCollectionDetailsActivityInitCollectionTopView21(this@VideoCollectionDetailsActivity))
        }
    }

    override fun initObserver() {
        viewModel.getRecommendData().observe(this) { big ->
            videoList.clear()
            big?.list?.forEach { bean ->
                val source = buildDirectSource(bean.parent_id, bean.theater_id, bean.num, bean.video_url, bean.video_expiry_time ?: 0L)
                videoList.add(PlayListItem(source, bean.vframe0_image_url).also { it.recommendVideo = bean })
            }
            currentVideo = videoList.getOrNull(currentPosition)?.recommendVideo
            adapter?.models = videoList
            adapter?.notifyDataSetChanged()
            binding.collectionListTop.models = viewModel.getRecommendItems()
            lifecycleScope.launch { changePageAndPlay(currentPosition) }
        }
        viewModel.vipGoodsLiveData.observe(this) { goods ->
            goods ?: return@observe
            rechargeDialog = (rechargeDialog ?: NewVipRechargeDialog(this).apply {
                listener = object : NewVipRechargeDialog.PayListener {
                    override fun onPay(model: VipGoodsBean, payWay: Int) {
                        lifecycleScope.launch { createVipOrder(model, payWay) }
                    }

                    override fun onCancel() {
                        AnalyticsEvents.trackClick(AnalyticsEvents.payPageConfirmCloseClick, PageSourceTracker.getCurrentPageSource(), VipCancelReport(this@VideoCollectionDetailsActivity, goods)::fillVipCancelReport)
                        lifecycleScope.launch { vipPayDialogPreCancel(this@VideoCollectionDetailsActivity, this@apply) }
                    }
                }
            }).also { it.show2(goods) }
        }
    }

    /** 看全集: the drama plays from this episode in the player. */
    private fun onLookAll(bean: RecommendVideoBean) {
        AnalyticsEvents.trackClick("page_recommand_click_look_drama", tag, LookClickLogger(bean, this))
        ShortVideoActivity2.routeToPlayDetail(bean.parent_id, 43, bean.title, bean.material_id.toString(), bean.num)
    }

    /** Likes or unlikes the drama; a completed like task shows its reward. */
    private fun onLike(bean: RecommendVideoBean) {
        AnalyticsEvents.trackClick("page_recommand_click_like", tag, TheaterLikeClickLogger(bean))
        lifecycleScope.launch {
            val result = viewModel.like(bean.getTargetId(), bean.getKind(), bean.is_like)
            if (result is Unit) {
                bean.likeVO?.enable(true)
                return@launch
            }
            bean.is_like = !bean.is_like
            bean.syncBindingLikeInfo()
            EventBus.getDefault().post(LikeChangeEvent(bean.parent_id, 1, bean.is_like))
            if (result is BehaviorTaskResultData && result.isCompleted && !result.text.isNullOrEmpty() && !result.highlight.isNullOrEmpty()) {
                TheaterLikeToastAction(result).invoke()
            }
        }
    }

    /** Follows the drama, or unfollows a followed one; the button is enabled again when the call ends. */
    private fun onFollow(bean: RecommendVideoBean) {
        AnalyticsEvents.trackClick("page_recommand_click_follow", tag, FollowClickLogger(bean))
        val state = MediatorLiveData<String>().apply { observe(this@VideoCollectionDetailsActivity) { bean.followVO?.enable?.set(true) } }
        val followed = bean.is_collect == 1
        val done = if (followed) viewModel.unfollowTheater(bean.getKind(), bean.parent_id, state)
        else viewModel.followTheater(bean.getKind(), bean.getCollectTargetId(), state, false)
        done?.observe(this) {
            bean.is_collect = if (followed) 0 else 1
            bean.syncBindingFollowInfo()
            EventBus.getDefault().post(FollowChangeEvent(bean.parent_id, !followed))
        }
    }

    /** The share sheet; a picked platform shares the drama, and a completed share task updates the tip. */
    private fun onShare(bean: RecommendVideoBean) {
        val page = tag
        AnalyticsEvents.trackClick("page_recommand_click_share", page, ShareClickLogger(bean.parent_id, bean.num))
        ShareDialog().apply {
            shareParams = ShareData(bean.share_url, bean.share_title, bean.share_introduction, bean.share_cover)
            from = ShareDialog.FROM_FIND
            listener = object : ShareDialog.ShareListener {
                override fun onPlatformPicked(platform: SharePlatform) {
                    val logger = if (platform == SharePlatform.WEI_XIN) {
                        WeChatShareClickLogger(this@VideoCollectionDetailsActivity, bean.parent_id, bean.num)
                    } else {
                        MomentsShareClickLogger(this@VideoCollectionDetailsActivity, bean.parent_id, bean.num)
                    }
                    AnalyticsEvents.trackClick(if (platform == SharePlatform.WEI_XIN) "pop_share_wechat" else "pop_share_circle", page, logger)
                    viewModel.share(bean.getTargetId(), bean.getKind()).observe(this@VideoCollectionDetailsActivity) { result ->
                        if (result !is BehaviorTaskResultData) return@observe
                        marketPromptDue = true
                        bean.share_num = (bean.share_num ?: 0) + 1
                        if (result.isCompleted) TaskTipUpdateAction(this@VideoCollectionDetailsActivity, result).invoke()
                    }
                }

                override fun onCancel() {
                    AnalyticsEvents.trackClick("pop_share_cancel", page, ShareCancelClickLogger(this@VideoCollectionDetailsActivity, bean.parent_id, bean.num))
                }
            }
        }.show(supportFragmentManager, "ShareDialog")
    }

    override fun initData() {
        viewModel.getVideoCollectionDeatils(collectionId, 0)
        if (AdManager.isBottomFeedCollectEnabled) showBottomAd()
    }

    /** Collects this collection, or drops a collected one. */
    private fun onCollectClick() {
        AnalyticsEvents.trackClick(AnalyticsEvents.theaterCollectionFeedCollectCollectionClick, tag, CollectClickLogger(this))
        if (viewModel.isCollected) viewModel.cancleCollection(collectionId) else viewModel.doCollection(collectionId, true)
    }

    /** Leaving a collection that is not collected asks once whether to collect it. */
    override fun onBackPressed() {
        val asked = "collection_retain_$collectionId"
        if (viewModel.isCollected || ConfigPresenter.getString(asked).isNotEmpty()) return super.onBackPressed()
        CommonDialog.build(RetainDialogBuilder(asked, this)::buildRetainDialog).show(supportFragmentManager, "collection_retain")
    }

    override fun onResumeSafely() {
        super.onResumeSafely()
        lifecycleScope.launch { AntiTamperExpiryCheck(this@VideoCollectionDetailsActivity, currentPosition).execute() }
        if (marketPromptDue) {
            marketPromptDue = false
            if (topActivity()?.javaClass?.simpleName == VideoCollectionDetailsActivity::class.java.simpleName) {
                AppMarketPresenter.shouldShowAppMarket(2, 0)
            } else {
                ActivityMonitor.setStackListener(VideoCollectionDetailsActivityAppMarketListener())
            }
        }
        wxPayPending?.let {
            wxPayPending = null
            WxNotPayDialog(it, VideoCollectionDetailsActivityWxPayListener(it, this)).show(supportFragmentManager, "no_pay_dialog")
        }
    }

    /** The bottom ad, once the page is resumed; its callbacks set the next refresh and the close. */
    private fun showBottomAd() {
        lifecycleScope.launchWhenResumed {
            adHelper.showBottomAd(
                binding.adBottomLayout,
                BottomAdRefreshAction(this@VideoCollectionDetailsActivity)::onRefreshInterval,
                BottomAdHideAction(this@VideoCollectionDetailsActivity)::onAdDismissed,
                BottomAdUpdateAction(this@VideoCollectionDetailsActivity)::onBottomAdRefresh
            )
        }
    }

    /** The holder binding of the selected page, or null while it is not laid out. */
    fun getPageBinding(): ViewDataBinding? =
        binding.collectionVideoRecycler.layoutManager?.findViewByPosition(currentPosition)
            ?.let { DataBindingUtil.bind<ViewDataBinding>(it) }

    fun setRefreshInterval(seconds: Int) {
        refreshInterval = seconds
    }

    fun getRefreshInterval(): Int = refreshInterval

    fun setPausedByUser(paused: Boolean) {
        pausedByUser = paused
    }

    fun setCloseClicked(clicked: Boolean) {
        closeClicked = clicked
    }

    /** While a layer such as the pay sheet is on top, the bottom ad is not refreshed. */
    fun topAdShown(shown: Boolean) {
        topAdShowing = shown
    }

    /**
     * Shows the bottom ad slot unless the user closed it, and refreshes it again after the
     * refresh interval (in seconds) while no layer is on top.
     */
    fun updateBottomAd(show: Boolean) {
        bottomAdJob?.cancel()
        val visible = show && !closeClicked && !pausedByUser
        binding.adBottomLayout.visibility = if (visible) View.VISIBLE else View.GONE
        if (visible && refreshInterval > 0) {
            bottomAdJob = lifecycleScope.launch {
                delay(refreshInterval * 1000L)
                if (!topAdShowing) showBottomAd()
            }
        }
    }

    /** Loads the VIP goods; the observer opens the recharge dialog with them. */
    fun showVipRecharge() {
        viewModel.getVipGoods()
    }

    /** Offers the retrieve goods over the recharge dialog that was being cancelled. */
    fun onVipRetrieveResult(result: VipRetrieveData, dialog: NewVipRechargeDialog) {
        VipRetrieveGoodsDialog.create(result, false, 7).apply {
            vipRetrieveHelper = this
            listener = object : VipRetrieveGoodsDialog.RetrieveListener {
                override fun onClose() {
                    dialog.dismiss()
                }

                override fun onKeepBuying() {
                    dialog.onPayClick(result.item ?: return)
                }

                override fun onProtocolToggled(selected: Boolean) {}
            }
            if (!isFinishing && !isDestroyed && !supportFragmentManager.isStateSaved) {
                show(supportFragmentManager, "retrieve_goods")
            }
        }
    }

    /** Pays a created order with the pay way it was created for: 2 Alipay, otherwise WeChat. */
    fun forwardVipPayGoods(payBean: VipPayBean, goods: VipGoodsBean) {
        topAdShown(true)
        AnalyticsEvents.trackClick(AnalyticsEvents.payPageConfirmClick, tag, OpenPayReport(goods, this, payBean)::fillPayReport)
        if (payBean.pay_way == 2) {
            AlipayUtil.payWithLogging(payBean.ali_pay_param, this)
        } else {
            WxPayManager.get().startPay(payBean.wx_pay_param)
            wxPayPending = payBean
        }
    }

    /** Scrolls the list to position and hands back that row's binding once it is laid out. */
    suspend fun loadVideoAsync(position: Int): ViewDataBinding? = suspendCancellableCoroutine { cont ->
        binding.collectionVideoRecycler.scrollToPosition(position)
        binding.collectionVideoRecycler.post {
            val row = binding.collectionVideoRecycler.layoutManager?.findViewByPosition(position)
            cont.resume(row?.let { DataBindingUtil.getBinding<ViewDataBinding>(it) ?: DataBindingUtil.bind(it) })
        }
    }

    /** Loads the collection's next page after the last loaded id. */
    fun requestNextPage() {
        viewModel.loadNextVideoCollectionDeatils(collectionId, viewModel.getRecommendData().value?.next_id ?: 0)
    }

    /** The row container that holds the playing video. */
    var playContainer: ViewGroup? = null
        private set

    fun attachLayout(container: ViewGroup) {
        playContainer = container
    }

    fun onVideoSelected(bean: RecommendVideoBean?) {
        currentVideo = bean
    }

    fun handleSelectedPosition(position: Int) {
        currentPosition = position
    }

    /** Redraws the rows, so only the selected one shows as playing. */
    fun syncSelectedItem(position: Int) {
        adapter?.notifyItemRangeChanged(0, videoList.size)
    }

    /** Tells the observers of positionEvent the new page and how many pages there are. */
    fun onPageChanged(position: Int) {
        viewModel.positionEvent.value = position to videoList.size
    }
}
