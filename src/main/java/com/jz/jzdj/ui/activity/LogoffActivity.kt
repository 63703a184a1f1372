/*
 * Lets the user delete their account once they have ticked an agreement toggle. Confirming in
 * LogoffTipDialog calls LoginOffViewModel, and on its emission local user data is cleared, a
 * background job is stopped and the app relaunches after a delay. The show event is reported on
 * every resume.
 */
package com.jz.jzdj.ui.activity

import android.os.Handler
import android.os.Looper
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.AppUtils
import com.jz.jzdj.R
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.app.presenter.FloatGoldJobPresent
import com.jz.jzdj.databinding.ActivityLogoffBinding
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.log.PageSourceTracker
import com.jz.jzdj.ui.dialog.LogoffTipDialog
import com.jz.jzdj.ui.viewmodel.LoginOffViewModel
import com.lib.base_module.User
import com.lib.common.ext.logWarn
import com.lib.common.ext.setOnClickWithInterval
import com.lib.common.ext.showToast
import com.lib.common.util.SPUtils

@Route(path = "/app/user/logOff")
class LogoffActivity :
    BaseActivity<LoginOffViewModel, ActivityLogoffBinding>(R.layout.activity_logoff) {


    /**
     * Uses AppUtils.relaunchApp with the process-kill flag set, so the app restarts from its
     * launcher entry.
     */
    fun restartApp() {
        logWarn("注销成功导致重新启动app","anr debug")
        AppUtils.relaunchApp(true)
    }

    override fun initView() {
        mToolbar.setCenterTitle("注销账号")
        binding.checkBtn.setOnClickWithInterval {
            // The button's selected state doubles as the agreement flag that the delete button
            // checks.
            it.isSelected = !it.isSelected
        }

        binding.logoffBtn.setOnClickListener {
            if (binding.checkBtn.isSelected) {
                AnalyticsEvents.reportClick(
                    "page_write_off_click_write_off",
                    getTag()
                )
                LogoffTipDialog(this).apply {
                    setOnWriteOffListener(object : LogoffTipDialog.OnWriteOffListener {
                        override fun onWriteOff(isWriteOff: Boolean) {
                            // Logoff is requested only after the dialog calls back; a null
                            // LiveData from the view model means nothing further happens.
                            viewModel.logoffCallBack()?.observe(this@LogoffActivity) {
                                showToast("注销成功")
                                // The in-memory user, the saved token and the user storage are
                                // cleared, and the job is stopped, before the relaunch is
                                // scheduled.
                                User.clear()
                                SPUtils.removeValue("user_token")
                                SPUtils.clearUserStorage()
                                FloatGoldJobPresent.stopJob()
                                // Relaunch waits 500 ms after clearing, on the main thread.
                                Handler(Looper.getMainLooper()).postDelayed({
                                    restartApp()
                                }, 500)
                            }
                        }
                    })
                }.show()
            } else {
                showToast("请阅读并选择同意注销协议")
            }
        }
    }

    override fun onResumeSafely() {
        super.onResumeSafely()
        AnalyticsEvents.reportShow("page_write_off_view", getTag()) {
            putAnyValue("from_page", PageSourceTracker.getCurrentPageSource())
        }
    }

    override fun getTag(): String = "page_write_off"

    override fun registerEventBus(): Boolean = false
}
