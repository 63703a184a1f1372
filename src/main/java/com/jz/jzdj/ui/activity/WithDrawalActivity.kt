/*
 * Shows the user's cash balance and the withdrawal amounts on offer, lets them bind or change an
 * Alipay account, and submits a withdrawal for the chosen amount. Loading starts in initData. The
 * user observer feeds the balance back into getWithDrawalInfo, and the money-info observer fills
 * the three lists and the button state. A click on the button runs onWithdrawClick, which picks
 * one of three paths: a rewarded ad, a sub-stage dialog, or a direct withdrawByZfb call. A result
 * on orderLiveData shows the success dialog and reloads. Selection state lives in moneyInfoList,
 * selectedMoneyInfo and selectedType, and binding state lives in accountBound and
 * changeBindAllowed.
 */
package com.jz.jzdj.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.jz.jzdj.R
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.app.presenter.AppMarketPresenter
import com.jz.jzdj.app.util.AppUiUtils
import com.jz.jzdj.app.util.SelectedType
import com.jz.jzdj.app.widgetprovider.WithdrawStageDialog
import com.jz.jzdj.data.response.WithDrawalMoneyInfo
import com.jz.jzdj.databinding.ActivityWithDrawalBinding
import com.jz.jzdj.databinding.LayoutWithDrawalItemBinding
import com.jz.jzdj.databinding.LayoutWithDrawalRuleItemBinding
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.pay.alipay.AlipayUtil
import com.jz.jzdj.ui.dialog.ChangeBindTipDialog
import com.jz.jzdj.ui.dialog.UnBindTipDialog
import com.jz.jzdj.ui.dialog.UnWithDrawalDialog
import com.jz.jzdj.ui.dialog.WithDrawalSuccessedDialog
import com.jz.jzdj.ui.view.statusview.StatusView
import com.jz.jzdj.ui.viewmodel.WithDrawalViewModel
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lib.common.ActivityMonitor
import com.lib.common.ext.dpToPxInt
import com.lib.common.ext.doubleDividedByHundredToString
import com.lib.common.ext.loadSized
import com.lib.common.ext.parsePriceToCents
import com.lib.common.ext.setOnClickWithInterval
import com.lib.common.ext.setVisibleOrGone
import com.lib.common.ext.setVisibleOrInvisible
import com.lib.common.ext.showToast
import com.lib.common.util.Toaster
import kotlinx.coroutines.launch
import app.status.setRetryListener
import app.status.useLottieLoading
import reward.AdPosition
import reward.RewardAdController

@Route(path = "/app/withDrawal")
class WithDrawalActivity : BaseActivity<WithDrawalViewModel,
        ActivityWithDrawalBinding>(
    R.layout.activity_with_drawal
) {
    /**
     * Set when the bind info holds an entry of type 1; this class never reads it.
     */
    var hasTypeOneBind = false
    /**
     * Becomes true when the bind info holds a type 2 entry; it decides whether a withdrawal or
     * change click goes ahead or asks to bind first.
     */
    private var accountBound = false
    /**
     * Cached by refreshWithdrawButton as the first checked item in moneyInfoList; onWithdrawClick
     * reads it.
     */
    private var selectedMoneyInfo: WithDrawalMoneyInfo? = null
    /**
     * Kept so showWithdrawSuccessDialog can dismiss the open stage dialog once an order succeeds.
     */
    var stageDialog: WithdrawStageDialog? = null

    //用于控制是否弹换绑提醒
    var changeBindAllowed = true

    /**
     * Gets an Alipay auth code and then sends it to authBind. Its outcome is reported by toast or
     * dialog, and bindInfo is refreshed afterwards so the account label and accountBound update.
     */
    private fun authZfbAndGetStatus() {
        lifecycleScope.launch {
            // 先授权支付宝账户并获取用户信息
            val authCode = AlipayUtil.alipayAuth(this@WithDrawalActivity)
            // An empty code means the user left the Alipay flow, so no bind request is sent.
            if (authCode.isEmpty()) {
                showBindErrorToast("绑定取消")
                return@launch
            }
            val authBindRes = viewModel.authBind(2, authCode, )
            if (authBindRes.isSuccessful) {
                val authBindData = authBindRes.data
                // Status 1 is a plain bind, 2 a successful change, 3 a change to the same account,
                // and 4 a failure; any other status shows nothing but still refreshes bindInfo.
                when(authBindData?.status){
                    1->{
                        showBindSuccessToast()
                    }
                    2->{
                        val text = "成功更换提现账号至: ${authBindRes.data?.nickname ?: ""}"
                        val ss2 = SpannableString(text)
                        // The prefix before the nickname is 11 characters long, so the span from
                        // 11 to the end darkens only the nickname; with an empty nickname, start
                        // equals length and the span is empty.
                        ss2.setSpan(
                            ForegroundColorSpan(Color.parseColor("#2E2E2E")),
                            11,
                            text.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        showUnbindDialog(ss2)
                    }
                    3->{
                        showBindErrorToast("不允许换绑至相同账号")
                    }
                    4->{
                        showBindErrorToast("绑定失败，请稍后重试")
                    }
                }
                viewModel.bindInfo()
            } else {
                showBindErrorToast(authBindRes.msg.orEmpty())
            }
        }
    }

    /**
     * 更新点击提现文案
     */
    private fun refreshWithdrawButton() {
        // 遍历当前的绑定支付宝列表，找到选中提现信息
        selectedMoneyInfo = moneyInfoList.find { it.checked }
        // With nothing checked, the button is drawn grey and selectedType is NONE, which makes
        // onWithdrawClick return early.
        if (selectedMoneyInfo == null) {
            selectedType = SelectedType.NONE
            binding.tvWithDrawal.setTextColor(Color.parseColor("#999999"))
            binding.tvWithDrawal.setBackgroundColor(Color.parseColor("#f4f4f4"))
            binding.tvWithDrawal.text = "立即提现"
        } else {
            selectedType = SelectedType.ZFB
            binding.tvWithDrawal.setTextColor(Color.parseColor("#ffffff"))
            binding.tvWithDrawal.setBackgroundResource(R.drawable.shape_drawal_btn_bg)

            // The first sub-stage with state 1 decides whether an ad is needed; only when no such
            // stage exists does the item's own isShowAd apply.
            val subStageItem =
                selectedMoneyInfo?.subStage?.firstOrNull { it.state == 1 }
            val needShowAd = if (subStageItem != null) {
                subStageItem.isShowAd
            } else {
                selectedMoneyInfo?.isShowAd ?: false
            }
            binding.tvWithDrawal.text = if (needShowAd) "看广告 直接提现" else "立即提现"
        }
    }

    /**
     * Loads and shows a rewarded ad. The withdrawal only runs from rewardedCloseCallback, so it
     * happens after the ad is closed; index is passed through so the same sub-stage is withdrawn.
     */
    private fun showRewardAd(
        withDrawInfo: WithDrawalMoneyInfo,
        index: Int = -1
    ) {
        val controller = RewardAdController()
        controller.loadAdConfig(24)
        controller.showRewardAd(
            this, AdPosition(24, 24)
        )
        controller.rewardedCloseCallback = {
            withdrawByZfb(withDrawInfo, index)
        }
        // When the ad limit is reached, viewModel.report is called instead of withdrawing.
        controller.limitReachedCallback = {
            viewModel.report()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initRulesAdapter() {
        binding.rvRules.linear().setup {
            addType<String>(R.layout.layout_with_drawal_rule_item)
            onBind {
                val viewBinding = getBinding<LayoutWithDrawalRuleItemBinding>()
                val item = getModel<String>()
                // Rules are numbered from their adapter position, so the first rule shows "1.".
                viewBinding.tvIndex.text = "${modelPosition + 1}."
                viewBinding.tvRule.text = item
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initZfbAdapter() {
        // A three-column grid of Alipay amounts. Its models are the same objects held in
        // moneyInfoList, so the checked flags set here are the ones refreshWithdrawButton reads.
        binding.rvZfb.grid(3).setup {
            addType<WithDrawalMoneyInfo>(R.layout.layout_with_drawal_item)
            onBind {
                val viewBinding = getBinding<LayoutWithDrawalItemBinding>()
                val item = getModel<WithDrawalMoneyInfo>()

                // Items without a tag URL hide the tag image, so a recycled view does not keep an
                // earlier item's tag.
                if (item.tagUrl.isNullOrEmpty()) {
                    viewBinding.ivTag.setVisibility(View.GONE)
                } else {
                    viewBinding.ivTag.setVisibility(View.VISIBLE)
                    loadSized(viewBinding.ivTag, item.tagUrl)
                }
                viewBinding.tvDesc.setVisibleOrGone(!item.desc.isNullOrEmpty())
                item.desc?.let { viewBinding.tvDesc.text = it }
                // cashAmount is shown via doubleDividedByHundredToString.
                viewBinding.tvCashAmount.text = item.cashAmount.doubleDividedByHundredToString()

                viewBinding.tvCashAmount.isSelected = item.checked
                viewBinding.selectedIndicator.isSelected = item.checked
                viewBinding.selectedBackground.isSelected = item.checked
            }
            // Single mode plus the manual reset below keeps at most one item checked.
            singleMode = true
            onChecked { position, checked, allChecked ->
                val item = getModel<WithDrawalMoneyInfo>(position)
                // All flags are cleared before the chosen item is set, and a full redraw is needed
                // because the previously checked cell must also lose its selected look.
                this@WithDrawalActivity.clearCheckedItems()
                item.checked = true
                notifyDataSetChanged()
                this@WithDrawalActivity.refreshWithdrawButton()
            }
            onClick(R.id.ll_item) { _ ->
                val item = getModel<WithDrawalMoneyInfo>()
                // The item's selectedText is shown first, even when the item cannot be chosen;
                // only items with canSelect become checked.
                item.selectedText?.takeIf { it.isNotEmpty() }?.let { showToast(it) }
                if (item.canSelect) {
                    setChecked(modelPosition, true)
                }
            }

        }
    }

    /**
     * Replaced on each money-info update that carries a non-empty Alipay list.
     */
    var moneyInfoList: ArrayList<WithDrawalMoneyInfo> = arrayListOf()

    private var selectedType: SelectedType = SelectedType.NONE

    /**
     * Retry reloads everything through loadInitialData, the same entry point used by initData and
     * after a successful order.
     */
    private fun initStatusView(statusView: StatusView) {
        statusView.useLottieLoading()
        statusView.setRetryListener {
            viewModel.loadInitialData()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun observeViewModel() {
        // Any bind info result ends the loading state. Type 2 entries fill the account label and
        // set whether changing the account is allowed.
        viewModel.bindInfoLiveData.observe(this) { bindInfo ->
            binding.statusView.showSuccess()
            bindInfo.info.forEach {
                when (it.type) {
                    1 -> {
                        hasTypeOneBind = true
                    }

                    2 -> {
                        accountBound = true
                        binding.tvChange.text = "换绑"
                        changeBindAllowed = it.changeBind

                        binding.tvAccountInfo.setVisibleOrInvisible(true)
                        // A nickname wins over everything else. Otherwise the payee name is
                        // followed by the payee id masked as an email if it contains "@", or as a
                        // phone number if not; when both are empty the label just reads as bound.
                        binding.tvAccountInfo.text = when {
                            !it.nickname.isNullOrEmpty() -> "已绑定：${it.nickname}"
                            it.payeeId.isNullOrEmpty() && it.payeeName.isNullOrEmpty() -> "已绑定"
                            else -> {
                                val payeeId = it.payeeId ?: ""
                                val payeeName = it.payeeName ?: ""
                                if (payeeId.contains("@")) {
                                    payeeName + " " + AppUiUtils.maskEmail(it.payeeId)
                                } else {
                                    payeeName + " " + AppUiUtils.maskPhone(it.payeeId)
                                }
                            }
                        }
                    }
                }
            }
            // Without a type 2 entry, the change button reads as bind and the account label is
            // hidden but still takes up its space.
            if (!accountBound) {
                binding.tvChange.text = "绑定"
                binding.tvAccountInfo.text = ""
                binding.tvAccountInfo.setVisibleOrInvisible(false)
            }
        }
    }

    override fun initObserver() {
        super.initObserver()
        observeViewModel()
        // The balance string is shown as is and also sent, as cents from parsePriceToCents, to
        // fetch the amounts available; a null balance sends 0.
        viewModel.userLiveData.observe(this) { user ->
            binding.tvCashRemain.text = user.cash_remain
            viewModel.getWithDrawalInfo(
                user.cash_remain?.let {
                    it.parsePriceToCents()
                } ?: 0
            )
        }
        viewModel.moneyInfoBeanLiveData.observe(this) { value ->
            binding.statusView.showSuccess()

            // Each section is hidden when its list is null or empty, and its models are only
            // replaced when data exists.
            binding.groupZfb.setVisibleOrGone(!value.alipay.isNullOrEmpty())
            if (!value.alipay.isNullOrEmpty()) {
                moneyInfoList = value.alipay as ArrayList<WithDrawalMoneyInfo>
                binding.rvZfb.setModels(value.alipay)
            }
            binding.groupWx.setVisibleOrGone(!value.weixin.isNullOrEmpty())
            if (!value.weixin.isNullOrEmpty()) {
                binding.rvWx.setModels(value.weixin)
            }
            binding.groupRules.setVisibleOrGone(!value.rules.isNullOrEmpty())
            if (!value.rules.isNullOrEmpty()) {
                binding.rvRules.setModels(value.rules)
            }
            // Called after new models arrive so the button matches whatever item the new list
            // marks as checked.
            refreshWithdrawButton()
        }
        // A placed order closes any stage dialog, shows success, and reloads the balance and
        // options.
        viewModel.orderLiveData.observe(this) {
            showWithdrawSuccessDialog()
            viewModel.loadInitialData()

        }
    }

    /**
     * 在下一次页面栈变化时请求应用市场弹窗
     */
    class AppMarketCallback : ActivityMonitor.ActivityStackListener {
        /**
         * Both callbacks remove the listener before asking for the app-market prompt, so the
         * prompt is requested on the first stack change only.
         */
        override fun onStackPush() {
            ActivityMonitor.clearStackListener()
            AppMarketPresenter.shouldShowAppMarket(3, 0)
        }

        override fun onStackPop() {
            ActivityMonitor.clearStackListener()
            AppMarketPresenter.shouldShowAppMarket(3, 0)
        }
    }

    /**
     * Injected by ARouter from the route extras and reported with the page-view event.
     */
    @JvmField
    @Autowired(name = "fromPage")
    var fromPage: Int = 0

    /**
     * Read from the "from_type" intent extra; a value of 1 makes the right toolbar button return
     * RESULT_OK to the caller instead of opening the income page.
     */
    var fromType: Int = 0

    override fun initData() {
        viewModel.loadInitialData()
        viewModel.cancelRedCircle()
    }

    override fun initView() {
        fromType = intent.getIntExtra("from_type", 0)

        // The base toolbar is hidden because this layout draws its own back and right buttons
        // under a status-bar spacer.
        mToolbar.visibility = View.GONE

        immersionBar
            .statusBarView(binding.statusBarView)
            .init()

        // Both adapters must be set up before the observers push models into rvZfb and rvRules.
        initZfbAdapter()
        initRulesAdapter()

        binding.toolbarBack.setOnClickWithInterval {
            finish()
        }
        binding.toolbarRight.setOnClickWithInterval {
            if (fromType == 1) {
                setResult(Activity.RESULT_OK)
                finish()
            } else {
                RouterJump.getRouteURL(
                    "/app/mineIncome", mapOf(
                        "index" to "1",
                    )
                ).routerBy()
            }
        }

        binding.tvWithDrawal.setOnClickWithInterval {
            AnalyticsEvents.trackClick(
                "page_exchange_click_exchange",
                getTag()
            )
            onWithdrawClick()
        }

        binding.tvGetMore.setOnClickWithInterval {
            AnalyticsEvents.trackClick(
                "page_exchange_click_earn_more",
                getTag()
            )
            RouterJump.getRouteURL(
                "/app/welfare",
                mapOf(
                    "page_source" to "6"
                )
            ).routerBy()
        }
        // The arrow and the account label forward to tvChange so all three share one bind/change
        // flow.
        binding.icArrowRight.setOnClickWithInterval {
            binding.tvChange.performClick()
        }
        binding.tvAccountInfo.setOnClickWithInterval {
            binding.tvChange.performClick()
        }
        binding.tvChange.setOnClickWithInterval {
            // When an account is bound, a change needs changeBindAllowed and a confirmation
            // dialog; when none is bound, the Alipay auth starts directly.
            if (accountBound) {
                //绑定成功后切换账号
                if (changeBindAllowed) {
                    val dialog = ChangeBindTipDialog(this)
                    dialog.onConfirm = {
                        authZfbAndGetStatus()
                    }
                    dialog.show()
                } else {
                    showToast("抱歉您在一年内已换绑2次，无法换绑")
                }
            } else {
                authZfbAndGetStatus()
            }
        }

        binding.statusView.apply {
            initStatusView(this)
        }

    }

    /**
     * Only resets flags in moneyInfoList; the caller must redraw the grid.
     */
    private fun clearCheckedItems() {
        moneyInfoList.let {
            for (item in it) {
                item.checked = false
            }
        }
    }

    /**
     * Sends the page-view event on every resume, carrying fromPage and the page tag.
     */
    override fun onResumeSafely() {
        super.onResumeSafely()
        AnalyticsEvents.reportShow(
            "page_exchange_view",
            getTag()
        ) {
            putAnyValue("from_page", fromPage)
            putAnyValue("action", "page_view")
            putAnyValue("page", getTag())
            putAnyValue("page_args-from_page", fromPage)
        }

    }

    private fun showBindErrorToast(msg: String) {
        // launchWhenResumed holds the toast until the activity is resumed, so a result that
        // arrives while the Alipay screen is on top still shows on return.
        lifecycleScope.launchWhenResumed {
            Toaster.show(
                msg
                , true, R.mipmap.ic_cancel_collection_collect, Gravity.TOP,
                dpToPxInt(44)
            )
        }
    }

    private fun showBindSuccessToast() {
        lifecycleScope.launchWhenResumed {
            Toaster.show(
                "绑定成功"
                , true, R.mipmap.icon_face_smile, Gravity.TOP,
                dpToPxInt(44)
            )
        }
    }

    private fun showUnbindDialog(
        ss: CharSequence
    ) {
        // Used after a successful account change to confirm it, with the nickname highlighted in
        // the message.
        val dialog = UnBindTipDialog(this@WithDrawalActivity)
        dialog.title = "换绑成功"
        dialog.type = 1
        dialog.message = ss
        dialog.confirmText = "知道了"
        dialog.elementId = "支付宝"
        dialog.show()
    }

    override fun showErrorUi(errMessage: String) {
        binding.statusView.showError(errMessage)
    }

    override fun showLoadingUi() {
        binding.statusView.showLoading()
    }

    override fun statusToNavLightMode(): Pair<Boolean, Boolean?> {
        return Pair(true, null)
    }

    /**
     * In the stage dialog's callback, index -1 means no stage could be picked. That case shows the
     * selectedText of the first stage-0 entry, or failing that the last stage-2 entry. Any other
     * index uses that stage's isShowAd, or the item's own when the stage is missing.
     */
    private fun showSubStageDialog() {
        stageDialog = WithdrawStageDialog()
        stageDialog?.withdrawListener = { item, index ->
            if (index == -1) {
                val item1 = item.subStage?.firstOrNull { it.stage == 0 }
                    ?: item.subStage?.lastOrNull { it.stage == 2 }
                item1?.selectedText?.let { showToast(it) }
            } else {
                val info = item.subStage?.getOrNull(index)
                val isShowAd = info?.isShowAd ?: item.isShowAd
                if (isShowAd) {
                    showRewardAd(item, index)
                } else {
                    withdrawByZfb(item, index)
                }
            }
        }
        stageDialog?.show(
            this.supportFragmentManager,
            "WithdrawStageDialog "
        )
    }

    /**
     * Dismisses the stage dialog only if it is still attached, then installs AppMarketCallback so
     * the next stack change asks for the app-market prompt.
     */
    private fun showWithdrawSuccessDialog() {
        stageDialog?.let {
            if (it.isAdded) {
                it.dismiss()
            }
        }
        stageDialog = null
        val dialog = WithDrawalSuccessedDialog(this)
        dialog.show()
        ActivityMonitor.setStackListener(AppMarketCallback())
    }

    /**
     * Needs a selected amount. A bound account then withdraws directly, goes through an ad first,
     * or opens the stage dialog when sub-stages exist; an unbound account gets a dialog that
     * starts the Alipay bind.
     */
    private fun onWithdrawClick() {
        if (selectedType == SelectedType.NONE) {
            return
        }
        val moneyInfo = selectedMoneyInfo ?: return
        // Stored on the view model before any dialog or ad, so it stays available to the later
        // withdrawal steps.
        viewModel.moneyInfo = moneyInfo
        if (accountBound) {
            if (moneyInfo.subStage.isNullOrEmpty()) {
                if (selectedMoneyInfo?.isShowAd == true) {
                    showRewardAd(moneyInfo)
                } else {
                    withdrawByZfb(moneyInfo)
                }
            } else {
                showSubStageDialog()
            }
        } else {
            val dialog = UnBindTipDialog(this@WithDrawalActivity)
            dialog.title = "暂未绑定提现账号"
            dialog.type = 2
            dialog.message = "绑定支付宝账号才可以提现"
            dialog.confirmText = "去支付宝绑定"
            dialog.elementId = "支付宝"
            dialog.onConfirm = {
                authZfbAndGetStatus()
            }
            dialog.show()
        }
    }

    /**
     * With the default index of -1, getOrNull yields null, so bindId and withdrawalType are both
     * sent as 0; a valid index sends that sub-stage's cashAmount and stage.
     */
    private fun withdrawByZfb(
        moneyInfo: WithDrawalMoneyInfo,
        index: Int = -1
    ) {
        val subStageItem = moneyInfo.subStage?.getOrNull(index)
        viewModel.withDrawal(
            withdrawalId = 2,
            firstRedId = moneyInfo.cashAmount.toInt(),
            amount = moneyInfo.stage,
            bindId = subStageItem?.cashAmount?.toInt() ?: 0,
            withdrawalType = subStageItem?.stage ?: 0,
        ) {
            // Failure text from the view model is shown in a dialog once the activity is resumed,
            // since this can follow an ad that covered the screen.
            lifecycleScope.launchWhenResumed {
                val dialog = UnWithDrawalDialog(this@WithDrawalActivity)
                dialog.title = it
                dialog.show()
            }
        }
    }

    /**
     * This tag is also the page name passed to every analytics event here.
     */
    override fun getTag(): String {
        return "page_exchange"
    }

    override fun registerEventBus(): Boolean {
        return false
    }
}
