/*
 * Shows the account and security page. initView loads the avatar from the cached User right away
 * and wires the log-off row. initData asks the view model for fresh user info, writes it back to
 * User and fills the user id and masked phone rows. Each resume reports a page-show event carrying
 * the current page source.
 */
package com.jz.jzdj.ui.activity

import androidx.core.view.isVisible
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.jz.jzdj.R
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.app.util.AppUiUtils
import com.jz.jzdj.databinding.ActivityAccountSafeBinding
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.log.PageSourceTracker
import com.jz.jzdj.ui.viewmodel.AccountSafeViewmodel
import com.lib.base_module.User
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lib.base_module.user.UserBean
import com.jz.jzdj.ui.binding.loadImage
import com.lib.common.ext.setOnClickWithInterval

@Route(path = "/app/user/accountInfo")
class AccountSafeActivity :
    BaseActivity<AccountSafeViewmodel, ActivityAccountSafeBinding>(R.layout.activity_account_safe) {

    override fun registerEventBus(): Boolean = false

    override fun getTag() = "page_account_security"

    override fun initView() {
        mToolbar.isVisible = false;

        binding.toolbar.setCenterTitle("账号与安全")
        binding.toolbar.setCenterTitleColor(ColorUtils.getColor(R.color.black))
        binding.toolbar.setBackTintColor(ColorUtils.getColor(R.color.black))

        // A missing user or avatar becomes an empty string; loadImage is also given the default
        // avatar mipmap.
        val avatar = User.get()?.avatar ?: ""
        binding.ivAvatar.loadImage(avatar, R.mipmap.icon_new_avatar)

        binding.tvLogoff.setOnClickWithInterval {
            AnalyticsEvents.reportClick("page_account_security_click_write_off", getTag())
            RouterJump.getRouteURL("/app/user/logOff").routerBy()
        }
    }

    override fun onResumeSafely() {
        super.onResumeSafely()
        AnalyticsEvents.trackShow("page_account_security_view", getTag()) {
            putAnyValue("from_page", PageSourceTracker.getCurrentPageSource())
        }
    }

    override fun initData() {
        // loadUserInfo may return null; then nothing is observed and the id and phone rows keep
        // their layout values.
        viewModel.loadUserInfo()?.observe(this) {
            updateUserInfo(it)
        }
    }

    private fun updateUserInfo(it: UserBean) {
        //更新user
        User.set(it)

        // Values go in as hints, and a null user_id shows as empty.
        binding.itemUserId.setHint(it.user_id ?: "")
        binding.itemPhone.setHint(AppUiUtils.maskPhone(it.mobile))
    }
}
