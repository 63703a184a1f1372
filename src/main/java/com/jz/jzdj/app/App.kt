/*
 * Sets up the process at startup. attachBaseContext stores the global context and starts MMKV
 * before onCreate runs. onCreate first does the setup needed in every process. It then branches:
 * the main process registers routing rules, crash and analytics setup, network, lifecycle
 * callbacks and reporting, while other processes call the empty skipInit. The toaster is set up
 * last in every process.
 */
package com.jz.jzdj.app

import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.os.Looper
import app.bridge.BridgeRegistry
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.presenter.ABTestPresenter
import com.jz.jzdj.app.presenter.AppStartTrack
import com.jz.jzdj.app.presenter.ServerTimePresent
import com.jz.jzdj.app.util.MsaOaidHelper
import com.jz.jzdj.app.widgetprovider.WidgetManager
import com.jz.jzdj.log.AppLaunchReporter
import com.jz.jzdj.log.LogReporter
import com.jz.jzdj.log.PageSourceTracker
import com.jz.jzdj.ui.activity.MainActivity
import com.lib.base_module.api.ConstantChange
import com.lib.base_module.api.NetUrl
import com.lib.base_module.api.WebUAUtils
import com.lib.base_module.baseUI.FontScaleHelper
import com.lib.base_module.router.RouterInterceptor
import com.lib.common.ActivityMonitor
import com.lib.common.ContxtHelper
import com.lib.common.RouterBuilder
import com.lib.common.ext.appContext
import com.lib.common.ext.isMainProcess
import com.lib.common.launchWhenAppBackground
import com.tencent.mmkv.MMKV
import com.umeng.commonsdk.UMConfigure
import com.umeng.umcrash.UMCrash
import startup.StartupInitializer

/**
 * Application（初始化）
 *
 */
class App : Application() {

    companion object {
        @JvmStatic
        fun isInitFinished(): Boolean {
            // Gives back AppInitHelper.isInitDeferred. The idle handler registered in onCreate
            // also returns this value.
            return AppInitHelper.isInitDeferred
        }
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // attachBaseContext runs before onCreate, so the global context and MMKV are ready for all
        // later startup code.
        appContext = this
        MMKV.initialize(this)
    }

    override fun getResources(): Resources {
        val resources = super.getResources()
        // Runs on every getResources call, passing a fixed scale of 1.0f.
        FontScaleHelper.resetNewFontScale(resources, 1.0f)
        return resources
    }

    override fun onCreate() {
        super.onCreate()
        AppStartTrack.markAppStart()
        ContxtHelper.init(this)
        AppInstallInfo.loadPackageTimes()
        StartupInitializer.init(this)
        // Runs before the process check, so every process gets the router, with MainActivity as
        // the home activity.
        RouterBuilder.install(RouterBuilder.RouterRequest(this).homeActivity(MainActivity::class.java).enabled(true))
        val appInitImpl = AppInitImpl()
        appInitImpl.setLogEnabled(false)
        if (!this.isMainProcess()) {
            skipInit()
        } else {
            // Push starts when either check passes: the app is not the XyVip variant, or Umeng is
            // already initialized.
            if (ConstantChange.isNotXyVipApp() || ConfigPresenter.isUmengInitialized()) {
                appInitImpl.startOnlinePush()
            }
            PageStackManager.instance.registerLifecycleCallbacks(this)
            // Until Umeng is initialized, this returns true for any path except the three listed.
            // For example, "/app/detail" gives true and "/home/simplePlayer" gives false. After
            // initialization it always returns false.
            RouterInterceptor.injectMoveAppToFront = { path ->
                if (!ConfigPresenter.isUmengInitialized()) {
                    (path != "/app/simple/home" &&
                            path != "/app/simple/search" &&
                            path != "/home/simplePlayer")
                } else {
                    false
                }
            }
            // Crash setup uses a 4000 timeout value and turns off every optional log type listed.
            val uMConfigInit = Bundle().apply {
                putLong("pa_timeout_time", 4000)
                putBoolean("enableLaunchLog", false)
                putBoolean("enableMemLog", false)
                putBoolean("enableNetLog", false)
                putBoolean("enableH5PageLog", false)
                putBoolean("enablePowerLog", false)
                putBoolean("enableFlutterLog", false)
            }
            UMCrash.initConfig(uMConfigInit)
            UMConfigure.preInit(appContext, "YOUR_UMENG_APP_KEY", ConfigPresenter.getChannel())
            BridgeRegistry.setBridge(OaidProvider())
            appInitImpl.initRouter(false)
            appInitImpl.initNetWork()
            appInitImpl.initSmartRefresh()
            appInitImpl.initOtherObserver()
            // The web user-agent refresh waits until the app goes to the background.
            launchWhenAppBackground {
                WebUAUtils.refreshUA()
            }
            AppLaunchReporter.registerCallbacks()
            WidgetManager.registerLifecycleCallback()
            AppInitHelper.initIfReady()
            HotSplashGate.registerBackgroundCallback()
            ForegroundLogger.registerLifecycleCallback()
            // The hook calls isHgBenchmark each time it is invoked, so the current A/B value is
            // read on every call.
            NetUrl.welfareABHook = { ABTestPresenter.isHgBenchmark() }
            // Each focus change reports pub_active_action with the current page source, show or
            // hide, and the activity's class name.
            ActivityMonitor.focusListener = { activity, visible ->
                LogReporter.reportAction("pub_active_action", PageSourceTracker.getCurrentPageSource()) {
                    putAnyValue("status", if (visible) "show" else "hide")
                    putAnyValue("page_name_src_class", activity.javaClass.name)
                }
            }
            ServerTimePresent.syncServerTime()
            // Per MessageQueue.IdleHandler, returning true keeps the handler and false removes it.
            // It is therefore kept while isInitFinished returns true.
            Looper.myQueue().addIdleHandler {
                isInitFinished()
            }
        }
        appInitImpl.initToaster()
    }

    /**
     * 当前进程不是主进程时调用
     */
    fun skipInit() {}

    /**
     * Supplies the bridge's two strings: MsaOaidHelper.msaOaid first, then
     * ConfigPresenter.getOaid().
     */
    class OaidProvider : BridgeRegistry.Bridge {
        override fun getPrimaryString(): String = MsaOaidHelper.msaOaid

        override fun getSecondaryString(): String = ConfigPresenter.getOaid()
    }
}
