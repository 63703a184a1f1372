/*
 * Explains teen mode before it is turned on. The selected state of checkBtn acts as the agreement
 * flag. btnOpen goes on to the set-password page and closes this screen only while that flag is
 * set; otherwise it shows tvTip. The toolbar back button and the system back key both log the same
 * close event, and the agreement text opens the children's personal information protection guide
 * in a web page.
 */
package com.jz.jzdj.ui.activity.young

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.jz.jzdj.R
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.databinding.ActivityYoungIntroduceBinding
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.log.PageSourceTracker
import com.jz.jzdj.ui.viewmodel.YoungModeViewModel
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lib.common.ext.appContext
import com.lib.common.ext.setOnClickWithInterval

@Route(path = "/app/young/introduce")
class YoungModeIntroduceActivity :
    BaseActivity<YoungModeViewModel, ActivityYoungIntroduceBinding>(R.layout.activity_young_introduce) {

    override fun initView() {
        mToolbar.visibility = View.GONE

        // Logs the close click, then finishes.
        binding.toolbar.setBackClickListener {
            onCloseClick(it)
        }
        binding.checkBtn.setOnClickWithInterval {
            // Toggles the selected state that onOpenClick reads as consent.
            it.isSelected = !it.isSelected
        }

        // Unlike the other clicks here, this listener is not throttled.
        binding.btnOpen.setOnClickListener {
            onOpenClick(it)
        }

        binding.tvAgreementText.setOnClickWithInterval {
            RouterJump.toWeb(
                appContext,
                "https://policy.example/policy/app/babypolicy.html",
                false,
                "儿童个人信息保护指引"
            )
        }
    }

    private fun onCloseClick(view: View) {
        AnalyticsEvents.trackClick("page_adolescent_not_open_close_click",getTag())
        finish()
    }

    private fun onOpenClick(view: View) {
        AnalyticsEvents.trackClick("page_adolescent_not_open_button_click", getTag())
        // Once shown, tvTip stays visible even after the box is ticked.
        if (binding.checkBtn.isSelected) {
            // The route is opened with no parameters, unlike the exit route in YoungModeActivity.
            RouterJump.getRouteURL("/app/young/setPwd").routerBy()
            finish()
        } else {
            binding.tvTip.visibility = View.VISIBLE
        }
    }

    override fun initObserver() {

    }

    override fun initData() {

    }

    override fun getTag(): String {
        return "page_adolescent"
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        // The close event is logged after super.onBackPressed, so it is still recorded once
        // finishing has begun.
        AnalyticsEvents.trackClick("page_adolescent_not_open_close_click",getTag())
    }


    override fun registerEventBus(): Boolean {
        return false
    }

    override fun onResumeSafely() {
        super.onResumeSafely()
        AnalyticsEvents.reportShow("page_adolescent_view", getTag()) {
            putAnyValue("from_page", PageSourceTracker.getPreviousPageSource())
        }
    }

}
