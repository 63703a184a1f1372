/*
 * Sets up app-wide services at startup: logging switches, the RxHttp client with a Gson converter,
 * a page-timing listener that reports usage time, router hooks, toast layouts, SmartRefreshLayout
 * defaults and online push. Each setup sits in its own method and none of them calls another, so
 * the caller chooses which ones run and in what order. The two nested listeners let RouterJump
 * check young mode and login state through YoungModeHelper and User.
 */
package com.jz.jzdj.app

import com.alibaba.android.arouter.launcher.ARouter
import com.jz.jzdj.R
import com.jz.jzdj.app.push.OnlinePushManager
import com.jz.jzdj.http.DefaultHttpClient
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.log.PageSourceTracker
import com.jz.jzdj.ui.activity.BaseWebActivity
import com.jz.jzdj.ui.activity.LoginOneKeyActivity
import com.jz.jzdj.ui.srl.CommonLoadMoreFooter
import com.jz.jzdj.ui.srl.CommonRefreshHeader
import com.jz.jzdj.ui.utils.YoungModeHelper
import com.lib.base_module.User
import com.lib.base_module.api.ConstantChange
import com.lib.base_module.api.ParserExceptionCallBack
import com.lib.base_module.router.RouterJump
import com.lib.common.PageTracker
import com.lib.common.ext.appContext
import com.lib.common.ext.dpToPxInt
import com.lib.common.ext.logWarn
import com.lib.common.util.Toaster
import com.lib.common.util.XLog
import com.pandora.ttlicense2.LicenseManager
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.ss.mediakit.medialoader.AVMDLLog
import com.ss.ttvideoengine.utils.TTVideoEngineLog
import crash.reporting.CrashReporter
import event.EventBusUtils as EventBus
import event.EventMessage
import app.json.GsonConverter
import rxhttp.RxHttpPlugins

class AppInitImpl {

    /**
     * Passing false only disables XLog, because the video engine, media loader and license logcat
     * loggers are switched on when enabled but never switched off here.
     */
    fun setLogEnabled(enable: Boolean) {
        XLog.enable(enable)
        if (enable) {
            TTVideoEngineLog.turnOn(1, 1)
            AVMDLLog.turnOn(1, 1)
            LicenseManager.turnOnLogcat(true)
        }
    }

    fun initNetWork() {
        RxHttpPlugins.init(DefaultHttpClient.client)
            .setConverter(GsonConverter())
        // Custom exceptions thrown while parsing responses are handed to CrashReporter.report.
        ParserExceptionCallBack.doOnCustomExceptionThrow = {
            CrashReporter.report(it)
        }
    }

    fun initOtherObserver() {
        PageTracker.setGlobalListener(object : PageTracker.PageListener {
            override fun onPageStart(javaClassName: String, page: String) {
                logWarn("javaClassName :$javaClassName page:$page", "page_view_report")
            }

            // useTime is divided by 1000.0f for both the log and the event, so a useTime of 2500
            // is written as 2.5.
            override fun onPageEnd(javaClassName: String, useTime: Long, page: String) {
                logWarn(
                    "javaClassName :$javaClassName usetime:${(useTime / 1000.0f)} page:$page",
                    "page_view_report"
                )

                // The event takes whatever page source PageSourceTracker holds when the page ends,
                // and records the Java class name rather than the page label.
                AnalyticsEvents.trackAction("app_use_time", PageSourceTracker.getCurrentPageSource()) {
                    putAnyValue("action", "app_use_time")
                    putAnyValue("page", javaClassName)
                    putAnyValue("duration", (useTime / 1000.0f))
                }
            }
        })
    }

    /**
     * ARouter logging and debug mode are opened before RouterJump.initARouter so they are already
     * active when the router starts.
     */
    fun initRouter(isDebug: Boolean) {
        if (isDebug) {
            ARouter.openLog()
            ARouter.openDebug()
        }
        RouterJump.initARouter(appContext)

        RouterJump.interruptYoungModeListener = YoungModeInterruptListener()
        // 中断登录行为监听器
        RouterJump.interruptLoginActionListener = LoginInterruptListener()

        // Posts an EventMessage with code 1122 on the event bus each time RouterJump invokes this
        // pre-route hook.
        RouterJump.onPreRouteCallback = {
            EventBus.post(EventMessage(1122))
        }

        // 配置路由处理器
        RouterJump.toWebHook = { mUrl, source ->
            val result = mUrl.startsWith(ConstantChange.URL_PRIVACY_POLICY)

            if (result){
                // When the source is about_us, the page gets "ignore_base_dialog" as its source;
                // every other source passes an empty string.
                val webSource = if(source=="about_us")"ignore_base_dialog" else ""
                BaseWebActivity.startPage(
                    "隐私政策",
                    mUrl,
                    webSource
                )
            }

            result
        }
    }

    fun initToaster() {
        Toaster.configure(
            defaultLayoutId = R.layout.toast_common_layout_only_text,
            iconLayoutId = R.layout.toast_common_layout_with_drawable_left,
            80,
            60.dpToPxInt(),
            0.dpToPxInt(),
            100.dpToPxInt()
        )
    }

    fun initSmartRefresh() {
        // 配置默认刷新界面
        SmartRefreshLayout.setDefaultRefreshInitializer { _, layout ->
            layout.setEnableFooterFollowWhenNoMoreData(true)
            layout.setDragRate(0.6f)
        }
        // Header and footer creators run for each new SmartRefreshLayout, so every layout gets its
        // own CommonRefreshHeader and CommonLoadMoreFooter instance.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ ->
            CommonRefreshHeader(context)
        }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ ->
            CommonLoadMoreFooter(context)
        }
    }

    fun startOnlinePush() {
        OnlinePushManager.init()
    }

    /** Young mode keeps the app to its own pages: RouterJump asks this before a route. */
    class YoungModeInterruptListener : RouterJump.InterruptYoungModeListener {
        override fun isYoungMode(): Boolean = YoungModeHelper.isYoungModeEnabled()
    }

    class LoginInterruptListener : RouterJump.InterruptLoginActionListener {

        /**
         * A null User counts as logged out, as does a user whose isLogin() is false.
         */
        override fun isLogin(): Boolean {
            val user = User.get()
            return user != null && user.isLogin()
        }

        /**
         * Suspends until LoginOneKeyActivity.awaitLogin finishes, passing the page source and 0,
         * and returns its Boolean result unchanged.
         */
        override suspend fun launchLogin(loginFromPageSource: Int): Boolean {
            return LoginOneKeyActivity.awaitLogin(loginFromPageSource, 0)
        }
    }

}
