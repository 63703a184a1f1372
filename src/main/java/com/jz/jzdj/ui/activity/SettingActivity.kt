/*
 * Settings screen that turns each row into an action: clearing the cache, opening the account and
 * teen-mode pages behind login, starting the support chat, checking for upgrades, opening the
 * feedback web page, toggling notifications and personalization, and logging out. initView
 * attaches all listeners. onCreate records whether notifications were on when the screen opened,
 * or restores that value after recreation. onResumeSafely compares that recorded value with the
 * current state and refreshes the switch. Logout goes through the view model, and an emission from
 * userLiveData closes the screen.
 */
package com.jz.jzdj.ui.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.NotificationUtils
import com.jz.jzdj.R
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.outlink.OutLinkReceiver
import com.jz.jzdj.databinding.ActivitySettingBinding
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.log.PageSourceTracker
import com.jz.jzdj.push.PushManager
import com.jz.jzdj.ui.dialog.LogoutDialog
import com.jz.jzdj.ui.dialog.base.CommonDialog
import com.jz.jzdj.ui.utils.YoungModeHelper
import com.jz.jzdj.ui.viewmodel.SettingViewModel
import com.lib.base_module.User
import com.lib.base_module.api.ConstantChange
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lib.common.ext.getAppContext
import com.lib.common.ext.setOnClickWithInterval
import com.lib.common.ext.showToast as showMessageToast
import com.lib.common.ext.startActivity2
import com.lib.common.util.CacheHelper
import com.lib.common.util.NotificationHelper
import com.lib.common.util.RandomUuidProvider
import com.lib.dsbridge.ui.WebActivity
import kotlinx.coroutines.launch

@Route(path = "/app/setting")
class SettingActivity : BaseActivity<SettingViewModel, ActivitySettingBinding>(R.layout.activity_setting) {

    /**
     * Created on the first logout tap and reused after that. The userLiveData observer dismisses
     * it once logout completes.
     */
    private var logoutDialog: LogoutDialog? = null
    /**
     * Notification state as it was when the screen was first created. It survives recreation under
     * "isOpenPush" and is never reassigned after onCreate.
     */
    private var openPush = false

    override fun initView() {
        // The base toolbar is hidden, so the title and back tint are applied to customToolbar
        // instead.
        mToolbar.visibility = View.GONE
        binding.customToolbar.setCenterTitle("设置")
        binding.customToolbar.setCenterTitleColor(ColorUtils.getColor(R.color.black))
        binding.customToolbar.setBackTintColor(ColorUtils.getColor(R.color.black))
        binding.slUpdate.setTitle("版本号v${AppUtils.getAppVersionName()}")
        // The hint holds the formatted cache size. The click handler compares it with the literal
        // "0kb" to tell whether anything is left to clear.
        binding.slCache.setHint(CacheHelper.getCacheSize(this))
        binding.slbPersonalizeAd.setChecked(ConfigPresenter.isPersonalizeAdEnabled())
        binding.slbPersonalizeContent.setChecked(ConfigPresenter.isPersonalizeContentEnabled())
        binding.slCache.setOnClickWithInterval {
            // After a clear the hint is set to "0kb", so later taps neither clear nor report again
            // until the screen is rebuilt and the size is read afresh.
            if (binding.slCache.getHint() != "0kb") {
                CacheHelper.clearCache(this@SettingActivity)
                AnalyticsEvents.reportClick("page_setting_click_clear_buffer", getTag())
                binding.slCache.setHint("0kb")
            }
        }
        binding.siUser.setOnClickWithInterval {
            AnalyticsEvents.reportClick("page_setting_click_account_security", getTag())

            // AccountSafeActivity is started only from the openLogin callback, so the login flow
            // gates it.
            LoginOneKeyActivity.openLogin(8) {
                startActivity2(AccountSafeActivity::class.java)
            }
        }
        binding.siTeenager.setOnClickWithInterval {
            AnalyticsEvents.reportClick("page_setting_adolescent_mode_click", getTag())
            // A logged-in user goes straight to the introduction page. After a fresh login, the
            // destination depends on teen mode: the main page if it is already enabled, the
            // introduction page otherwise.
            if (User.isLogin()) {
                RouterJump.getRouteURL("/app/young/introduce").routerBy()
            } else {
                LoginOneKeyActivity.openLogin(35) {
                    if (YoungModeHelper.isYoungModeEnabled()){
                        RouterJump.getRouteURL("/app/young/main").routerBy()
                    }else{
                        RouterJump.getRouteURL("/app/young/introduce").routerBy()
                    }
                }
            }
        }
        binding.slAbout.setOnClickWithInterval {
            AnalyticsEvents.reportClick("page_setting_click_about", getTag())
            startActivity2(AboutUsActivity::class.java)
        }

        binding.slCustom.setOnClickWithInterval {
            AnalyticsEvents.reportClick("page_setting_click_contect_servicer", getTag())
            // The first argument joins user_id and mobile with "+", using an empty mobile when it
            // is null. If User.get() is null, the user id interpolates as "null". Because of the
            // safe call, nothing happens when botTokenCallBack returns null, and each tap adds
            // another observer.
            viewModel.botTokenCallBack(
                "${User.get()?.user_id}+${User.get()?.mobile ?: ""}", RandomUuidProvider.getUuid(),
                "用户ID：${User.get()?.user_id}平台名称：${AppUtils.getAppName()}v${AppUtils.getAppVersionName()}"
            )?.observe(this) { bean ->
                val url =
                    "https://chatbot.aliyuncs.com/intl/index.htm?from=${bean.form_id}&_user_access_token=${bean.token}&app_name=${AppUtils.getAppName()}&app_id_x=106"
                // Opens the chatbot URL built from the returned form_id and token, with the
                // support title.
                RouterJump.toWeb(getAppContext(), url, false,"联系客服" )
            }
        }

        binding.slUpdate.setOnClickWithInterval {
            AnalyticsEvents.reportClick("page_setting_click_version", getTag())
            lifecycleScope.launch {
                // Passes true, while initData passes false. Only a failure is shown to the user,
                // as a toast of result.msg.
                val result = viewModel.checkUpgrade(this@SettingActivity, true)
                if (result.isFail) {
                    showMessageToast(result.msg)
                }
            }
        }
        binding.slFeedBack.setOnClickWithInterval {
            AnalyticsEvents.reportClick("page_setting_click_clear_feedback", getTag())
            Intent(this, WebActivity::class.java).apply {
                putExtra("url", ConstantChange.URL_PRIVACY_FEEDBACK)
                startActivity(this)
            }
        }

        binding.slbNotice.setNoAutoFitTouch(true)
        binding.slbNotice.setOnClickWithInterval {
            // open comes from the system state, not from the switch. When it is on, the user is
            // sent to the system notification settings. When it is off, the permission check runs
            // and the switch is then re-read.
            val open = NotificationUtils.areNotificationsEnabled() && hasPushPermission()
            AnalyticsEvents.reportClick("page_setting_notification_click",
                PageSourceTracker.getCurrentPageSource()) {
                    putAnyValue("button_status", if (open) "open" else "close")
                }

            if (open) {
                NotificationHelper.openNotificationSettings(this)
            } else {
                lifecycleScope.launch {
                    checkNotificationPermission(true)
                    // The switch is re-read after the suspend check returns, so it matches
                    // whatever the user chose.
                    binding.slbNotice.setChecked(NotificationUtils.areNotificationsEnabled() && hasPushPermission())
                    if (!hasPushPermission() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        val intent = Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS).apply {
                            putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
                            putExtra(Settings.EXTRA_CHANNEL_ID, "2")
                        }
                        startActivity(intent)
                    }
                }
            }
        }
        binding.slbPersonalizeAd.setNoAutoFitTouch(true)
        binding.slbPersonalizeAd.setOnClickWithInterval {
            // The stored value is read, not the switch. The inverse is written and the new state
            // is reported. For example, enabled true reports "off", stores false and unchecks the
            // switch.
            val enabled = ConfigPresenter.isPersonalizeAdEnabled()
            AnalyticsEvents.reportClick("page_setting_individuation_switch_ad_click",
                PageSourceTracker.getCurrentPageSource()) {
                    putAnyValue("action", "click")
                    putAnyValue("individuation_switch", if (enabled) "off" else "on")
                }
            ConfigPresenter.setPersonalizeAdStatus(!enabled)
            binding.slbPersonalizeAd.setChecked(!enabled)
        }
        binding.slbPersonalizeContent.setNoAutoFitTouch(true)
        binding.slbPersonalizeContent.setOnClickWithInterval {
            val enabled = ConfigPresenter.isPersonalizeContentEnabled()
            // Turning content personalization off needs confirmation, and analytics are sent only
            // on confirm. Turning it on saves, reports and relaunches at once, with no dialog.
            if(enabled){
                CommonDialog.create {
                    title = "确定关闭吗?"
                    message = "关闭后无法看到个性化推荐内容，并重启应用，可能会影响你的看剧体验"
                    showTitleBar = true
                    autoDismiss = true
                    btnCancel = ("取消" to  { dialog:CommonDialog?->dialog?.dismiss()})
                    btnConfirm = ("确定" to {dialog:CommonDialog?->
                        dialog?.dismiss()
                        AnalyticsEvents.reportClick("page_setting_individuation_switch_content_click",
                            PageSourceTracker.getCurrentPageSource()) {
                                putAnyValue("action", "click")
                                putAnyValue("individuation_switch", "off")
                            }
                        ConfigPresenter.setPersonalizeContentStatus(false)
                        binding.slbPersonalizeContent.setChecked(false)
                        // The setting is saved before the relaunch, so the restarted app reads the
                        // new value.
                        AppUtils.relaunchApp()
                    })
                }.also { it.show(supportFragmentManager,"cancel_personalize_dialog") }
            }else{
                AnalyticsEvents.reportClick("page_setting_individuation_switch_content_click",
                    PageSourceTracker.getCurrentPageSource()) {
                        putAnyValue("action", "click")
                        putAnyValue("individuation_switch", "on")
                    }
                ConfigPresenter.setPersonalizeContentStatus(true)
                binding.slbPersonalizeContent.setChecked(true)
                AppUtils.relaunchApp()
            }
        }
        binding.tvLogout.setOnClickWithInterval {
            AnalyticsEvents.reportClick("page_setting_click_logoff", getTag())
            if (logoutDialog == null) {
                // The lambda only calls viewModel.logout(). The result arrives through
                // userLiveData in initObserver.
                logoutDialog = LogoutDialog(this@SettingActivity) {
                    viewModel.logout()
                }
            }
            logoutDialog?.show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The bundle value wins on recreation, so the state at first entry is kept. Otherwise the
        // current system state is read. Example: notifications are on at entry, the user turns
        // them off in system settings and returns; onResumeSafely then sees them off while
        // openPush is true.
        openPush = savedInstanceState?.getBoolean("isOpenPush")
            ?: (NotificationUtils.areNotificationsEnabled() && hasPushPermission())
        // Touches the object so that it gets initialized
        OutLinkReceiver

    }

    override fun onResumeSafely() {
        super.onResumeSafely()
        AnalyticsEvents.reportShow("page_setting_view", getTag()) {
            putAnyValue("from_page", PageSourceTracker.getPreviousPageSource())
        }

        // The push switch is synced before the notification state is read for this resume.
        PushManager.syncPushSwitch()
        if (!(NotificationUtils.areNotificationsEnabled() && hasPushPermission())) {
            // updateNotice runs only when notifications were on at entry and are off now. Because
            // openPush is not reset, it runs again on every resume while that holds.
            if (openPush) {
                viewModel.updateNotice()
            }
        }
        binding.slbNotice.setChecked(NotificationUtils.areNotificationsEnabled() && hasPushPermission())
        // The logout row is shown only to logged-in users. INVISIBLE keeps its space in the
        // layout.
        if (User.get()?.isLogin() == true) {
            binding.tvLogout.visibility = View.VISIBLE
        } else {
            binding.tvLogout.visibility = View.INVISIBLE
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stores the entry-time value, so recreation restores it instead of sampling the current
        // state.
        outState.putBoolean("isOpenPush", openPush)
        super.onSaveInstanceState(outState)
    }

    override fun initObserver() {
        super.initObserver()
        // Any emission is treated as a completed logout: the dialog is dismissed, the row is
        // hidden and the screen finishes.
        viewModel.userLiveData.observe(this) {
            logoutDialog?.dismiss()
            binding.tvLogout.visibility = View.INVISIBLE
            // 关闭当前页面
            finish()
        }
    }

    override fun initData() {
        lifecycleScope.launch {
            // Passes false. The hint shows result.data, or an empty string when the call fails or
            // data is null.
            val result = viewModel.checkUpgrade(this@SettingActivity, false)
            if (result.isSuccessful) {
                binding.slUpdate.setHint(result.data ?: "")
            } else {
                binding.slUpdate.setHint("")
            }
        }
    }

    // Push permission is always treated as granted
    private fun hasPushPermission() = true

    override fun registerEventBus() = false

    /**
     * Tag passed to the analytics calls made with getTag() on this screen.
     */
    override fun getTag(): String = "page_setting"
}
