/*
 * Runs the VIP purchase screen. It loads rights, help-center messages, goods, VIP status and
 * waiting orders through the view model, then renders them into three BRV lists and a user header.
 * A purchase goes through login, the agreement check in doOnPay, order creation and openPay, which
 * launches Alipay or WeChat Pay; EventBus events then either clear the payment state or poll the
 * order status until a retry budget runs out, and then open the result page. The flags payStarted,
 * wxPayPending, pendingRefresh and pendingPayBean connect these steps to onResumeSafely, which
 * reopens the not-paid dialog, reloads data when no payment is running and queues the
 * member-experience and operation dialogs. A coroutine ticks the goods countdowns once a second,
 * and a back press from a non-VIP user goes to the retention dialogs first.
 */
package com.jz.jzdj.ui.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ScreenUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.jz.jzdj.R
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.app.presenter.OperationPresenter
import com.jz.jzdj.app.presenter.ServerTimePresent
import com.jz.jzdj.app.util.AppUiUtils
import com.jz.jzdj.ui.dialog.base.CommonDialogConfig
import com.jz.jzdj.app.vip.model.PayConfig
import com.jz.jzdj.app.vip.retrieve.Dismissable
import com.jz.jzdj.app.vip.retrieve.VipFirstWelfareOpenDialog
import com.jz.jzdj.app.vip.retrieve.VipRetrieveData
import com.jz.jzdj.app.vip.retrieve.VipRetrieveGoodsDialog
import com.jz.jzdj.app.vip.retrieve.VipRetrieveNormalDialog
import com.jz.jzdj.data.response.FirstWelfareRetrieveGoodsBean
import com.jz.jzdj.data.response.member.VipGoodsBean
import com.jz.jzdj.data.response.member.VipGoodsListBean
import com.jz.jzdj.data.response.member.VipOrderPayInfoBean
import com.jz.jzdj.data.response.member.VipPayBean
import com.jz.jzdj.data.response.member.VipPayWay
import com.jz.jzdj.data.response.member.VipRightsBean
import com.jz.jzdj.data.response.member.VipStatusBean
import com.jz.jzdj.data.response.member.VipTipsBean
import com.jz.jzdj.databinding.ActivityNewVipRechargeBinding
import com.jz.jzdj.databinding.LayoutVipGoodsItemBinding
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.pay.PaymentBean
import com.jz.jzdj.pay.alipay.AlipayUtil
import com.jz.jzdj.ui.binding.loadImage
import com.jz.jzdj.ui.dialog.NewVipOrderDialog
import com.jz.jzdj.ui.dialog.VipRightsDialog
import com.jz.jzdj.ui.dialog.WxNotPayDialog
import com.jz.jzdj.ui.dialog.base.BaseDialogFragment
import com.jz.jzdj.ui.dialog.base.CommonDialog
import com.jz.jzdj.ui.dialog.member.activities.MemberExperienceDialog
import com.jz.jzdj.ui.viewmodel.NewVipRechargeViewModel
import com.jz.remote.config.RemoteConfig
import com.lib.base_module.User
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lib.common.ext.dismissLoadingDialog
import com.lib.common.ext.dpToPx
import com.lib.common.ext.dpToPxInt
import com.lib.common.ext.orMinusOne
import com.lib.common.ext.setInvisible
import com.lib.common.ext.setNumberSpans
import com.lib.common.ext.setOnClickWithInterval
import com.lib.common.ext.setVisible
import com.lib.common.ext.setVisibleOrGone
import com.lib.common.ext.setVisibleOrInvisible
import com.lib.common.ext.showLoadingDialog
import com.lib.common.ext.showToast
import com.lib.common.util.TimeDateUtils
import event.EventMessage
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import wxpay.WxPayManager

/**
 * VIP 充值页
 */
@Route(path = "/app/newVipRecharge")
class NewVipRechargeActivity :
    BaseActivity<NewVipRechargeViewModel, ActivityNewVipRechargeBinding>(R.layout.activity_new_vip_recharge) {

    /**
     * The pay-way codes 1 and 2 are the same numbers that selectedPayWay, setPayWay, receiveEvent
     * and openPay compare as literals.
     */
    companion object {
        const val PAY_WAY_WECHAT = 1
        const val PAY_WAY_ALIPAY = 2
        const val FROM_NORMAL = 1
        const val FROM_RETRIEVE = 2
        const val FROM_FIRST_WELFARE = 3
        const val FROM_MEMBER_EXPERIENCE = 4
        const val FROM_VIP_PAGE = 6
        const val FROM_RETRIEVE_DIALOG = 7
        const val FROM_OPERATION = 8
    }

    /**
     * ARouter injects this value, and initData passes it unchanged to getFirstWelfareVipData.
     */
    @Autowired(name = "showVipDialog")
    @JvmField
    var showVipDialog: Int = 0

    /**
     * Stays 0 until calcGoodsItemWidth runs for a bound goods card. adjustGoodsItemSize and
     * applyGoodsItemSize then size each card from it.
     */
    internal var goodsItemWidth = 0f
    private var goodsList: VipGoodsListBean? = null
    /**
     * The goods that payment and the pay-way switch act on. When the checked discount card's
     * countdown ends, startCountDownTimer replaces it with that card's originProduct.
     */
    internal var selectedGoods: VipGoodsBean? = null
    /**
     * Shared by all goods cards. Only the first discount card bound with a running countdown plays
     * the price flip animation, and later binds snap straight to the second flipper child.
     */
    private var animationStarted = false
    /**
     * Set right after WeChat Pay starts. A resume while it is set counts as a return without a
     * payment result, so onResumeSafely shows the not-paid dialog and clears the flag.
     */
    internal var wxPayPending = false
    private var wxNotPayDialog: WxNotPayDialog? = null
    /**
     * The last WeChat pay bean, kept so the not-paid dialog can retry with the same parameters.
     * The cancel-order result and the 1112 event clear it.
     */
    private var pendingPayBean: VipPayBean? = null
    /**
     * The fallback selection, used only when defaultSelectIndex is negative and this index lies
     * inside the loaded list.
     */
    internal var defaultGoodsPosition = 0
    /**
     * True from openPay until a pay event clears it. While it is set, resumes skip reloading
     * status and goods, and the first-welfare dialog stays hidden.
     */
    private var payStarted = false
    /**
     * Set when the user leaves for the continue-pay page. The next resume runs the
     * member-experience and operation dialogs once and then clears it.
     */
    private var pendingRefresh = false
    /**
     * The open retention or welfare dialog. The payInfo observer checks it so the order dialog
     * does not open over a visible welfare dialog. Dismiss listeners and the 1112 event reset it
     * to null.
     */
    internal var retrieveDialog: Dismissable? = null

    var rightsDialog: VipRightsDialog? = null

    /**
     * Holds the single countdown coroutine. countDownTimerStart cancels an active job before it
     * launches a new one.
     */
    private var countDownJob: Job? = null
    /**
     * The WeChat prepay id of the current order. While WeChat is the selected pay way,
     * receiveEvent drops PaymentBean events that carry any other prepay id.
     */
    private var prepayId: String? = null

    @Autowired(name = "fromPage")
    @JvmField
    var fromPage: Int = 0

    @Autowired(name = "key_user_group")
    @JvmField
    var userGroup = -1

    @Autowired(name = "key_darpu_range")
    @JvmField
    var darpuRange = ""

    @Autowired(name = "key_default_checked_productId")
    @JvmField
    var defaultProductId = ""

    /**
     * An empty value means there is no order to poll. openPay sets it, and a successful status or
     * the 1107 event clears it.
     */
    private var orderId = ""
    /**
     * Polling budget, reset to 5 before each poll. Because the observer retries while the counter
     * is 0 or more, a status that keeps failing gives the first query plus six retries (at counter
     * values 5 down to 0) before the result page opens.
     */
    private var remainingRetries = 5
    /**
     * -1 until findDefaultSelection finds a match. The goods observer prefers this index over
     * defaultGoodsPosition whenever it is 0 or more.
     */
    private var defaultSelectIndex: Int = -1

    /**
     * Agreement text with highlighted link spans, built once per activity. The brown colour is the
     * same one bindSelectedTopTag uses for the selected border.
     */
    internal val agreementText =
        AppUiUtils.highlightAgreementLinks("同意《会员服务协议》", "#864F2D")

    internal val autoRenewAgreementText =
        AppUiUtils.highlightAgreementLinks("同意《会员服务协议》《自动续费服务协议》", "#864F2D")

    /**
     * Replaced by each vipRights result, and read only when the rights dialog is first created.
     */
    private var rightsDetailInfo: List<VipRightsBean>? = ArrayList()

    // 1 微信，2 支付宝
    private var selectedPayWay = 2

    /**
     * Builds the static parts of the screen: the toolbar, the remote-config entry, the three
     * lists, pay-way and agreement controls, click handlers and the user header. Data arrives
     * later through initData and the observers.
     */
    @SuppressLint("SetTextI18n")
    override fun initView() {
        // 隐藏 actionbar
        mToolbar.visibility = View.GONE

        // 标题栏全屏沉浸
        immersionBar.titleBar(binding.clToolbar).init()

        // 自动续费管理入口显示
        val autoRenewValue = RemoteConfig.getConfigValue(
            "pay_config",
            PayConfig(0, 1)
        ).vipPageShowAutoRenew
        // The auto-renew entry shows only when the config value is exactly 1. A null value hides
        // it just as any other number does.
        if (autoRenewValue == null || autoRenewValue != 1) {
            binding.vipOptionLeft.visibility = View.GONE
        } else {
            binding.vipOptionLeft.visibility = View.VISIBLE
        }

        // 返回按钮
        binding.toolbarBack.setOnClickWithInterval {
            // Calls the overridden onBackPressed, so a non-VIP user gets the retention flow
            // instead of leaving at once.
            onBackPressed()
        }

        binding.toolbarRight.setOnClickWithInterval {
            lifecycleScope.launch { openCustomerService(this@NewVipRechargeActivity) }
        }

        // 会员权益列表
        initRightsAdapter()

        // 会员商品列表
        initGoodsAdapter()

        // 支付须知列表
        initTipsAdapter()

        binding.agreementTxt.movementMethod = LinkMovementMethod.getInstance()
        binding.agreementTxt.highlightColor = ColorUtils.getColor(R.color.c_transparent)

        updatePayWaySelection()
        binding.clWechatSelect.setOnClickWithInterval {
            // WeChat can be chosen only for goods whose payWay is ALL. Otherwise
            // selectDefaultPayWay moves the selection to the first such goods, or shows a toast if
            // there is none.
            if (selectedGoods?.payWay != VipPayWay.ALL) {
                selectDefaultPayWay()
                return@setOnClickWithInterval
            }
            setPayWay(1)
        }
        binding.clZfbSelect.setOnClickWithInterval {
            // Alipay is never blocked by the goods' payWay.
            setPayWay(2)
        }
        binding.checkBtn.setOnClickWithInterval {
            // This selected state is the agreement flag that doOnPay checks and that the retrieve
            // goods dialog starts from.
            it.isSelected = !it.isSelected
        }
        binding.clPay.setOnClickWithInterval {
            LoginOneKeyActivity.openLogin(32) { NewVipRechargeSelectedGoodsPay(this).invoke() }
        }
        binding.tvAuto.setOnClickWithInterval {
            RouterJump.getRouteURL("/app/setting/renewal").routerBy()
            AnalyticsEvents.reportClick("auto_renew_manage_click", getTag()) {
                putAnyValue("element_type", "auto_renew_manage")
            }
        }
        binding.btnGoLogin.setOnClickWithInterval(action = NewVipRechargeLoginClick)

        // 用户信息
        updateUserHeader()
    }

    private fun initRightsAdapter() {
        // Rights are shown in a three-column grid, and taps on an item's root view go to
        // RightsClickHandler.
        binding.rvRights.grid(3).setup {
            addLayout<VipRightsBean>(
                RightsLayoutOne(R.layout.layout_vip_rights_item),
                RightsLayoutTwo(R.layout.layout_vip_rights_item)
            )
            onClick(R.id.root_view, block = RightsClickHandler(this@NewVipRechargeActivity))
        }
    }

    internal fun showRightsDialog() {
        // Created on first use with the detail list held at that moment, then shown again on later
        // calls.
        if (rightsDialog == null) {
            rightsDialog = VipRightsDialog(this, rightsDetailInfo)
        }
        rightsDialog?.show()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initGoodsAdapter() {
        // Card height keeps a 108:128 width-to-height ratio against the three-column width. For
        // example, if ScreenUtils.getScreenWidth() gives 1080 and 48dp is 144px: (1080 - 144) / 3.1 = 301.9, and 301.9
        // / 108 * 128 = 357.8.
        val itemHeight = (ScreenUtils.getScreenWidth() - 48f.dpToPx()) / 3.1f / 108 * 128
        binding.rvVipGoods.updateLayoutParams {
            // The list is 1.2 times one card's height so that the selected card, which
            // adjustGoodsItemSize enlarges by 1.1 times, still fits. With the 357.8px example
            // above, the list is 429px high.
            height = (1.2f * itemHeight).toInt()
        }
        binding.rvVipGoods.linear(RecyclerView.HORIZONTAL).setup {
            addLayout<VipGoodsBean>(
                ConstantLayoutType1(R.layout.layout_vip_goods_item),
                ConstantLayoutType2(R.layout.layout_vip_goods_item)
            )
            onBind(GoodsItemBinder(this@NewVipRechargeActivity, this, itemHeight))
            // In BRV single mode, checking one goods card unchecks the previously checked one, so
            // at most one card is checked.
            singleMode = true
            onChecked(CheckedChangeHandler(this, this@NewVipRechargeActivity))
            onClick(R.id.vip_layout, block = ItemClickHandler(this))
        }
    }

    /**
     * Runs the top-level createOrder suspend function in the lifecycle scope with the current
     * selectedPayWay, so the request is cancelled when the activity is destroyed.
     */
    private fun createOrder(vipGoodsBean: VipGoodsBean, code: Int) {
        lifecycleScope.launch {
            com.jz.jzdj.ui.activity.createOrder(vipGoodsBean, this@NewVipRechargeActivity, selectedPayWay)
        }
    }

    /**
     * Loads the data that does not depend on resume. VIP status and goods are fetched in
     * onResumeSafely and on login changes instead.
     */
    override fun initData() {
        viewModel.getVipRights()
        viewModel.getVipHelpCenterMsg()
        viewModel.getFirstWelfareVipData(showVipDialog)
        viewModel.getWaitPayOrder()
    }

    override fun initObserver() {
        super.initObserver()
        // After a cancel result, a later resume has no pay bean left for the not-paid dialog.
        viewModel.cancelOrderResult.observe(this) {
            pendingPayBean = null
        }
        viewModel.vipRights.observe(this) { vipRights ->
            binding.rvRights.models = vipRights.info
            rightsDetailInfo = vipRights.detailInfo
        }
        viewModel.vipOrderStatus.observe(this) { orderStatus ->
            if (orderStatus.isSuccess) {
                dismissLoadingDialog()
                // Clearing orderId after success means a later 1107 or 1112 event has no order
                // left to poll.
                orderId = ""
                val bundle = Bundle()
                bundle.putParcelable("orderStatus", orderStatus)
                RouterJump.getRouteURL("/app/vipRechargeResult").routerBy(this, bundle)
            } else if (remainingRetries >= 0) {
                // 每秒重试查询订单状态
                lifecycleScope.launch {
                    // Each retry waits one second before querying again. Starting at 5, the
                    // counter goes 5, 4, 3, 2, 1, 0 on successive failures; the retry made when it
                    // reads 0 sets it to -1, and the next failure takes the branch below.
                    delay(1000)
                    remainingRetries -= 1
                    viewModel.getVipOrderStatus(orderId)
                }
            } else {
                // With the budget spent, the result page receives the last status. Unlike the
                // success branch, orderId is kept here.
                dismissLoadingDialog()
                val bundle = Bundle()
                bundle.putParcelable("orderStatus", orderStatus)
                RouterJump.getRouteURL("/app/vipRechargeResult").routerBy(this, bundle)
            }
        }
        viewModel.vipStatus.observe(this) { vipStatus ->
            bindVipStatus(vipStatus)
            // The status is drawn first and then written into User, which makes the login-status
            // flow emit the same value again; distinctUntilChanged filters that out.
            vipStatus.saveToUser()
        }
        viewModel.firstWelfare.observe(this) { goods ->
            // 福利弹窗
            if (goods != null && !pendingRefresh && !payStarted) {
                // Resetting the LiveData to null stops a re-delivered value from opening the
                // dialog twice. The null then reaches this observer and is ignored by the null
                // check.
                showFirstVipWelfareVipDialog(goods)
                viewModel.firstWelfare.value = null
            }
        }
        viewModel.vipGoodsList.observe(this) { list ->
            goodsList = list
            val adapter = binding.rvVipGoods.bindingAdapter
            adapter.models = list.items
            // The selection order is: the goods matching defaultProductId or the other defaults
            // found by findDefaultSelection, then defaultGoodsPosition if it is in range, then the
            // first item. For example, a match at index 5 scrolls to it, while a match at index 2
            // is checked without scrolling.
            findDefaultSelection()
            if (defaultSelectIndex >= 0) {
                if (defaultSelectIndex > 3) {
                    binding.rvVipGoods.scrollToPosition(defaultSelectIndex)
                }
                adapter.setChecked(defaultSelectIndex, true)
            } else if (defaultGoodsPosition >= 0 && defaultGoodsPosition < list.items.size) {
                binding.rvVipGoods.scrollToPosition(defaultGoodsPosition)
                adapter.setChecked(defaultGoodsPosition, true)
            } else {
                binding.rvVipGoods.scrollToPosition(0)
                adapter.setChecked(0, true)
            }
            // The countdown coroutine starts only when some goods card has a running discount or
            // limited-time timer.
            if (hasDiscountGoods()) {
                countDownTimerStart()
            }
        }
        viewModel.payInfo.observe(this) { resource ->
            val dialog = retrieveDialog
            // While the first-welfare dialog is showing, the order result is dropped so that two
            // dialogs do not stack.
            if (dialog != null && dialog is VipFirstWelfareOpenDialog) {
                if (dialog.dialog?.isShowing == true) {
                    return@observe
                }
            }
            if (resource.isSuccessful) {
                showNewVipOrderDialog(resource.data!!)
            } else {
                // If there is no order to continue, the member-experience dialog runs first.
                // Because it suspends until its continuation resumes, the operation dialog opens
                // only after that.
                lifecycleScope.launch {
                    showMemberExperienceDialog()
                    showOperationDialog()
                }
            }
        }

        viewModel.retrieveResult.observe(this) { state ->
            if (state != null) {
                // The retrieve result picks the retention UI: VipRetrieveData opens the goods
                // dialog, a String opens the normal dialog, and any other non-null value leaves
                // the page. Null is what the dismiss listeners write back, and it does nothing.
                if (state is VipRetrieveData) {
                    showRetrieveGoodsDialog(state)
                } else if (state is String) {
                    showRetrieveNormalDialog()
                } else {
                    doBackPressed()
                }
            }
        }

        // Every login change refetches the VIP status and redraws the user header (the status
        // observer above sets the user again, which repeats the same login state: not a change).
        User.getLoginStatusObserve().distinctUntilChanged().onEach {
            viewModel.getVipStatus()
            updateUserHeader()
        }.launchIn(lifecycleScope)

        // Same routing and click report as tvAuto in initView.
        binding.vipOptionLeft.setOnClickWithInterval {
            RouterJump.getRouteURL("/app/setting/renewal").routerBy()
            AnalyticsEvents.reportClick("auto_renew_manage_click", getTag()) {
                putAnyValue("element_type", "auto_renew_manage")
            }
        }
        binding.vipOptionRight.setOnClickWithInterval {
            lifecycleScope.launch {
                openCustomerService(this@NewVipRechargeActivity)
            }
        }
        viewModel.helpCenterMsgs.observe(this) { vipHelpCenterMsgs ->
            if (vipHelpCenterMsgs.isNotEmpty()) {
                binding.autoMsgLay.visibility = View.VISIBLE
                // Only the first two messages are shown, and the spacer appears only when there
                // are at least two.
                if (vipHelpCenterMsgs.size > 1) {
                    binding.itemSpace.visibility = View.VISIBLE
                } else {
                    binding.itemSpace.visibility = View.GONE
                }
                val firstMsg = vipHelpCenterMsgs.getOrNull(0)
                if (firstMsg != null) {
                    binding.autoPrePop.visibility = View.VISIBLE
                    binding.autoPrePop.text = firstMsg.title
                    binding.autoPrePop.setOnClickWithInterval {
                        RouterJump.toWeb(this, firstMsg.url)
                    }
                } else {
                    binding.autoPrePop.visibility = View.GONE
                }
                val secondMsg = vipHelpCenterMsgs.getOrNull(1)
                if (secondMsg != null) {
                    binding.autoPop.visibility = View.VISIBLE
                    binding.autoPop.text = secondMsg.title
                    binding.autoPop.setOnClickWithInterval {
                        RouterJump.toWeb(this, secondMsg.url)
                    }
                } else {
                    binding.autoPop.visibility = View.GONE
                }
            } else {
                binding.autoMsgLay.visibility = View.GONE
            }
        }
    }

    /**
     * A null bean shows nothing. The dialog is created once per WeChat payment, because openPay
     * resets wxNotPayDialog before each new payment.
     */
    private fun showNoPayDialog(vipPayBean: VipPayBean?) {
        if (vipPayBean != null) {
            if (wxNotPayDialog == null) {
                // A retry reuses the same pay parameters and sets wxPayPending again, so the
                // next resume checks once more; closing cancels the order.
                wxNotPayDialog = WxNotPayDialog(vipPayBean, PayDialogCallback(vipPayBean, this))
            }
            // Refreshed on every show from the current selection and order, formatted as "price +
            // name", the same format openPay reports.
            wxNotPayDialog?.setOrderInfo(
                "${selectedGoods?.price} + ${selectedGoods?.productName}", orderId
            )
            wxNotPayDialog?.show(supportFragmentManager, "no_pay_dialog")
        }
    }

    override fun onResumeSafely() {
        super.onResumeSafely()
        // Returning to the screen with the WeChat flag still set means no result event arrived
        // first. The loading dialog closes and the not-paid dialog opens, and clearing the flag
        // keeps later resumes from showing it again.
        if (wxPayPending) {
            dismissLoadingDialog()
            showNoPayDialog(pendingPayBean)
            wxPayPending = false
        }
        // While a payment is running, the status and goods are not reloaded, so coming back from
        // the payment app keeps the list and selection as they were.
        if (!payStarted) {
            viewModel.getVipStatus()
            viewModel.getVipGoods()
        }
        if (pendingRefresh) {
            lifecycleScope.launch {
                showMemberExperienceDialog()
                showOperationDialog()
            }
            pendingRefresh = false
        }
        // Reported on every resume. user_group and darpu_range are added only when the route
        // supplied values other than the -1 and empty defaults.
        AnalyticsEvents.reportShow("vip_page_show", getTag()) {
            putAnyValue("from_page", fromPage)
            putAnyValue("action", "page_view")
            putAnyValue("page", getTag())
            putAnyValue("page_args-from_page", fromPage)
            if (userGroup != -1) {
                putAnyValue("user_group", userGroup)
            }
            if (darpuRange.isNotEmpty()) {
                putAnyValue("darpu_range", darpuRange)
            }
        }
    }

    /**
     * Picks the index to check by default. A card whose productId equals defaultProductId wins at
     * once. Otherwise the first card with an originProduct wins, and after that the first card
     * marked defaultSelect. For example, [A default, B with origin] gives index 1. Because of the
     * else-if, a card that has both an origin and defaultSelect only counts as an origin card.
     */
    private fun findDefaultSelection() {
        var firstOriginIndex = -1
        var firstDefaultIndex = -1
        binding.rvVipGoods.bindingAdapter.models?.forEachIndexed { index, any ->
            if (any is VipGoodsBean) {
                // 优先匹配外部指定商品
                if (defaultProductId.isNotEmpty() && any.productId == defaultProductId) {
                    defaultSelectIndex = index
                    // This non-local return leaves findDefaultSelection itself, not just the
                    // current forEach iteration.
                    return
                }
                if (any.originProduct != null && firstOriginIndex == -1) {
                    firstOriginIndex = index
                } else if (any.defaultSelect && firstDefaultIndex == -1) {
                    firstDefaultIndex = index
                }
                if (firstOriginIndex >= 0) {
                    defaultSelectIndex = firstOriginIndex
                } else if (firstDefaultIndex >= 0) {
                    defaultSelectIndex = firstDefaultIndex
                }
            }
        }
    }

    private fun selectDefaultPayWay() {
        // orMinusOne turns a missing goods list into -1, so the toast branch handles it.
        val index = goodsList?.items?.indexOfFirst {
            it.payWay == VipPayWay.ALL
        }.orMinusOne()
        if (index > -1) {
            // The first goods that allows every pay way becomes selected, and WeChat is then
            // applied for it.
            binding.rvVipGoods.smoothScrollToPosition(index)
            binding.rvVipGoods.bindingAdapter.setChecked(index, true)
            setPayWay(1)
        } else {
            getString(R.string.vip_payment_forbid).showToast(gravity = Gravity.CENTER)
        }
    }

    /**
     * Choosing the way that is already selected returns early, so the views are not redrawn.
     */
    internal fun setPayWay(value: Int) {
        if (selectedPayWay == value) {
            return
        }
        selectedPayWay = value
        updatePayWaySelection()
    }

    /**
     * Moves the selected state and the check mark to the chosen pay way. Only the Alipay branch
     * dims the WeChat option, to 0.2 alpha when the selected goods does not allow every way. A
     * value other than 1 or 2 changes nothing.
     */
    internal fun updatePayWaySelection() {
        if (selectedPayWay == 1) {
            binding.clWechatSelect.isSelected = true
            binding.ivWx.isSelected = true
            binding.tvWx.isSelected = true
            binding.ivWechatMark.setVisible()
            binding.clZfbSelect.isSelected = false
            binding.ivZfb.isSelected = false
            binding.tvZfb.isSelected = false
            binding.ivAlipayMark.setInvisible()
        } else if (selectedPayWay == 2) {
            binding.clZfbSelect.isSelected = true
            binding.ivZfb.isSelected = true
            binding.tvZfb.isSelected = true
            binding.ivAlipayMark.setVisible()
            binding.clWechatSelect.isSelected = false
            binding.ivWx.isSelected = false
            binding.tvWx.isSelected = false
            binding.ivWechatMark.setInvisible()
            if (selectedGoods?.payWay != VipPayWay.ALL) {
                binding.tvWx.alpha = 0.2f
                binding.ivWx.alpha = 0.2f
            } else {
                binding.tvWx.alpha = 1f
                binding.ivWx.alpha = 1f
            }
        }
    }

    /**
     * Slides the view up from one own-height below its place to rest over 500ms. It is the price
     * flipper's in-animation.
     */
    private fun createInAnimation(): Animation {
        val animation =
            TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f)
        animation.duration = 500
        return animation
    }

    /**
     * Slides the view up by its own height over 500ms, used as the flipper's out-animation.
     */
    private fun createOutAnimation(): Animation {
        val animation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -1.0f
        )
        animation.duration = 500
        return animation
    }

    /**
     * Ticks once a second. A card with limitedTimePriceSeconds left counts that down; otherwise a
     * card with an originProduct counts discountGoodsCountdown down. For example, with 2 seconds
     * left, the label reads the formatted 1 second; on the next tick the timer hides, the price
     * returns to goods.price and, if the card is checked, the header price and saved amount are
     * updated.
     */
    private suspend fun startCountDownTimer() {
        delay(1000)
        while (true) {
            binding.rvVipGoods.bindingAdapter.models?.forEachIndexed { index, any ->
                val goods = any as? VipGoodsBean
                if (goods != null) {
                    if (goods.limitedTimePriceSeconds > 0) {
                        goods.limitedTimePriceSeconds -= 1
                        goods.time.value =
                            "限时 " + TimeDateUtils.formatHourMinSec(goods.limitedTimePriceSeconds)
                        if (goods.limitedTimePriceSeconds <= 0) {
                            goods.timeVisibility.value = false
                            goods.updatePrice.value = goods.price
                            if (goods.checked) {
                                binding.tvSavePrice.setNumberSpans(
                                    goods.limitedTimeAmountSaved, Color.parseColor("#FFD914"),
                                    R.font.number_bold, 18
                                )
                                binding.price.text = goods.price
                            }
                            // Cancelling takes effect at the next suspension point, so the rest of
                            // this tick's list is still processed.
                            cancelCountDown()
                        }
                    } else if (goods.originProduct != null && goods.discountGoodsCountdown > 0) {
                        goods.discountGoodsCountdown -= 1
                        goods.time.value =
                            "限时 " + TimeDateUtils.formatHourMinSec(goods.discountGoodsCountdown)
                        if (goods.discountGoodsCountdown <= 0) {
                            val wasChecked = goods.checked
                            if (wasChecked) {
                                // When the checked discount card expires, the selection moves to
                                // its original product, so a later payment buys at the original
                                // price.
                                selectedGoods = goods.originProduct
                            }
                            goods.updatePrice.value = goods.originProduct?.price
                            // Rebinding the card lets bindGoodsCountdown see the finished counter
                            // and reset the flipper to its first child without animation.
                            binding.rvVipGoods.bindingAdapter.notifyItemChanged(index)
                            if (wasChecked) {
                                binding.tvSavePrice.setNumberSpans(
                                    goods.originProduct?.amountSaved, Color.parseColor("#FFD914"),
                                    R.font.number_bold, 18
                                )
                                binding.price.text = goods.originProduct?.price
                            }
                            cancelCountDown()
                        }
                    }
                }
            }
            // While any timer remains, each tick hands over to a new job. countDownTimerStart
            // cancels this still-active job and launches another whose own first one-second delay
            // paces the next tick, and this loop then ends at the delay below.
            if (hasDiscountGoods()) {
                countDownTimerStart()
            }
            delay(1000)
        }
    }

    /**
     * At most one countdown job exists after this call.
     */
    private fun countDownTimerStart() {
        if (countDownJob?.isActive == true) {
            countDownJob?.cancel()
            countDownJob = null
        }
        countDownJob = lifecycleScope.launch {
            startCountDownTimer()
        }
    }

    private fun cancelCountDown() {
        countDownJob?.cancel()
    }

    /**
     * Takes payment events on the main thread, but only while onEventLife allows it. When WeChat
     * is the selected pay way, a PaymentBean for a different prepay id is ignored; events with
     * other data, or no data, are always handled.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveEvent(event: EventMessage<Any>) {
        if (!onEventLife()) {
            return
        }
        val data = event.data
        if (data != null && selectedPayWay == 1 && data is PaymentBean && data.prepayId != prepayId) {
            return
        }

        when (event.code) {
            // The 1107 event clears the payment state, asks the view model to cancel the order,
            // closes the loading and not-paid dialogs and forgets the order id, so nothing is
            // polled afterwards.
            1107 -> {
                payStarted = false
                viewModel.cancelOrder()
                if (selectedPayWay == 1) {
                    wxPayPending = false
                }
                dismissLoadingDialog()
                wxNotPayDialog?.dismissAllowingStateLoss()
                if (!TextUtils.isEmpty(orderId)) {
                    orderId = ""
                }
            }

            // The 1112 event clears the payment state and closes the retention and not-paid
            // dialogs. When an order id is known, it shows the loading dialog and starts status
            // polling with a fresh budget of 5.
            1112 -> {
                dismissLoadingDialog()
                pendingPayBean = null
                if (selectedPayWay == 1) {
                    wxPayPending = false
                }
                payStarted = false
                retrieveDialog?.dismiss()
                retrieveDialog = null
                wxNotPayDialog?.dismissAllowingStateLoss()
                if (!TextUtils.isEmpty(orderId)) {
                    showLoadingDialog("开通中...")
                    remainingRetries = 5
                    viewModel.getVipOrderStatus(orderId)
                }
            }
        }
    }

    override fun getTag(): String {
        return "vip_page"
    }

    override fun registerEventBus(): Boolean {
        return true
    }

    /**
     * Suspends the caller until the continuation resumes. The check runs only once the activity is
     * resumed. Each branch that shows no dialog resumes at once; when the dialog is shown, the
     * continuation is handed to NewVipRechargeMemberExperienceCallback together with the dialog.
     */
    internal suspend fun showMemberExperienceDialog() = suspendCancellableCoroutine<Unit> { continuation ->
        lifecycleScope.launchWhenResumed {
            val result = viewModel.shouldShowMemberExperienceDialog()
            if (result.isSuccess) {
                val memberActivitiesBean = result.getOrNull()
                if (memberActivitiesBean?.vipRecommendType == 1) {
                    // 是否需要展示会员体验弹窗
                    if (memberActivitiesBean.hasPop == true) {
                        val priceOff =
                            memberActivitiesBean.goodsItem?.originProduct != null && memberActivitiesBean.priceOffDurationSeconds > 0
                        val remainMillisec =
                            memberActivitiesBean.priceOffDurationSeconds * 1000 - ServerTimePresent.getServerTime()
                        val price =
                            memberActivitiesBean.goodsItem?.price ?: ""
                        val dialog = MemberExperienceDialog.newInstance(
                            priceOff,
                            remainMillisec,
                            price,
                            userGroup,
                            darpuRange,
                            true
                        )
                        dialog.countDownDismissListener = NewVipRechargeMemberExperienceCallback(this@NewVipRechargeActivity, continuation)
                        dialog.show(supportFragmentManager, "MemberExperienceDialog")
                    } else {
                        continuation.resume(Unit)
                    }
                } else {
                    continuation.resume(Unit)
                }
            } else {
                continuation.resume(Unit)
            }
        }
    }

    internal suspend fun showOperationDialog() {
        OperationPresenter.requestOperationConfig(this, supportFragmentManager, 6)
    }

    /**
     * Binds one goods card. Discount cards with an originProduct go through bindGoodsCountdown;
     * other cards show the limited-time price while its seconds run, else the normal price.
     * Setting lifecycleOwner lets the time and updatePrice LiveData update the card as the
     * countdown changes them.
     */
    internal fun bindGoodsItem(binding: LayoutVipGoodsItemBinding, goods: VipGoodsBean) {
        binding.tvTitle.text = goods.productName
        if (goods.originProduct != null) {
            bindGoodsCountdown(binding, goods)
        } else {
            goods.timeVisibility.value = goods.limitedTimePriceSeconds > 0
            goods.updatePrice.value =
                if (goods.limitedTimePriceSeconds > 0) goods.limitedTimePrice else goods.price
            // A recycled view may still show the discount flipper's second child, so it is reset
            // to the first child without animation.
            binding.priceFlipper.inAnimation = null
            binding.priceFlipper.outAnimation = null
            binding.priceFlipper.displayedChild = 0
            // 限时价剩余时间大于0
            if (goods.limitedTimePriceSeconds > 0) {
                goods.time.value =
                    "限时 " + TimeDateUtils.formatHourMinSec(goods.limitedTimePriceSeconds)
            }
        }
        binding.goods = goods
        binding.lifecycleOwner = this

        // 划线价：普通价格用自身的 marketPrice，否则用原商品的 marketPrice
        val originalPrice = if (isPlainPrice(goods)) {
            goods.marketPrice
        } else {
            goods.originProduct?.marketPrice ?: "0"
        }
        if (!originalPrice.isNullOrEmpty() && originalPrice != "0") {
            binding.priceO.setVisibleOrInvisible(true)
            binding.priceO.text = "￥$originalPrice"
        } else {
            binding.priceO.setVisibleOrInvisible(false)
        }

        // 低至价：普通价格用自身的 dailyPrice，否则用原商品的 dailyPrice
        val dailyPrice = if (isPlainPrice(goods)) {
            goods.dailyPrice
        } else {
            goods.originProduct?.dailyPrice ?: "0"
        }
        // The daily price follows the same plain-or-origin rule and is hidden when it is empty or
        // "0".
        if (!dailyPrice.isNullOrEmpty() && dailyPrice != "0") {
            binding.tvPriceHint.setVisibleOrInvisible(true)
            binding.tvPriceHint.text = "低至$dailyPrice/天"
        } else {
            binding.tvPriceHint.setVisibleOrInvisible(false)
        }
        // Every highlighted view mirrors goods.checked, so checking and unchecking only needs a
        // rebind.
        binding.vipLayout.isSelected = goods.checked
        binding.priceText.isSelected = goods.checked
        binding.titleText.isSelected = goods.checked
        binding.priceO.isSelected = goods.checked
        binding.tvPriceHint.isSelected = goods.checked
        binding.priceTxt.isSelected = goods.checked
    }

    /**
     * Has three cases. If timeoutSeconds is 0 or less, the card shows its own price on the first
     * child. If the timeout is positive but the countdown is over, it shows the origin price on
     * the first child. If both are positive, the origin price flips to this card's discounted
     * price on the second child while the timer shows.
     */
    private fun bindGoodsCountdown(
        binding: LayoutVipGoodsItemBinding,
        goods: VipGoodsBean
    ) {
        goods.timeVisibility.value = goods.discountGoodsCountdown > 0
        if (goods.timeoutSeconds > 0) {
            if (goods.discountGoodsCountdown > 0) {
                goods.time.value =
                    "限时 " + TimeDateUtils.formatHourMinSec(goods.discountGoodsCountdown)
                goods.updatePrice.value = goods.originProduct?.price
                binding.priceOff.text = goods.price
                // The flip plays once per activity. The item listener stops the flipper when it
                // reaches the second child, so the discounted price stays in view.
                if (!animationStarted) {
                    binding.priceFlipper.inAnimation = createInAnimation()
                    binding.priceFlipper.outAnimation = createOutAnimation()
                    binding.priceFlipper.flipInterval = 500
                    binding.priceFlipper.startFlipping()
                    binding.priceFlipper.setItemChangeListener {
                        if (binding.priceFlipper.displayedChild == 1) {
                            binding.priceFlipper.stopFlipping()
                        }
                    }
                    animationStarted = true
                } else {
                    binding.priceFlipper.inAnimation = null
                    binding.priceFlipper.outAnimation = null
                    binding.priceFlipper.displayedChild = 1
                }
            } else {
                binding.priceFlipper.inAnimation = null
                binding.priceFlipper.outAnimation = null
                binding.priceFlipper.displayedChild = 0
                goods.updatePrice.value = goods.originProduct?.price
            }
        } else {
            binding.priceFlipper.inAnimation = null
            binding.priceFlipper.outAnimation = null
            binding.priceFlipper.displayedChild = 0
            goods.updatePrice.value = goods.price
        }
    }

    /**
     * Waits for the resumed state before showing. It is stored as retrieveDialog so the payInfo
     * observer can see that it is open.
     */
    private fun showFirstVipWelfareVipDialog(goods: FirstWelfareRetrieveGoodsBean) {
        lifecycleScope.launchWhenResumed {
            val welfareDialog = VipFirstWelfareOpenDialog.newInstance(goods, 3)
            retrieveDialog = welfareDialog
            welfareDialog.show(supportFragmentManager, "first_welfare")
        }
    }

    /**
     * Bypasses the overridden onBackPressed and really leaves the page.
     */
    private fun doBackPressed() {
        super.onBackPressed()
    }

    private fun showRetrieveNormalDialog() {
        val normalDialog =
            VipRetrieveNormalDialog.create(6)
        // This onDismiss callback leaves the page, while the separate dismiss listener below
        // resets retrieveDialog and the retrieve LiveData so the observer's null check ignores the
        // reset.
        normalDialog.onDismiss = {
            doBackPressed()
        }
        normalDialog.setDismissListener {
            retrieveDialog = null
            viewModel.retrieveResult.value = null
        }
        retrieveDialog = normalDialog
        normalDialog.show(supportFragmentManager, "retrieve_normal")
    }

    private fun showRetrieveGoodsDialog(data: VipRetrieveData) {
        // The dialog starts from the page's current agreement state, and toggling its protocol box
        // writes that state back to checkBtn.
        val goodsDialog =
            VipRetrieveGoodsDialog.create(
                data,
                binding.checkBtn.isSelected,
                6
            )
        goodsDialog.listener = (object : VipRetrieveGoodsDialog.RetrieveListener {
            override fun onProtocolToggled(isAgreed: Boolean) {
                binding.checkBtn.isSelected = isAgreed
            }

            override fun onClose() {
                doBackPressed()
            }

            override fun onKeepBuying() {
                data.item?.also {
                    // Keep buying pays for the retrieve item with code 2 and hands over the
                    // dismiss action for the confirm dialog.
                    doOnPay(it, 2) {
                        goodsDialog.dismiss()
                    }
                }
            }
        })
        goodsDialog.setDismissListener {
            retrieveDialog = null
            viewModel.retrieveResult.value = null
        }
        retrieveDialog = goodsDialog
        goodsDialog.show(supportFragmentManager, "retrieve_goods")
    }

    /**
     * True when there is no origin product, when the discount timeout is 0 or less, or while the
     * discount countdown is still running. For example, an origin product with timeout 60 and
     * countdown 0 gives false, so the card's prices and tags come from the origin product.
     */
    internal fun isPlainPrice(vipGoodsBean: VipGoodsBean): Boolean {
        return vipGoodsBean.originProduct == null || (vipGoodsBean.timeoutSeconds <= 0) || vipGoodsBean.discountGoodsCountdown > 0
    }

    /**
     * The unselected card style: a 20dp title margin, no border, and the left tag image from the
     * card or its origin product. A null or empty URL hides the tag.
     */
    internal fun bindLeftTag(
        binding: LayoutVipGoodsItemBinding,
        vipGoodsBean: VipGoodsBean
    ) {
        (binding.tvTitle.layoutParams as ViewGroup.MarginLayoutParams).apply {
            this.topMargin = 20.dpToPxInt()
        }.also {
            binding.tvTitle.layoutParams = it
        }

        binding.vipLayout.setBorderColor(0)
        val tagIconUrl = if (isPlainPrice(vipGoodsBean)) {
            vipGoodsBean.tagIconUrl
        } else {
            vipGoodsBean.originProduct?.tagIconUrl ?: "0"
        }
        if (!tagIconUrl.isNullOrEmpty()) {
            binding.icLeftTag.setVisibleOrGone(true)
            binding.icLeftTag.loadImage(
                tagIconUrl,
                R.mipmap.icon_vip_tag_default
            )
        } else {
            binding.icLeftTag.setVisibleOrGone(false)
        }
    }

    /**
     * The selected card style: a 24dp title margin, the brown border, and the selected top tag
     * chosen by the same plain-or-origin rule.
     */
    internal fun bindSelectedTopTag(
        binding: LayoutVipGoodsItemBinding,
        vipGoodsBean: VipGoodsBean
    ) {
        (binding.tvTitle.layoutParams as ViewGroup.MarginLayoutParams).apply {
            this.topMargin = 24.dpToPxInt()
        }.also {
            binding.tvTitle.layoutParams = it
        }

        binding.vipLayout.setBorderColor(Color.parseColor("#864F2D"))
        val tagSelectedIconUrl = if (isPlainPrice(vipGoodsBean)) {
            vipGoodsBean.tagSelectedIconUrl
        } else {
            vipGoodsBean.originProduct?.tagSelectedIconUrl ?: "0"
        }
        if (!tagSelectedIconUrl.isNullOrEmpty()) {
            binding.icTopTag.setVisibleOrGone(true)
            binding.icTopTag.loadImage(
                tagSelectedIconUrl,
                R.mipmap.ic_vip_tag_selected_default
            )
        } else {
            binding.icTopTag.setVisibleOrGone(false)
        }
    }

    /**
     * The selected card is 1.1 times the normal size with a 16sp title, and its left tag hidden.
     * With the 301.9px example width it becomes 332 by 393px.
     */
    internal fun adjustGoodsItemSize(
        adapter: BindingAdapter,
        binding: LayoutVipGoodsItemBinding,
        itemHeight: Float,
        layoutParams: ViewGroup.MarginLayoutParams
    ) {
        layoutParams.width = (goodsItemWidth * 1.1f).toInt()
        layoutParams.height = (itemHeight * 1.1f).toInt()
        binding.icLeftTag.visibility = View.GONE
        binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
    }

    /**
     * The normal card uses the computed width and height with a 14sp title, and its top tag
     * hidden.
     */
    internal fun applyGoodsItemSize(
        adapter: BindingAdapter,
        binding: LayoutVipGoodsItemBinding,
        itemHeight: Float,
        layoutParams: ViewGroup.MarginLayoutParams
    ) {
        layoutParams.width = goodsItemWidth.toInt()
        layoutParams.height = itemHeight.toInt()
        binding.icTopTag.visibility = View.GONE
        binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
    }

    /**
     * The card width depends on the card count. One or two cards use (screen minus 40dp) / 2.1;
     * three use (screen minus 48dp) / 3.1; more than three use / 3.4 so part of the next card
     * shows. For example, 1080px with 48dp at 144px gives 275.3px for four cards. An empty list
     * leaves the width unchanged.
     */
    internal fun calcGoodsItemWidth(
        adapter: BindingAdapter,
        binding: LayoutVipGoodsItemBinding,
        position: Int
    ) {
        if (adapter.models?.size == 2) {
            goodsItemWidth = (ScreenUtils.getScreenWidth() - 40f.dpToPx()) / 2.1f
        } else if (adapter.models?.size == 1) {
            goodsItemWidth = (ScreenUtils.getScreenWidth() - 40f.dpToPx()) / 2.1f
        } else if (adapter.models?.size == 3) {
            goodsItemWidth = (ScreenUtils.getScreenWidth() - 48f.dpToPx()) / 3.1f
        } else if ((adapter.models?.size ?: 0) > 3) {
            goodsItemWidth = (ScreenUtils.getScreenWidth() - 48f.dpToPx()) / 3.4f
        }
        binding.icTopTag.visibility = View.GONE
    }

    /**
     * Status 2 shows the expiry date from expiredTimestamp, which is multiplied by 1000 to get
     * milliseconds, along with the renew label and the optional auto-renew entry. Status 3 shows
     * the expired style, but only for logged-in users. Anything else falls back to showNotVip.
     */
    @SuppressLint("SetTextI18n")
    private fun bindVipStatus(vipStatus: VipStatusBean) {
        // 未登录且非会员时显示登录按钮
        binding.btnGoLogin.setVisibleOrGone(!User.isLogin() && 2 != vipStatus.status)
        when (vipStatus.status) {
            2 -> {
                binding.clUser.setBackgroundResource(R.drawable.shape_user_opening_vip_bg)
                binding.tvVipTime.text = "有效期至： " +
                    TimeDateUtils.formatWithPattern(
                        vipStatus.expiredTimestamp * 1000,
                        "yyyy.MM.dd"
                    )
                binding.ivVipTag.visibility = View.VISIBLE
                binding.ivVipTag.setImageResource(R.mipmap.icon_vip_recharge_is_vip)
                binding.payHint.text = "立即续费"
                binding.tvAuto.setVisibleOrGone(vipStatus.isShowRenew)
            }

            3 -> {
                if (!User.isLogin()) {
                    showNotVip()
                    return
                }
                binding.clUser.setBackgroundResource(R.drawable.shape_user_open_vip_expired_bg)
                binding.tvVipTime.text = "您的 VIP 已过期"
                binding.ivVipTag.visibility = View.VISIBLE
                binding.ivVipTag.setImageResource(R.mipmap.icon_vip_recharge_vip_out_time)
                binding.payHint.text = "立即续费"
            }

            else -> {
                showNotVip()
            }
        }
    }

    /**
     * Cancel asks the view model to cancel the order and then runs the member-experience and
     * operation dialogs. Confirm opens the continue-pay page with the order id, or an empty id if
     * there is none, and sets pendingRefresh so the next resume runs those dialogs.
     */
    private fun showNewVipOrderDialog(payInfo: VipOrderPayInfoBean) {
        NewVipOrderDialog(this).apply {
            setListener(object : NewVipOrderDialog.OrderActionListener {
                override fun onCancel() {
                    viewModel.cancelOrder()
                    lifecycleScope.launch {
                        showMemberExperienceDialog()
                        showOperationDialog()
                    }
                }

                override fun onConfirm() {
                    // 订单支付页
                    RouterJump.getRouteURL("/app/newVipPayContinue").routerBy(
                        this@NewVipRechargeActivity,
                        Bundle().also {
                            it.putString(
                                "orderId", payInfo.orderDetail?.orderId
                                    ?: ""
                            )
                        },
                    )
                    pendingRefresh = true
                }
            })
            setOrderInfo(payInfo)
            show()
        }
    }

    /**
     * Returns true when the agreement box is already ticked and the order is created at once.
     * Otherwise it shows a confirmation dialog and returns false. The action is passed only to
     * that dialog's config; the direct-order path does not run it. The hint names the auto-renew
     * agreement too when goods.autoRene is set.
     */
    internal fun doOnPay(
        goods: VipGoodsBean,
        code: Int,
        action: (() -> Unit)? = null
    ): Boolean {
        if (binding.checkBtn.isSelected) {
            createOrder(goods, code)
            return true
        }
        val hint = if (goods.autoRene) {
            "如需开通，请先同意《会员服务协议》和《自动续费服务协议》"
        } else {
            "如需开通，请先同意《会员服务协议》"
        }.let { AppUiUtils.highlightAgreementLinks(it, "#1C77FF") }
        val dialog: BaseDialogFragment = CommonDialog.create(PayConfirmConfig(hint, this, action, goods, code))
        dialog.show(supportFragmentManager, "pay_check_dialog")
        return false
    }

    @SuppressLint("SetTextI18n")
    private fun initTipsAdapter() {
        // The tips are a fixed local list; bindTips draws each one.
        binding.rvTips.linear(RecyclerView.VERTICAL).setup {
            addLayout<VipTipsBean>(
                TipsLayoutOne(R.layout.layout_vip_tips_item),
                TipsLayoutTwo(R.layout.layout_vip_tips_item)
            )
            onBind(bindTips(this@NewVipRechargeActivity))
        }.models = buildTips()
    }

    private fun buildTips(): ArrayList<VipTipsBean> {
        val list = arrayListOf<VipTipsBean>()
        list.add(VipTipsBean("开通VIP会员或自动续费功能前，请您查阅《会员服务协议》、《自动续费服务协议》和《隐私协议》。"))
        list.add(VipTipsBean("开通自动续费服务后，您可点击“VIP-自动续费管理页面”查看并管理您的自动续费服务。"))
        list.add(VipTipsBean("如有自动续费或其他疑问，请 联系客服>"))
        return list
    }

    /**
     * Records the order id and the WeChat prepay id before the payment starts, so polling and the
     * event filter can match them. It then reports the click, marks the payment as started and
     * shows the loading dialog.
     */
    internal fun openPay(payBean: VipPayBean, vipGoodsBean: VipGoodsBean) {
        this.orderId = payBean.order_id
        prepayId = payBean.wx_pay_param?.prepayid
        AnalyticsEvents.reportClick("vip_page_confirm_pay_click", getTag()) {
            putAnyValue("action", "click")
            putAnyValue("page", getTag())
            putAnyValue("amount", "${vipGoodsBean.price} + ${vipGoodsBean.productName}")
            putAnyValue("element_args-amount", "${vipGoodsBean.price} + ${vipGoodsBean.productName}")
            putAnyValue("order_id", orderId)
            putAnyValue("element_args-order_id", orderId)
            putAnyValue("element_type", "confirm_pay")
            goodsList?.userGroup?.let {
                if (it != -1) {
                    putAnyValue("user_group", it)
                }
            }
            goodsList?.darpuRange?.let {
                if (it.isNotEmpty()) {
                    putAnyValue("darpu_range", it)
                }
            }
        }
        payStarted = true
        showLoadingDialog("支付中...")
        if (payBean.pay_way == 2) {
            // 支付宝支付
            AlipayUtil.payWithLogging(payBean.ali_pay_param, this)
        } else if (payBean.pay_way == 1) {
            // 微信支付
            pendingPayBean = payBean
            // Dropping the old dialog makes the next not-paid prompt bind to this pay bean and not
            // to an earlier order's.
            wxNotPayDialog = null
            WxPayManager.get().startPay(payBean.wx_pay_param)
            // Set after the payment is handed to WeChat, so the next resume knows a WeChat result
            // may be missing.
            wxPayPending = true
        }
    }

    /**
     * A logged-in user sees the masked phone; a visitor sees the visitor id format. Both fall back
     * to the default avatar when none is stored.
     */
    private fun updateUserHeader() {
        if (User.isLogin()) {
            binding.tvPhone.text =
                AppUiUtils.maskPhoneOrLoginHint(User.get()?.mobile)
        } else {
            binding.tvPhone.text =
                getString(R.string.vip_visitor_head_id_format, User.get()?.user_id)
        }
        binding.ivAvatar.loadImage(
            User.get()?.avatar ?: "",
            R.mipmap.icon_vip_user_avatar,
        )
    }

    private fun showNotVip() {
        binding.clUser.setBackgroundResource(R.drawable.shape_66ffffff_12)
        binding.tvVipTime.text = "您当前未开通 VIP"
        binding.ivVipTag.visibility = View.GONE
        binding.payHint.text = "立即开通"
    }

    /**
     * True when any card has an origin product with a positive timeout, or limited-time seconds
     * left. An origin card counts even after its discount countdown has ended.
     */
    private fun hasDiscountGoods(): Boolean {
        binding.rvVipGoods.bindingAdapter.models?.forEachIndexed { _, any ->
            if (any is VipGoodsBean) {
                if (any.originProduct != null && any.timeoutSeconds > 0) {
                    return true
                } else if (any.limitedTimePriceSeconds > 0) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * A VIP user leaves at once. Anyone else triggers requireRetrieve, and its answer arrives in
     * the retrieveResult observer, which opens a retention dialog or leaves.
     */
    override fun onBackPressed() {
        if (User.isVipUser()) {
            super.onBackPressed()
        } else {
            viewModel.requireRetrieve()
        }
    }

    override fun statusToNavLightMode(): Pair<Boolean, Boolean?> = Pair(true, null)
}
