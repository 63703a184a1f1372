package com.jz.jzdj.ui.activity.shortvideo

import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jz.jzdj.R
import com.jz.jzdj.ad.core.AdManager
import com.jz.jzdj.app.BaseFloatViewActivity
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.player.barrage.BarragePlayController
import com.jz.jzdj.app.presenter.ABTestPresenter
import com.jz.jzdj.app.presenter.AppMarketPresenter
import com.jz.jzdj.app.presenter.FloatGoldJobPresent
import com.jz.jzdj.app.presenter.TheaterOpenTrack
import com.jz.jzdj.app.vip.retrieve.VipFirstWelfareOpenDialog
import com.jz.jzdj.app.vip.retrieve.VipRetrieveDialog
import com.jz.jzdj.data.response.TheaterDetailBean
import com.jz.jzdj.data.response.member.VipGoodsBean
import com.jz.jzdj.data.response.member.VipPayBean
import com.jz.jzdj.databinding.ActivityShortVideoBinding
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.ui.dialog.WxNotPayDialog
import com.jz.jzdj.ui.dialog.Dismissable
import com.jz.jzdj.ui.tiktok.StopDownAbleViewPagerLayoutManager
import com.jz.jzdj.ui.viewmodel.ShortVideoViewModel
import com.lib.base_module.User
import com.lib.common.ActivityMonitor
import com.lib.common.ext.dismissLoadingDialog
import com.lib.common.ext.dpToPxRaw
import com.lib.common.ext.logWarn
import com.lib.common.ext.setVisibleOrGone
import com.lib.common.ext.showLoadingDialog
import com.lib.common.ext.getTopActivity as topActivity
import event.EventMessage
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/*
 * Part of ShortVideoActivity2: resume and stop handling, VIP order creation,
 * the unpaid-order dialog, page selection, ad visibility, event handling, view
 * binding lookup and the bottom price bar. Members declared in other parts and used here:
 *   fun getTrackParams(): HashMap<String, String>
 *   fun switchVideo(theaterId: Int, fromType: Int, ...)
 *   fun hasVipTip(isShowVipTip: Boolean, isShowCouponVip: Boolean): Boolean
 *   fun getVipPrice(isShowCouponVip: Boolean): String
 *   fun startAdAutoJump(position: Int)
 *   fun getTag(): String
 */
@Route(path = "/home/playDetail")
class ShortVideoActivity2 :
    BaseFloatViewActivity<ShortVideoViewModel, ActivityShortVideoBinding>(), Dismissable,
    ActivityMonitor.ForegroundListener {

    companion object {
        const val requestCode =0x0039
    }

    @JvmField
    var isPaused2: Boolean = false

    val adHelper = VideoDetailAdHelper()

    private var isPaused3 = false

    override fun onResumeSafely() {
        super.onResumeSafely()
        // isPaused3 is a one-shot flag: it is cleared before the request so one pause triggers at
        // most one market request.
        if (isPaused3) {
            isPaused3 = false
            val activity = topActivity()
            // The top activity is matched by simple class name, so another instance of this screen
            // also counts as on top. If it is on top, the market request goes out at once;
            // otherwise a stack listener is registered to handle it later.
            if (activity != null && activity::class.java.simpleName == ShortVideoActivity2::class.java.simpleName) {
                AppMarketPresenter.requestAppMarket(2, 0)
            } else {
                ActivityMonitor.setStackListener(AppMarketCallback())
            }
        }

        // When barrageLoaded is set, the next resume closes the loading dialog and shows the
        // unpaid-order dialog once. The flag is then cleared so later resumes do not show it
        // again.
        if (barrageLoaded) {
            dismissLoadingDialog()
            showWxNotPayDialog(vipPayBean)
            barrageLoaded = false
        }

        AnalyticsEvents.trackShow("page_drama_detail_view", getTag()) {
            putAnyValue("action", "show")
            putAnyValue("page", getTag())
            putAnyValue("theater_id", theaterId)
            putAnyValue("entrance", fromType)
            getTrackParams().forEach {
                putAnyValue(it.key, "${it.value}")
            }
        }
        FloatGoldJobPresent.adapterSignInfo()
    }

    override fun onStop() {
        super.onStop()
        barrageController.resetSpeed()
    }

    fun createVipOrder(selectedBean: VipGoodsBean, payType: Int, userGroup: Int?, onError: () -> Unit) {
        lifecycleScope.launch { createVipOrderSuspend(selectedBean, this@ShortVideoActivity2, payType, userGroup, onError) }
    }

    private var barrageLoaded: Boolean = false

    private var wxNotPayDialog: WxNotPayDialog? = null

    private var autoJumpTargetPosition: Int = 0

    fun showWxNotPayDialog(bean: VipPayBean?) {
        // A null bean shows nothing. Inside run, this is the VipPayBean, so the bean is what the
        // dialog and its listener receive.
        bean?.run {
            // The dialog is created once and reused; only its order info is refreshed on each
            // call. Without a loaded detail the theater id is sent as 0.
            if (wxNotPayDialog == null) {
                wxNotPayDialog = WxNotPayDialog(this, VipPayListener(this, this@ShortVideoActivity2))
            }
            wxNotPayDialog?.setOrderInfo("${vipGoods?.price} + ${vipGoods?.productName}", extJson, autoJumpTargetPosition, theaterDetail?.id ?: 0)
            wxNotPayDialog?.show(supportFragmentManager, "no_pay_dialog")
        }
    }


    fun onPageSelected(position: Int) {
        skipDrawBtnVisible(position)
        // touching?.not() != true holds when the user is touching, or when the layout manager or
        // its touching state is null. Only such a change to a new position sets hasVipFlag. A
        // settle without touch, or a reselect of the same position, clears the flag and starts the
        // ad auto-jump.
        if (layoutManager?.touching?.not() != true && position != currentPosition) {
            hasVipFlag = true
        } else {
            hasVipFlag = false
            startAdAutoJump(position)
        }
    }

    private var hasVipFlag = false

    fun refView() {
        viewModel.currentIndex = theaterId
        viewModel.loadTheaterDetail()
        viewModel.loadJumpList()
        // The previous tracker reports its destroy before it is replaced, so only one tracker is
        // active for the current theater.
        theaterOpenTrack?.reportDestroy()
        theaterOpenTrack = TheaterOpenTrack(theaterId)
        // The provider runs each time params are needed. It prefers the loaded detail id and falls
        // back to the routed theaterId.
        adHelper.setReportParamsProvider {
            VideoDetailAdHelper.ReportParams().apply {
                theaterId = theaterDetail?.id?.toString() ?: this@ShortVideoActivity2.theaterId.toString()
                userGroup = viewModel.userGroupLiveData.value
            }
        }

    }

    var theaterOpenTrack: TheaterOpenTrack? = null


    /**
     * 设置跳过按钮是否显示
     */
    fun skipDrawBtnVisible(position: Int) {
        lifecycleScope.launch {
            skipDrawBtnVisibleSuspend(position, this@ShortVideoActivity2)
        }
    }

    @JvmField
    var adJob: Job? = null

    @Autowired(name = "theater_id")
    @JvmField
    var theaterId: Int = 0

    @Autowired(name = "from_type")
    @JvmField
    var fromType: Int = 0

    @Autowired(name = "theater_num")
    @JvmField
    var theaterNum: Int = 0

    private var lastPlayTime = 0L
    private var layoutManager: StopDownAbleViewPagerLayoutManager? = null

    private var vipGoods: VipGoodsBean? = null

    fun updateAdVisibility() {
        val showDetailFreeAboveVipTip = ABTestPresenter.isTuijianNew
        // In the new branch with bottom-feed auth on, the privilege decides everything: loading
        // and visible are its opposite, and clIgnoreAdV2 is shown only with the privilege. With
        // auth off, the ad is visible without loading and clIgnoreAdV2 is shown.
        if (showDetailFreeAboveVipTip) {
            //新逻辑
            if (AdManager.isBottomFeedAuthEnabled) {
                viewModel.loadingLiveData.value = !User.isPassDetailBottomAdPrivilege()
                viewModel.vipEnabledLiveData.value = User.isPassDetailBottomAdPrivilege()
                viewModel.visibleLiveData.value = !User.isPassDetailBottomAdPrivilege()
                setVisibleOrGone(binding.clIgnoreAdV2, User.isPassDetailBottomAdPrivilege())
            } else {
                viewModel.loadingLiveData.value = false
                setVisibleOrGone(binding.clIgnoreAdV2, true)
                viewModel.visibleLiveData.value = true
            }
        } else {
            //旧逻辑
            if (AdManager.isBottomFeedAuthEnabled) {
                viewModel.loadingLiveData.value = true
                viewModel.vipEnabledLiveData.value = User.isPassDetailBottomAdPrivilege()
                viewModel.visibleLiveData.value = !User.isPassDetailBottomAdPrivilege()
            } else {
                viewModel.loadingLiveData.value = false
                viewModel.visibleLiveData.value = true
            }
            // In the old branch, clIgnoreAd is shown only when bottom-feed auth is off.
            setVisibleOrGone(binding.clIgnoreAd, !AdManager.isBottomFeedAuthEnabled)
        }
    }

    private var autoPlayJob: Job? = null

    private var pendingJob: Job? = null

    fun prepareNextVideo() {
        // The limit is reached once the count meets the interval, e.g. count 3 with interval 3
        // gives true; VIP-channel users never hit it.
        val isLimitVip = !User.isVipChannel() && ConfigPresenter.detailAdShowCount >= ConfigPresenter.detailPageVipShowInterval
        val modelItem = viewModel.memberActivitiesLiveData.value?.goodsItem
        // A goods item with an originProduct switches the bar to the coupon style.
        val isCouponVip = modelItem?.originProduct != null
        //这是底部广告限制或者广告屏蔽，显示的底部的提示文本
        if (isCouponVip) {
            // The coupon style uses 10sp text with 3dp vertical padding, against 12sp with 5dp
            // otherwise; the dp values are truncated to whole pixels.
            binding.tvVipPrice.textSize = 10f
            binding.tvVipPrice.setPadding(dpToPxRaw(8f).toInt(), dpToPxRaw(3f).toInt(), dpToPxRaw(8f).toInt(), dpToPxRaw(3f).toInt())
        }else{
            binding.tvVipPrice.textSize = 12f
            binding.tvVipPrice.setPadding(dpToPxRaw(8f).toInt(), dpToPxRaw(5f).toInt(), dpToPxRaw(8f).toInt(), dpToPxRaw(5f).toInt())
        }

        setVisibleOrGone(binding.vipBg, isLimitVip || isCouponVip)
        //这是开通会员的按钮显示隐藏
        setVisibleOrGone(binding.tvOpenVip, isLimitVip || isCouponVip)
        setVisibleOrGone(binding.tvOpenVipUnit, isCouponVip)
        setVisibleOrGone(binding.tvOpenVipPrice, isCouponVip)

        setVisibleOrGone(binding.tvVipPrice, hasVipTip(isLimitVip, isCouponVip))

        binding.tvVipPrice.background = if (isCouponVip) {
            ContextCompat.getDrawable(this, R.drawable.shape_short_video_bottom_limit_bg)
        }else {
            ContextCompat.getDrawable(this, R.drawable.shape_ad_vip_price_bg)
        }

        binding.tvOpenVipPrice.text = getVipPrice(isCouponVip)
        binding.tvOpenVip.text = if (isCouponVip) "开通会员免广告" else "会员关闭此广告"
        // A coupon bar with no spannable yet shows empty text instead of the price line.
        binding.tvVipPrice.text = if(isCouponVip) viewModel.spannableLiveData.value ?: "" else  "最低${priceText} 起"
    }

    private var currentPosition: Int = -1

    private var isCompleted: Boolean = false

    private var isFirstLoad: Boolean = false

    private var priceText: String = ""

    private var extJson: String = ""

    private var vipPayBean: VipPayBean? = null


    private var theaterDetail: TheaterDetailBean? = null

    private var retrieveDialog: VipRetrieveDialog? = null
    @JvmField
    var firstWelfareDialog: VipFirstWelfareOpenDialog? = null


    private val barrageController: BarragePlayController = BarragePlayController()

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveEvent(event: EventMessage<Any>) {
        // Events are ignored unless onEventLife() allows them.
        if (onEventLife()) {
            when(event.code){
                1107 -> {
                    // 传递orderId给后台，取消订单
                    viewModel.cancelOrder(vipPayBean?.order_id)
                    // Clearing barrageLoaded keeps the next resume from reopening the unpaid-order
                    // dialog for the cancelled order.
                    barrageLoaded = false
                    dismissLoadingDialog()
                    if (!TextUtils.isEmpty(extJson)) {
                        extJson = ""
                    }
                }
                1112 -> {
                    // 关闭挽留弹窗，查询会员开通状态
                    vipPayBean = null
                    barrageLoaded = false
                    dismissLoadingDialog()
                    retrieveDialog?.dismiss()
                    retrieveDialog = null
                    firstWelfareDialog?.dismiss()
                    firstWelfareDialog = null
                    // The status query runs only when an extJson is held, with currentCount reset
                    // to 5 before each query.
                    if (!TextUtils.isEmpty(extJson)) {
                        showLoadingDialog(this, "开通中...")
                        currentCount = 5
                        viewModel.loadVipOrderStatus(extJson)
                    }
                }
                1116 -> {
                    // 重新打开当前剧集页
                    FloatGoldJobPresent.goldTimer.stop()
                    // finish and switchVideo are deferred until the screen is resumed; the gold
                    // timer is stopped at once.
                    lifecycleScope.launchWhenResumed {
                        finish()
                        switchVideo(theaterId, fromType)
                    }
                }
                1120 -> {
                    // 取消追剧后同步追剧数
                    if (theaterDetail?.is_collect == 1) {
                        theaterDetail?.is_collect = 0
                        theaterDetail?.collect_number = (theaterDetail?.collect_number ?: 1) - 1
                        theaterDetail?.syncBindingFollowInfo()
                    }
                }
            }
        }


    }

    private var currentCount = 0

    fun <T : ViewDataBinding> findViewBinding(position: Int): T? {
        // This returns null when there is no layout manager or no view laid out at the position.
        // The cast to T is unchecked.
        return layoutManager?.findViewByPosition(position)?.let {
            val bind = DataBindingUtil.bind<T>(it)
            logWarn("findViewBinding bind?:$bind", "findViewBinding")
            return bind
        }
    }

}
