/*
 * Builds the me tab: initView wires the horizontal recent list and every entry's click,
 * initObserver binds the view model's LiveData to the views, and onResume refreshes user, data,
 * history and the message dot each time the tab comes back. Most entries open a router path
 * through route, several log a click event first, and the welfare entries post a SwitchTabEvent
 * instead of routing. Customer service is two-step: the click asks the view model for a bot token,
 * and the botBean observer opens the chat page when it arrives.
 */
package com.jz.jzdj.ui.fragment

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.AppUtils
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.jz.jzdj.R
import com.jz.jzdj.app.vip.VipMergedDialog
import com.jz.jzdj.data.vm.MePageHistoryListItemVM
import com.jz.jzdj.databinding.FragmentMeBinding
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.ui.activity.LoginOneKeyActivity
import com.jz.jzdj.ui.activity.MainActivity
import com.jz.jzdj.ui.adapter.MainAdapter
import com.jz.jzdj.ui.dialog.TeenagerModelDialog
import com.jz.jzdj.ui.viewmodel.MeViewModel
import com.lib.base_module.User
import com.lib.base_module.api.ConstantChange
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lib.base_module.user.UserBean
import com.lib.common.ext.loadImageBasic
import com.lib.common.ext.setOnClickWithInterval
import com.lib.common.ext.setVisibleOrGone
import com.lib.common.util.RandomUuidProvider
import com.lib.dsbridge.ui.WebActivity
import event.SwitchTabEvent
import org.greenrobot.eventbus.EventBus
import viptag.VipTagInfo

/**
 * 我的：用户（或登录入口）、会员与福利入口、最近观看，以及各功能入口。
 */
class MeFragment : BaseFragment<MeViewModel, FragmentMeBinding>(R.layout.fragment_me),
    MainAdapter.TabPage {

    override fun pageName(): String = "page_me"

    /**
     * The page tag and the page name of every click event here are the same value.
     */
    override val pageTag: String
        get() = pageName()

    override fun shouldTrackPage(): Boolean = true

    override fun initView() {
        super.initView()
        // The list starts empty; the historyList observer fills it by setting the adapter's
        // models.
        binding.rvHistory.linear(RecyclerView.HORIZONTAL).setup {
            addType<MePageHistoryListItemVM>(R.layout.layout_new_me_collect_item)
            onBind(HistoryItemBinder(this, this@MeFragment))
        }
        // The logged-out area opens the login page with source 4; the logged-in area edits the
        // profile.
        binding.clUnLogin.setOnClickWithInterval { LoginOneKeyActivity.openLogin(4) }
        binding.clIsLogin.setOnClickWithInterval { route("/app/setting/editProfile") }
        binding.ivSetting.setOnClickWithInterval { route("/app/setting") }
        binding.ivMessage.setOnClickWithInterval { route("/app/mine/message") }
        binding.clMeVipArea.setOnClickWithInterval {
            // The click event is logged before routing, so it is sent even if the route does not
            // open.
            AnalyticsEvents.trackClick(AnalyticsEvents.meClickVip, pageName(), VipBannerClickReporter)
            route("/app/newVipRecharge")
        }
        binding.llRoundedPanel.setOnClickWithInterval {
            AnalyticsEvents.trackClick(AnalyticsEvents.meGoWelfareBannerClick, pageName(), WelfareBannerClickReporter)
            // Switches to the welfare tab through the event bus rather than opening a page.
            EventBus.getDefault().post(SwitchTabEvent(MainActivity.MainTab.PAGE_WELFARE.type))
        }
        binding.welfareLeft.setOnClickWithInterval {
            AnalyticsEvents.trackClick(AnalyticsEvents.meCoinBalanceClick, pageName(), CoinBalanceClickReporter)
            EventBus.getDefault().post(SwitchTabEvent(MainActivity.MainTab.PAGE_WELFARE.type))
        }
        binding.welfareRight.setOnClickWithInterval {
            AnalyticsEvents.trackClick(AnalyticsEvents.meCashBalanceClick, pageName(), CashBalanceClickReporter)
            // Unlike the coin balance, the cash balance goes through openLogin with
            // WelfareWithdrawalClick as its jump.
            LoginOneKeyActivity.openLogin(4, jump = WelfareWithdrawalClick)
        }
        binding.tvMore.setOnClickWithInterval { openHistory() }
        binding.tvHistory.setOnClickWithInterval { openHistory() }
        binding.nmiCol.setOnClickWithInterval {
            AnalyticsEvents.trackClick(AnalyticsEvents.meCollectClick, pageName(), CollectButtonClickReporter)
            route("/app/mineCollect")
        }
        binding.nmiFav.setOnClickWithInterval {
            AnalyticsEvents.trackClick(AnalyticsEvents.meLikeClick, pageName(), LikeButtonClickReporter)
            // The like entry routes with extras_intent_type 0; the subscribe entry below uses
            // LikeAppointmentClick instead.
            RouterJump.getRouteURL(
                "/app/me/likeit_appointment", mapOf("extras_intent_type" to "0")
            ).routerBy()
        }
        binding.nmiSubscribe.setOnClickWithInterval(action = LikeAppointmentClick)
        binding.nmiInterest.setOnClickWithInterval { route("/app/setting/interest") }
        binding.nmiSpeed.setOnClickWithInterval { route("/app/setting/speed") }
        binding.nmiCustom.setOnClickWithInterval {
            AnalyticsEvents.trackClick(AnalyticsEvents.meCustomerServiceClick, pageName(), CustomerServiceClickReporter(this))
            // Sends user id plus mobile, a random UUID and a text with the app name and version;
            // with no user the id part reads null.
            viewModel.botTokenCallBack(
                "${User.get()?.user_id}+${User.get()?.mobile ?: ""}", RandomUuidProvider.getUuid(),
                "用户ID：${User.get()?.user_id}平台名称：${AppUtils.getAppName()}v${AppUtils.getAppVersionName()}"
            )
        }
        binding.nmiFeedBack.setOnClickWithInterval {
            // Feedback opens WebActivity directly with the URL as an extra, not through the
            // router.
            startActivity(Intent(requireContext(), WebActivity::class.java).putExtra("url", ConstantChange.URL_PRIVACY_FEEDBACK))
        }
        // 青少年模式引导弹窗: asked once, when the tab is first shown
        lifecycleScope.launchWhenResumed {
            // Waits until the fragment is resumed; whether the dialog is due is left to the view
            // model.
            if (viewModel.shouldShowTeenagerDialog()) {
                TeenagerModelDialog().show(childFragmentManager, "TeenagerModelDialog")
            }
        }
    }

    /**
     * Both the more link and the history title come here, so both log the same event.
     */
    private fun openHistory() {
        AnalyticsEvents.trackClick(AnalyticsEvents.meHistoryClick, pageName(), HistoryButtonClickReporter)
        route("/app/mineHistory")
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.userInfo.observe(this) { updateUser(it) }
        viewModel.loginText.observe(this) {
            binding.tvPrefix.text = it.prefix
            // Amount and suffix are joined with nothing between them.
            binding.tvLogin.text = "${it.amount}${it.suffix}"
        }
        viewModel.vipTag.observe(this) { updateVipTag(it) }
        viewModel.historyList.observe(this) {
            // A null list is treated as empty; the two calls below show either the list or the
            // empty group, never both.
            val list = it ?: emptyList()
            (binding.rvHistory.adapter as? com.drake.brv.BindingAdapter)?.models = list
            binding.rvHistory.setVisibleOrGone(list.isNotEmpty())
            binding.historyEmptyGroup.setVisibleOrGone(list.isEmpty())
        }
        viewModel.redDot.observe(this) { binding.ivMessageRedDotView.setVisibleOrGone(it) }
        viewModel.botBean.observe(this) { bean ->
            val url =
                "https://chatbot.aliyuncs.com/intl/index.htm?from=${bean.form_id}&_user_access_token=${bean.token}&app_name=${AppUtils.getAppName()}&app_id_x=106"
            // Opens the chat page built from the token's form id and token, titled as customer
            // service.
            RouterJump.toWeb(requireContext(), url, false, "联系客服")
        }
    }

    override fun onResume() {
        super.onResume()
        // The cached user is shown first so the header is not stale while loadAll's userInfo is on
        // its way.
        updateUser(User.get())
        viewModel.loadAll()
        viewModel.loginText()
        viewModel.getHistoryList()
        viewModel.getMineMessageRedDot()
        // a VIP account that a login merged in: the tip shows its validity once
        if (viewModel.shouldShowVipMergedTip()) {
            VipMergedDialog().show(childFragmentManager, "VipMergedDialog")
        }
    }

    private fun updateUser(user: UserBean?) {
        // A null user counts as logged out and shows the login entry.
        val login = user?.isLogin() == true
        binding.clIsLogin.setVisibleOrGone(login)
        binding.clUnLogin.setVisibleOrGone(!login)
        if (login) {
            // An empty or null nickname falls back to the mobile number.
            binding.tvName.text = user?.nickname?.takeIf { it.isNotEmpty() } ?: user?.mobile
            loadImageBasic(binding.ivAvatar, user?.avatar)
        }
        // VIP state is read from the same user, switching the button text between renew and open.
        val vip = user?.isVip() == true
        binding.ivVipTag.setVisibleOrGone(vip)
        binding.tvOpenVip.text = if (vip) "续费会员" else "开通会员"
    }

    private fun updateVipTag(info: VipTagInfo) {
        // The price row and the order row are each shown or hidden by their own flag.
        binding.clNoVipPrice.setVisibleOrGone(info.showPrice)
        binding.tvPriceHint.text = info.promotionDesc
        binding.tvPrice.text = info.price
        binding.meVipOrderStateLay.setVisibleOrGone(info.hasOrder)
    }

    private fun route(path: String) {
        // Routes without parameters; entries that need extras build their URL themselves.
        RouterJump.getRouteURL(path).routerBy()
    }
}
