package com.jz.jzdj.ui.activity.collection

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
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
import com.jz.jzdj.log.PageSourceTracker
import com.jz.jzdj.ui.activity.collection.model.VideoCollectionDetailsViewModel
import com.jz.jzdj.ui.activity.shortvideo.PlayListItem
import com.jz.jzdj.ui.activity.shortvideo.buildDirectSource
import com.jz.jzdj.pay.alipay.AlipayUtil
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

    override fun getTag(): String = "page_collection_detail"

    override fun registerEventBus(): Boolean = false

    override fun initView() {
        binding.backImage.setOnClickListener { finish() }
        adapter = VideoCollectionListAdapter(this, viewModel).also {
            it.selectedIndexProvider = { currentPosition }
            it.itemClickListener = { bean, position ->
                currentPosition = position
                currentVideo = bean
            }
        }
        binding.collectionVideoRecycler.layoutManager = LinearLayoutManager(this)
        binding.collectionVideoRecycler.adapter = adapter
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
        }
        viewModel.vipGoodsLiveData.observe(this) { goods ->
            goods ?: return@observe
            rechargeDialog = (rechargeDialog ?: NewVipRechargeDialog(this)).also { it.show2(goods) }
        }
    }

    override fun initData() {
        viewModel.getVideoCollectionDeatils(collectionId, 0)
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
                if (!topAdShowing) updateBottomAd(true)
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
        if (payBean.pay_way == 2) {
            AlipayUtil.payWithLogging(payBean.ali_pay_param, this)
        } else {
            WxPayManager.get().startPay(payBean.wx_pay_param)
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
