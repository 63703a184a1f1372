/*
 * Runs a video lock dialog that sells VIP with a launch price, offers an ad unlock, and chains
 * retention dialogs when the user backs out. An activity-scoped view model feeds it: recommendBean
 * drives the price label and liveData drives the "more" link, through observers attached in
 * onStart and removed in onStop. Backing out asks the view model for original-price retrieve
 * goods, then for retrieve goods, then shows a normal retrieve dialog, and otherwise closes.
 * Purchases are forwarded to payCallback, and binding must be assigned in onCreate before initView
 * and observeData touch it.
 */
package com.jz.jzdj.ui.dialog.videoLock

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.jz.jzdj.R
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.util.AppUiUtils
import com.jz.jzdj.app.vip.retrieve.VipOriginalPriceRetrieveGoodsDialog
import com.jz.jzdj.app.vip.retrieve.VipRetrieveData
import com.jz.jzdj.app.vip.retrieve.VipRetrieveGoodsDialog
import com.jz.jzdj.app.vip.retrieve.VipRetrieveNormalDialog
import com.jz.jzdj.data.response.OriginalPriceRetrieveGoodsVM
import com.jz.jzdj.data.response.RecommendVipBean
import com.jz.jzdj.data.response.TheaterDetailBean
import com.jz.jzdj.data.response.VipUnlockWithLaunchVipVM
import com.jz.jzdj.data.response.member.VipGoodsBean
import com.jz.jzdj.data.response.member.VipJumpBean
import com.jz.jzdj.data.response.member.buildPayMethod
import com.jz.jzdj.databinding.DialogVideoLockWithLaunchVipBinding
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.ui.dialog.base.BaseDialogFragment
import com.jz.jzdj.ui.dialog.base.CommonDialog
import com.lib.base_module.router.routerBy
import com.lib.common.ext.dpToPxInt
import com.lib.common.ext.getDrawable
import com.lib.common.ext.setNumberSpans
import com.lib.common.ext.setOnClickWithInterval
import com.lib.common.ext.setVisibleOrGone
import kotlinx.coroutines.launch
import kotlin.math.max

/**
 * payCallback receives the goods, the pay method built from them, the user group and a callback;
 * when it is null, every buy action here does nothing.
 */
class VideoLockWithLaunchVipDialog(
    bean: TheaterDetailBean,
    override val activity: BaseActivity<*, *>,
    val launchBean: VipUnlockWithLaunchVipVM,
    val payCallback: ((VipGoodsBean, Int, Int?, () -> Unit) -> Unit)?
) : VideoLockDialog<DialogVideoLockWithLaunchVipBinding>(bean, activity, R.style.unLockDialogC) {

    /**
     * bindTheater replaces this, so the click handlers and analytics read the bean that was bound
     * most recently.
     */
    override var theaterDetail: TheaterDetailBean = bean

    /**
     * The child dialogs are kept in fields so that the dismiss listener in initView can close any
     * that are still showing along with this dialog.
     */
    private var popDialog: VideoLockWithLaunchPopDialog? = null
    private var retrieveDialog: BaseDialogFragment? = null
    private var originalPriceDialog: BaseDialogFragment? = null
    /**
     * Scoped to the activity, not to the dialog, so its LiveData values outlive a single show of
     * this dialog; the dismiss listener clears recommendBean for that reason.
     */
    private val viewModel by lazy {
        ViewModelProvider(activity)[VideoLockWithLaunchVipViewModel::class.java]
    }
    /**
     * A null bean or a missing price sets sourceTag to null and skips refresh, so the label keeps
     * its previous text.
     */
    private val recommendObserver = Observer<RecommendVipBean?> {
        sourceTag = it?.item?.price
        if (sourceTag != null) {
            refresh()
        }
    }
    private val jumpInfoObserver = Observer<VipJumpBean> { bindJumpInfo(it) }

    /**
     * Rebinding reloads the recommend and jump data and recomputes the unlock range for the new
     * theater.
     */
    override fun bindTheater(theater: TheaterDetailBean) {
        theaterDetail = theater
        observeData()
    }

    /**
     * Only starts loads; results reach the views through the observers, and because LiveData hands
     * its latest value to a newly active observer, loads started in onCreate still arrive once
     * onStart registers them.
     */
    fun observeData() {
        viewModel.getVipRecommendBean()
        viewModel.loadVipJumpData()
        updateUnlockNumber()
    }

    /**
     * Rebuilds the price label from sourceTag; it is called from initView and whenever the
     * recommend observer receives a non-null price.
     */
    override fun refresh() {
        binding.tvPrice.setNumberSpans(
            "￥${sourceTag}福利价",
            Color.parseColor("#FFFFD914"),
            R.font.number_bold,
            18,
            true
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with a null parent; the inherited binding field is set before initView and
        // observeData, both of which read it.
        val binding = DataBindingUtil.inflate<DialogVideoLockWithLaunchVipBinding>(
            LayoutInflater.from(ownerContext),
            R.layout.dialog_video_lock_with_launch_vip,
            null,
            false
        )
        this.binding = binding
        setContentView(binding.root)
        setupWindow()
        initView()
        observeData()

    }

    /**
     * The observers use the activity as lifecycle owner, so they are paired with the dialog's own
     * start and stop to keep a hidden dialog's views from updating while the activity lives on.
     */
    override fun onStart() {
        super.onStart()
        viewModel.recommendBean.observe(activity, recommendObserver)
        viewModel.liveData.observe(activity, jumpInfoObserver)
    }

    override fun onStop() {
        super.onStop()
        viewModel.recommendBean.removeObserver(recommendObserver)
        viewModel.liveData.removeObserver(jumpInfoObserver)
    }

    /**
     * The page-view event fires after super.show, on every show.
     */
    override fun show() {
        super.show()
        AnalyticsEvents.trackShow(
            "vip_page_play_pv",
            "vip_page_play"
        ) {
            put("action", "page_view")
            put("page", "vip_page_play")
            put("element_type", "confirm_pay")
            putAnyValue("element_id", theaterDetail.id)
            putAnyValue("user_group", launchBean.userGroup)
        }
    }

    fun initView() {
        binding.vipGroup.background = getDrawable(R.drawable.bg_vip_unlock_c_group)
        refresh()
        // The ad-unlock button appears at start only when the retain goods were already shown
        // today and pay_type is 1; in every other case it stays hidden until onReset reveals it.
        if (ConfigPresenter.isVipRetainGoodsShownToday()) {
            when (theaterDetail.pay_type) {
                1 -> {
                    binding.bgAdUnlock.isVisible = true
                }

                else -> {
                    binding.bgAdUnlock.isVisible = false
                }
            }

        } else {
            binding.bgAdUnlock.isVisible = false
        }
        binding.bgAdUnlock.setOnClickWithInterval {
            AnalyticsEvents.trackClick(
                "page_unlock_watching_ads_click",
                "page_unlock"
            ) {
                put("action", "click")
                put("page", "page_unlock")
                put("element_type", "watch_ad")
                putAnyValue("page_args-theater_id", theaterDetail.id)
                putAnyValue("theater_id", theaterDetail.id)
                putAnyValue("element_id", theaterDetail.id)
                putAnyValue("user_group", launchBean.userGroup)
            }
            // Watching an ad is handed to the listener, and the pop dialog opened by onReset is
            // closed if it is up.
            listener?.onAdClick(it)
            if (popDialog != null && popDialog?.dialog?.isShowing == true) {
                popDialog?.dismissAllowingStateLoss()
            }
        }
        binding.vipLay.setOnClickWithInterval {
            // Tapping the VIP card reports item index 0 to the listener; the purchase itself is
            // not started here.
            listener?.onItemVisible(it, 0, false)
            AnalyticsEvents.trackClick(
                "vip_page_play_open_click",
                "vip_page_play"
            ) {
                put("action", "click")
                put("page", "vip_page_play")
                putAnyValue("element_id", theaterDetail.id)
                putAnyValue("user_group", launchBean.userGroup)
            }
        }
        // Closes every child dialog still showing and clears recommendBean, so the next show does
        // not render a stale price.
        setOnDismissListener {
            if (popDialog != null && popDialog?.dialog?.isShowing == true) {
                popDialog?.dismissAllowingStateLoss()
            }
            if (retrieveDialog != null && retrieveDialog?.dialog?.isShowing == true) {
                retrieveDialog?.dismissAllowingStateLoss()
            }
            if (originalPriceDialog != null && originalPriceDialog?.dialog?.isShowing == true) {
                originalPriceDialog?.dismissAllowingStateLoss()
            }
            viewModel.recommendBean.value = null
        }
    }

    override fun closeDialog() {

    }

    /**
     * Back goes through the retention chain in handleBack instead of closing the dialog at once.
     */
    override fun onBackPressed() {
        handleBack()
    }

    /**
     * Does nothing once the activity is finishing or destroyed, or when this dialog is hidden. The
     * return-click event is tracked right away, before the coroutine has its result.
     */
    fun handleBack() {
        if (activity.isFinishing || activity.isDestroyed) return
        if (!isShowing) return
        activity.lifecycleScope.launch {
            val data = viewModel.getOriginalPriceRetrieveGoods()
            // The original-price dialog appears only when the result is an
            // OriginalPriceRetrieveGoodsVM with isPop true and non-null goods; its skip callback
            // is not suspending, so it launches a new coroutine to continue. Every other case goes
            // straight to fetchRetrieveData.
            if (data is OriginalPriceRetrieveGoodsVM) {
                if (data.isPop == true) {
                    if (data.goods != null) {
                        handleGoodsData(data) {
                            activity.lifecycleScope.launch {
                                fetchRetrieveData()
                            }
                        }
                    } else {
                        fetchRetrieveData()
                    }
                } else {
                    fetchRetrieveData()
                }
            } else {
                fetchRetrieveData()
            }
        }
        AnalyticsEvents.trackClick(
            "vip_page_play_return_click",
            "vip_page_play"
        ) {
            put("action", "click")
            put("page", "vip_page_play")
            putAnyValue("element_id", theaterDetail.id)
            putAnyValue("user_group", launchBean.userGroup)
        }
    }

    /**
     * Picks the next step by result type: VipRetrieveData refreshes the recommend price and shows
     * the goods dialog, a String shows the normal retrieve dialog, and anything else (null
     * included) performs the real back: dismiss and listener.onClose.
     */
    private suspend fun fetchRetrieveData() {
        val data = viewModel.loadRetrieveGoods()
        if (data is VipRetrieveData) {
            viewModel.getVipRecommendBean()
            showRetrieveGoodsDialog(data)
        } else if (data is String) {
            showRetrieveNormalDialog()
        } else {
            super.onBackPressed()
            dismiss()
            listener?.onClose()
        }
    }

    /**
     * Shows the episode range that one unlock would cover. Example: unlock_num 3, ABCheckPoint 5,
     * ABUnlockNum 3, current_num 10, total 20 gives unlock 6, startNum 8, currentNum 10, so "6－8".
     * With current_num 7, startNum 8 exceeds 7 and 7−6 is not above 1, so only "6".
     */
    fun updateUnlockNumber() {
        val unlockNum = theaterDetail.unlock_num
        val num = max(unlockNum, theaterDetail.ABCheckPoint)
        val unlock = num + 1
        val startNum = if (theaterDetail.unlock_num < theaterDetail.ABCheckPoint) {
            theaterDetail.ABCheckPoint + theaterDetail.ABUnlockNum
        } else {
            theaterDetail.unlock_num + theaterDetail.ABUnlockNum
        }
        // currentNum is capped at total and is 0 when an unlock covers at most one episode; in
        // that case the text is always the single number.
        val currentNum = if (theaterDetail.ABUnlockNum > 1) {
            if (theaterDetail.current_num < theaterDetail.total) {
                theaterDetail.current_num
            } else {
                theaterDetail.total
            }
        } else {
            0
        }
        val unLockStr = if (theaterDetail.ABUnlockNum > 1) {
            if (startNum <= currentNum) {
                "$unlock－$startNum"
            } else {
                if ((currentNum - unlock) > 1) {
                    "$unlock－$currentNum"
                } else {
                    "$unlock"
                }
            }
        } else {
            "$unlock"
        }
        binding.tvUnlockNum.text = unLockStr
        // The toolbar's back arrow follows the same retention chain as the hardware back button.
        binding.toolbar.setNavigationOnClickListener {
            handleBack()
        }
    }

    /**
     * An empty desc or jump_url makes the link invisible, which keeps its layout space, rather
     * than gone.
     */
    private fun bindJumpInfo(jumpBean: VipJumpBean) {
        if (jumpBean.desc.isNullOrEmpty() || jumpBean.jump_url.isNullOrEmpty()) {
            binding.tvMore.isInvisible = true
        } else {
            binding.tvMore.isVisible = true
            jumpBean.desc.takeIf { !it.isNullOrEmpty() }?.let {
                binding.tvMore.text = jumpBean.desc
            }
            binding.tvMore.setOnClickWithInterval {
                // The jump URL is routed through the activity, and the click is tracked after
                // routing starts.
                jumpBean.jump_url.routerBy(activity)
                AnalyticsEvents.trackClick(
                    "vip_page_play_more_click",
                    "vip_page_play"
                ) {
                    put("action", "click")
                    put("page", "vip_page_play")
                    putAnyValue("element_id", theaterDetail.id)
                    putAnyValue("user_group", launchBean.userGroup)
                }
            }
        }
    }

    fun showRetrieveGoodsDialog(data: VipRetrieveData) {
        // Tracks whether the user has ticked the agreement checkbox in the retrieve dialog
        var isAgreed = false
        // A missing item returns before anything is created or stored, so retrieveDialog keeps its
        // previous value.
        val bean = data.item ?: return
        val dialog = VipRetrieveGoodsDialog.create(data, false, 8)
        // Stored before show so that the dismiss listener and the pay callbacks can reach it.
        retrieveDialog = dialog
        dialog.listener = object : VipRetrieveGoodsDialog.RetrieveListener {
            override fun onClose() {
                // Closing the retrieve dialog animates the ad-unlock button in, and the pop dialog
                // opens once that animation ends.
                this@VideoLockWithLaunchVipDialog.onReset()
            }

            override fun onKeepBuying() {
                // Payment starts only with the agreement ticked; otherwise a reminder asks the
                // user to accept the membership agreement, plus the auto-renewal agreement when
                // autoRene is set.
                if (isAgreed){
                    this@VideoLockWithLaunchVipDialog.launchPayFlow(bean, bean.buildPayMethod(), data.userGroup) {
                        retrieveDialog?.dismissAllowingStateLoss()
                    }
                }else{
                    val text = if (bean.autoRene) {
                        val colorStr = "#1C77FF"
                        AppUiUtils.highlightAgreementLinks(
                            "如需开通，请先同意《会员服务协议》和《自动续费服务协议》",
                            colorStr
                        )
                    } else {
                        val colorStr = "#1C77FF"
                        AppUiUtils.highlightAgreementLinks(
                            "如需开通，请先同意《会员服务协议》",
                            colorStr
                        )
                    }
                    CommonDialog.build {
                        title = "支付提醒"
                        message = text
                        isLinksEnabled = true
                        confirmButton = "同意" to { commonDialog: CommonDialog? ->
                            commonDialog?.dismiss()
                            // Accepting in the reminder marks the protocol in the retrieve dialog
                            // and then starts payment, with the same callback that dismisses the
                            // retrieve dialog.
                            dialog.selectProtocol()
                            this@VideoLockWithLaunchVipDialog.launchPayFlow(bean, bean.buildPayMethod(), data.userGroup) {
                                retrieveDialog?.dismissAllowingStateLoss()
                            }
                        }
                    }.show(activity.supportFragmentManager, "pay_check_dialog")
                }

            }

            override fun onProtocolToggled(isChecked: Boolean) {
                isAgreed = isChecked
            }
        }
        // Showing a fragment after its manager has saved state would throw, so the dialog is
        // skipped when the activity is going away or has saved its state.
        if (!activity.isFinishing && !activity.isDestroyed && !activity.supportFragmentManager.isStateSaved) {
            dialog.show(activity.supportFragmentManager, "retrieve_launch_goods")
        }
    }

    override fun handleGoodsData(
        data: OriginalPriceRetrieveGoodsVM,
        onSkip: (() -> Unit)?
    ) {
        // A missing goods bean returns before any dialog exists, so handleBack's skip callback
        // never runs and the retention chain stops there.
        val bean = data.goods ?: return
        // Tracks whether the user has ticked the agreement checkbox in the retrieve dialog
        var isAgreed = false
        val dialog = VipOriginalPriceRetrieveGoodsDialog.create(data, false, 8)
        originalPriceDialog = dialog
        dialog.setActionListener(object : VipOriginalPriceRetrieveGoodsDialog.ActionListener {
            override fun onClose() {
                // Closing ends with listener.onCancel when the retain goods were already shown
                // today; otherwise onSkip carries handleBack on to fetchRetrieveData.
                if (ConfigPresenter.isVipRetainGoodsShownToday()) {
                    listener?.onCancel()
                } else {
                    onSkip?.invoke()
                }
            }

            override fun onConfirm() {
                // Same agreement gate as the retrieve goods dialog, but checkProtocol is the call
                // on this dialog type.
                if (isAgreed) {
                    launchPayFlow(
                        bean,
                        bean.buildPayMethod(),
                        data.userGroup
                    ) {
                        originalPriceDialog?.dismissAllowingStateLoss()
                    }
                } else {
                    val text = if (bean.autoRene) {
                        val colorStr = "#1C77FF"
                        AppUiUtils.highlightAgreementLinks(
                            "如需开通，请先同意《会员服务协议》和《自动续费服务协议》",
                            colorStr
                        )
                    } else {
                        val colorStr = "#1C77FF"
                        AppUiUtils.highlightAgreementLinks(
                            "如需开通，请先同意《会员服务协议》",
                            colorStr
                        )
                    }
                    CommonDialog.build {
                        title = "支付提醒"
                        message = text
                        isLinksEnabled = true
                        confirmButton = "同意" to { commonDialog: CommonDialog? ->
                            commonDialog?.dismiss()
                            dialog.checkProtocol()
                            launchPayFlow(
                                bean,
                                bean.buildPayMethod(),
                                data.userGroup
                            ) {
                                originalPriceDialog?.dismissAllowingStateLoss()
                            }
                        }
                    }.show(activity.supportFragmentManager, "pay_check_dialog")
                }
            }

            override fun onAgreeChanged(checked: Boolean) {
                isAgreed = checked
            }
        })

        if (!activity.isFinishing && !activity.isDestroyed && !activity.supportFragmentManager.isStateSaved) {
            dialog.show(activity.supportFragmentManager, "vipOrginalPriceRetrieveDialog")
        }
    }

    fun showRetrieveNormalDialog() {
        // Keep buying here only reports item index 0 to the listener, like a tap on the VIP card,
        // instead of starting payment.
        val dialog = VipRetrieveNormalDialog.create(8).apply {
            onKeepBuyingClick = {
                this@VideoLockWithLaunchVipDialog.listener?.onItemVisible(it, 0, false)
            }
        }
        // Stored in the same field as the goods variant, so the dismiss listener closes whichever
        // retrieve dialog was shown last.
        retrieveDialog = dialog
        if (!activity.isFinishing && !activity.isDestroyed && !activity.supportFragmentManager.isStateSaved) {
            dialog.show(activity.supportFragmentManager, "retrieve_launch_normal")
        }
    }

    override fun onRetry() {
        // The loading overlay is toggled through showWhenBound and hideWhenBound, which take the
        // view work as a block.
        showWhenBound {
            binding.incLoading.root.setVisibleOrGone(true)
        }
    }

    override fun onLoadEnd() {
        hideWhenBound {
            binding.incLoading.root.setVisibleOrGone(false)
        }
    }

    /**
     * The single exit to payCallback; the pay type passed in is always bean.buildPayMethod() at
     * the shown call sites.
     */
    private fun launchPayFlow(
        goods: VipGoodsBean,
        payType: Int,
        userGroup: Int?,
        onError: () -> Unit
    ) {
        payCallback?.invoke(goods, payType, userGroup, onError)
    }

    /**
     * Grows the ad-unlock button from height 0 to 48dp while fading it from 0 to 1; both animators
     * run for 1000 ms and start together.
     */
    override fun onReset() {
        val targetView = binding.bgAdUnlock
        targetView.isVisible = true
        targetView.alpha = 0f
        val heightAnimator = ValueAnimator.ofInt(0, 48.dpToPxInt()).apply {
            addUpdateListener { valueAnimator ->
                val animatedValue = valueAnimator.animatedValue as Int
                // The height change only takes effect when the layout params are set again, so
                // they are reassigned on every frame.
                val layoutParams = targetView.layoutParams
                layoutParams.height = animatedValue
                targetView.layoutParams = layoutParams
            }
        }

        val alphaAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            addUpdateListener { valueAnimator ->
                val animatedValue = valueAnimator.animatedValue as Float
                targetView.alpha = animatedValue
            }
        }

        val animatorListener = object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                // The pop dialog is created only if this dialog is still showing when the fade
                // ends, so it never outlives a dismissed lock dialog.
                if (isShowing) {
                    val dialog = VideoLockWithLaunchPopDialog.newInstance(
                        launchBean.popTitle,
                        launchBean.popTip,
                        launchBean.url,
                        launchBean.popBtnUrl,
                        theaterDetail.id,
                        launchBean.userGroup
                    )
                    dialog.clickListener = {
                        listener?.onAdClick(it)
                    }
                    popDialog = dialog
                    // popDialog is already assigned when this guard returns, so the dismiss and
                    // ad-click paths may see a dialog that was never shown; their isShowing checks
                    // cover that.
                    if (activity.isFinishing || activity.isDestroyed || activity.supportFragmentManager.isStateSaved) return
                    popDialog?.show(
                        activity.supportFragmentManager,
                        "VideoLockWithLaunchPopDialog"
                    )
                }
            }
        }
        heightAnimator.duration = 1000
        alphaAnimator.duration = 1000
        heightAnimator.start()
        alphaAnimator.start()
        // The listener is added after start, and it still gets onAnimationEnd because the end
        // comes a full second later.
        alphaAnimator.addListener(animatorListener)
    }
}
