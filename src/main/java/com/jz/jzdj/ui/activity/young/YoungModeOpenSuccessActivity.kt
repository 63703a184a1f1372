/*
 * The screen shown once young mode is on. Both the title-bar back button and the system back
 * button log the same return click and route to /app/young/main. The jump button logs a quit click
 * and opens the password screen with type "2". Each resume reports a page view.
 */
package com.jz.jzdj.ui.activity.young

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.jz.jzdj.R
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.databinding.ActivityYoungOpenSuccessBinding
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.log.PageSourceTracker
import com.jz.jzdj.ui.viewmodel.YoungModeViewModel
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lib.common.ext.setOnClickWithInterval

@Route(path = "/app/young/openSuccess")
class YoungModeOpenSuccessActivity :
    BaseActivity<YoungModeViewModel, ActivityYoungOpenSuccessBinding>(R.layout.activity_young_open_success) {

    override fun registerEventBus() = false
    /**
     * This tag is passed as the page id in every analytics call on this screen.
     */
    override fun getTag() = "page_adolescent_introduce"

    override fun initView() {
        mToolbar.visibility = View.GONE

        binding.titleBar.setBackClickListener {
            AnalyticsEvents.instance.trackClick("page_adolescent_return_click", getTag())
            // The back button in the title bar routes to the young-mode main page first and then
            // finishes this one, the same as onBackPressed but in reverse order.
            RouterJump.getRouteURL("/app/young/main")
                .routerBy()
            finish()
        }

        binding.tvJump.setOnClickWithInterval {
            AnalyticsEvents.instance.trackClick("page_adolescent_quit_button_click", getTag())
            // "2" matches MODE_DISABLE_PASSWORD in YoungModeSetPwdActivity, so the password screen
            // opens in its turn-off state; this page is not finished here.
            RouterJump.getRouteURL(
                "/app/young/setPwd",
                mapOf("type_young_password" to "2")
            ).routerBy()
        }
    }

    override fun initObserver() {

    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // super runs first, so this page is already finishing when the click is logged and the
        // main route is opened.
        super.onBackPressed()
        AnalyticsEvents.instance.trackClick("page_adolescent_return_click", getTag())
        RouterJump.getRouteURL("/app/young/main")
            .routerBy()
    }

    override fun initData() {

    }

    override fun onResumeSafely() {
        super.onResumeSafely()
        // This fires on every resume, not only the first showing, and each report carries the page
        // source current at that moment.
        AnalyticsEvents.instance.reportShow("page_adolescent_introduce_view", getTag()) {
            putAnyValue("from_page", PageSourceTracker.getCurrentPageSource())
        }
    }
}
