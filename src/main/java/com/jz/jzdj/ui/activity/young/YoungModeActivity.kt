/*
 * Runs the teen-mode home screen: a list of theater items from the view model, a bottom button
 * that leads to the password page to leave the mode, and a back key that must be pressed twice to
 * exit. initView builds the list adapter, then starts YoungModeHelper verification and monitoring.
 * initData requests the list and finishes every open activity not on YoungModeHelper's allowed
 * list. initObserver pushes each loaded list into the adapter. Monitoring stops in onDestroy, and
 * verification runs again whenever a new intent reaches this instance.
 */
package com.jz.jzdj.ui.activity.young

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.jz.jzdj.R
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.data.response.SimplePageTheaterBean
import com.jz.jzdj.data.response.SimpleTheaterListBean
import com.jz.jzdj.databinding.ActivityYoungModeBinding
import com.jz.jzdj.databinding.LayoutYoungModeItemBinding
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.log.PageSourceTracker
import com.jz.jzdj.ui.utils.YoungModeHelper
import com.jz.jzdj.ui.viewmodel.YoungModeViewModel
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lib.common.ActivityMonitor
import com.lib.common.ext.loadSized
import com.lib.common.ext.setOnClickWithInterval
import com.lib.common.ext.showToast

@Route(path = "/app/young/main")
class YoungModeActivity : BaseActivity<YoungModeViewModel, ActivityYoungModeBinding>(R.layout.activity_young_mode) {

    // 记录上一次点击返回的时间
    var lastBackPressTime: Long = 0L

    override fun initView() {
        mToolbar.visibility = View.GONE

        // The click is throttled, and the password route gets type_young_password set to "2",
        // which the introduce page does not send.
        binding.clBottom.setOnClickWithInterval {
            AnalyticsEvents.trackClick("page_adolescent_content_quit_button_click",getTag())
            RouterJump.getRouteURL(
                "/app/young/setPwd",
                mapOf("type_young_password" to "2")
            ).routerBy()
        }

        // Each row binds one SimplePageTheaterBean, and a tap on item_root opens the player with
        // theater_parent_id passed as a string.
        binding.rvYoungTheater.linear().setup {
            addType<SimplePageTheaterBean>(R.layout.layout_young_mode_item)
            onBind {
                val mBind = getBinding<LayoutYoungModeItemBinding>()
                val mModel = getModel<SimplePageTheaterBean>()
                loadSized(mBind.ivCover, mModel.cover_url)
                mBind.tvTitle.text = mModel.title
                mBind.tvIntroduction.text = mModel.introduction
            }
            onClick(R.id.item_root) {
                val model = getModel<SimplePageTheaterBean>()
                RouterJump.getRouteURL(
                    "/app/young/playVideo",
                    mapOf("theater_id" to model.theater_parent_id.toString())
                ).routerBy()
            }
        }

        // Verification runs before monitoring starts; onDestroy later calls stopLoop(true) to stop
        // the loop.
        YoungModeHelper.checkActiveVerifyInternal()

        YoungModeHelper.startMonitoring()
    }

    override fun onDestroy() {
        super.onDestroy()
        YoungModeHelper.stopLoop(true)
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.theaterList.observe(this) {
            updateTheaterList(it)
        }
    }

    private fun updateTheaterList(md: SimpleTheaterListBean) {
        // Replaces the adapter's whole model list, so each emission fully overwrites the rows
        // shown.
        binding.rvYoungTheater.bindingAdapter.models = md.list
    }

    override fun initData() {
        viewModel.loadTheaterYoungModeList()

        // 检查已开启的所有Activity
        ActivityMonitor.activities.forEach { activity ->
            // 如果这个界面不在白名单中，就强制把它销毁
            if (activity.javaClass.simpleName !in YoungModeHelper.youngModeActivities) {
                activity.finish()
            }
        }
    }

    override fun getTag(): String {
        return "page_adolescent_content"
    }


    override fun registerEventBus(): Boolean {
        return false
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        // For back, super.onKeyUp is never called, so a first press only shows the toast and the
        // activity stays open.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (confirmExit()) {
                finish()
                true
            } else {
                false
            }
        } else {
            super.onKeyUp(keyCode, event)
        }
    }

    /**
     * 确认退出逻辑
     * @return true = 可以退出，false = 不退出（仅弹出提示）
     */
    fun confirmExit(): Boolean {
        // Example: the first press at t=10000 gives a gap of 10000, which is more than 2500, so it
        // shows the toast and stores 10000. A second press at t=12000 gives a gap of 2000, which
        // is within the limit, so it returns true. A later press must again come within 2500 ms of
        // the last stored prompt time.
        val curTime = System.currentTimeMillis()
        // 2.5秒内按两次才退出
        if (curTime - lastBackPressTime > 2500) {
            showToast("再按一次退出")
            lastBackPressTime = System.currentTimeMillis()
            return false
        }
        return true
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A new intent reaching this existing instance runs verification again.
        YoungModeHelper.checkActiveVerifyInternal()
    }

    override fun onResumeSafely() {
        super.onResumeSafely()
        // The show event includes the previous page source as from_page.
        AnalyticsEvents.reportShow("page_adolescent_content_view", getTag()) {
            putAnyValue("from_page", PageSourceTracker.getPreviousPageSource())
        }
    }
}
