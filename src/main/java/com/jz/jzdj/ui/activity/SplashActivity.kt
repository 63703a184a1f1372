/*
 * Runs the launch screen and decides when to leave it for the young-mode screen or the main tabs.
 * On a first launch the privacy dialog must be accepted first; otherwise the screen waits for an
 * ad id, may show a cold-start splash ad, and waits for account login and A/B configuration. Ad
 * callbacks, timeouts, the privacy flow and the ad timer only set one of two guarded flags, and
 * setting either to true calls tryJumpToMain. jumpToMain runs once, checks the signature, builds
 * the route and cancels the ad timer. Lifecycle callbacks track pause and ad clicks, so a user
 * returning from an ad lands on the main screen.
 */
package com.jz.jzdj.ui.activity

import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import app.splash.SplashScreenHelper
import com.jz.ad.ISplashAdListener
import com.jz.ad.core.LoadParams
import com.jz.ad.core.model.AbstractAd
import com.jz.jzdj.R
import com.jz.jzdj.ad.core.AdManager
import com.jz.jzdj.app.AccountLoginManager
import com.jz.jzdj.app.AppInitHelper
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.ext.doOnTimeoutException
import com.jz.jzdj.app.ext.observeWithTimeout
import com.jz.jzdj.app.presenter.NewABTestRequester
import com.jz.jzdj.app.presenter.SignCheckPresent
import com.jz.jzdj.app.presenter.SplashPageTrack
import com.jz.jzdj.databinding.ActivitySplashBinding
import com.jz.jzdj.http.autoCatchMainScope
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.log.PageSourceTracker
import com.jz.jzdj.ui.WelfareWebViewPreinitHelper
import com.jz.jzdj.ui.activity.shortvideo.checkH265Support
import com.jz.jzdj.ui.activity.young.YoungModeActivity
import com.jz.jzdj.ui.dialog.PrivacyCancleDialog
import com.jz.jzdj.ui.dialog.PrivacyDialog
import com.jz.jzdj.ui.utils.YoungModeHelper
import com.jz.remote.config.RemoteConfig
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.api.ConstantChange
import com.lib.base_module.router.RouterJump
import com.lib.common.RouterBuilder
import com.lib.common.ext.logWarn
import com.lib.common.ext.observableWithGuard
import com.lib.common.ext.showToast as showWarnToast
import com.lib.common.ext.startActivity2
import com.umeng.commonsdk.UMConfigure
import crash.reporting.CrashReporter
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashActivity : BaseActivity<BaseViewModel, ActivitySplashBinding>(R.layout.activity_splash) {

    /**
     * Delegated flag that is set on the ad-id path (young mode, no ad id, or wait timeout); the
     * lambda gets the value, and only a true value attempts the jump.
     */
    private var passSplashAd by observableWithGuard(false) {
        if (it) tryJumpToMain()
    }
    /**
     * Delegated flag that is set by ad close, skip, render or load failure, the ad timer, the A/B
     * result after consent, and the return from a clicked ad.
     */
    private var readyToMain by observableWithGuard(false) {
        if (it) tryJumpToMain()
    }
    /**
     * True when consent was not yet given at launch, so initView skips the ad-id wait and the
     * privacy flow drives readyToMain instead.
     */
    private var policyDialogShown = false
    private var adClicked = false
    private var paused = false
    /**
     * Set on the first jumpToMain so every later call returns at once, even when the first call
     * stopped at the signature check.
     */
    var jumped = false
    private var adShowJob: Job? = null

    /**
     * False only when the ad was clicked and the activity is paused, so a close or skip that fires
     * while the user is on the ad's landing page does not leave the splash; onResumeSafely handles
     * that return.
     */
    private fun shouldDismissAd() = !adClicked || !paused

    /**
     * Only the two delegates call this, right after one of them became true, so the condition
     * holds in those calls and each true assignment reaches jumpToMain.
     */
    private fun tryJumpToMain() {
        if (passSplashAd || readyToMain || policyDialogShown) {
            jumpToMain()
        }
    }

    // ========== PrivacyDialog flow ==========

    private fun showPrivacyDialog() {
        // Agreeing calls onAgree. Refusing opens a second dialog in which the isCancel choice also
        // calls onAgree, while the other choice logs a click and opens the privacy policy page
        // without closing that dialog.
        val dialog = PrivacyDialog(this)
        dialog.setPrivacyClickListener(object : PrivacyDialog.PrivacyClickListener {
            override fun onPrivacyResult(isAgree: Boolean) {
                dialog.dismiss()
                if (isAgree) {
                    onAgree()
                } else {
                    val cancleDialog = PrivacyCancleDialog(this@SplashActivity)
                    cancleDialog.callback = object : PrivacyCancleDialog.ChoiceCallback {
                        override fun onChoice(isCancel: Boolean) {
                            if (isCancel) {
                                cancleDialog.dismiss()
                                onAgree()
                            } else {
                                AnalyticsEvents.trackClick("pop_only_base_mode_click", getTag()) {
                                    putAnyValue("uuid", ConfigPresenter.getOrCreateUuid())
                                }
                                BaseWebActivity.startPage(
                                    "隐私政策", ConstantChange.URL_PRIVACY_POLICY_SCROLL_TO_SWITCH
                                )
                            }
                        }
                    }
                    if (!isFinishing && !isDestroyed) cancleDialog.show()
                }
            }
        })
        // Showing a dialog on a finishing or destroyed activity would fail, so both dialogs check
        // this first.
        if (!isFinishing && !isDestroyed) dialog.show()
    }

    /**
     * Used in simple mode when consent is missing: it reports a refusal to the analytics SDK and
     * hands off to SimpleActivity instead of the normal flow.
     */
    private fun exitApp() {
        UMConfigure.submitPolicyGrantResult(applicationContext, false)
        startActivity2(SimpleActivity::class.java)
        finish()
    }

    /**
     * Filled from the launching intent in initView, or replaced in jumpToMain by a theater route.
     * It is passed to the main screen only when it is not empty.
     */
    var exportUrl: String = ""

    /**
     * Remote value in milliseconds with an 8000 default. Values from 1 to 5500 are raised to 5500,
     * so 3000 becomes 5500 and the timer fires after 5500 + 3500 = 9000 ms. A parse failure yields
     * 0, which turns the timer off.
     */
    private val adShowTime: Long by lazy {
        try {
            var time = RemoteConfig.getConfigValue("splash_ad_show_time", 8000L).toLong()
            if (time in 1..5500) time = 5500L
            time
        } catch (e: Exception) {
            0L
        }
    }

    private val splashHelper = SplashScreenHelper()

    /**
     * If the signature check fails, this returns before navigating and before cancelling
     * adShowJob. It otherwise routes to YoungModeActivity, or to the main tab chosen by init_page,
     * and finishes this activity.
     */
    private fun jumpToMain() {
        if (jumped) return
        jumped = true
        pageTrack.reportJumpToMain()

        if (!SignCheckPresent.isSignValid()) {
            showWarnToast("请通过正版渠道下载" + getString(R.string.app_name))
            CrashReporter.report(Throwable("签名校验失败"))
            return
        }

        if (YoungModeHelper.isYoungModeEnabled()) {
            logWarn("splash jumpToYoungModeActivity :${System.currentTimeMillis()}", "anr debug")
            startActivity2(YoungModeActivity::class.java)
            finish()
        } else {
            checkH265Support()
            // walle pattern: read walleTheaterId, if > 0 build exportUrl for theater routing
            val walleTheaterId = ConfigPresenter.getChannelTheater()
            // A positive channel theater id replaces any exportUrl from the intent with a
            // play-detail route, so the main screen opens that theater.
            if (walleTheaterId > 0) {
                AnalyticsEvents.trackAction("theater_open_action", getTag()) {
                    putAnyValue("theater_id", walleTheaterId)
                    putAnyValue("source", "walle")
                }
                exportUrl = RouterJump.getRouteURL(
                    "/home/playDetail",
                    mapOf(
                        "theater_id" to walleTheaterId.toString(),
                        "from_type" to "99"
                    )
                )
            }
            val bundle = android.os.Bundle()
            if (!TextUtils.isEmpty(exportUrl)) {
                bundle.putString("exportUrl", exportUrl)
            }
            logWarn("splash jumpToMainActivity :${System.currentTimeMillis()}", "anr debug")
            // 首页落点由远程配置 init_page 决定，缺省为剧场
            val initPageType = RemoteConfig.getConfigValue("init_page", "")
            // An unknown or empty init_page key gives null from fromKey, so the theater tab is
            // used.
            val targetTab = MainActivity.MainTab.fromKey(initPageType)
                ?: MainActivity.MainTab.PAGE_THEATER
            RouterJump.toMainTab(
                this@SplashActivity,
                targetTab.type,
                null,
                bundle,
                onArrive = { finish() }
            )
        }
        // The timer is cancelled after navigation starts, so it cannot set readyToMain again. Even
        // if it did, the jumped guard would stop a second jump.
        adShowJob?.cancel()
        adShowJob = null
    }

    /**
     * The timer starts before the load, so it bounds the whole ad phase even when no ad callback
     * arrives. Its extra 3500 ms matches the splashTimeOut given here.
     */
    private fun showColdSplash() {
        startAdShowTimer()
        pageTrack.markAdRequest()
        val bottomView = layoutInflater.inflate(R.layout.ad_splash_ad_bottom_view, null)
        val loadParams =
            LoadParams.newBuilder().fullSplash(true).shakable(true).splashTimeOut(3500)
                .splashBottomArea(bottomView).build()
        val loadStart = SystemClock.elapsedRealtime()
        AdManager.loadAdInto("coldsplash",
            binding.splashContainer,
            loadParams,
            object : ISplashAdListener.ISplashAdListenerAdapter() {
                override fun onAdShowCallback(ad: AbstractAd<*>?) {
                    super.onAdShowCallback(ad)
                    pageTrack.markAdShown()
                    WelfareWebViewPreinitHelper.preloadHolders()
                }

                override fun onAdClicked(
                    view: View?, ad: AbstractAd<*>?, fromSkip: Boolean
                ) {
                    super.onAdClicked(view, ad, fromSkip)
                    adClicked = true
                    // Cancelling the timer keeps the splash waiting while the user is on the ad's
                    // landing page. onResumeSafely moves on once they return.
                    adShowJob?.cancel()
                    adShowJob = null
                    pageTrack.onAdClick()
                }

                override fun onAdRenderFail(
                    ad: AbstractAd<*>?, errorCode: Int, msg: String?
                ) {
                    super.onAdRenderFail(ad, errorCode, msg)
                    readyToMain = true
                }

                override fun onAdClose(ad: AbstractAd<*>?) {
                    super.onAdClose(ad)
                    if (shouldDismissAd()) {
                        readyToMain = true
                    }
                }

                override fun onAdSkipped(ad: AbstractAd<*>?) {
                    super.onAdSkipped(ad)
                    if (shouldDismissAd()) {
                        readyToMain = true
                    }
                }

                override fun onLoadFail() {
                    super.onLoadFail()
                    // For example, a failure after 200 ms waits another 500 ms before setting
                    // readyToMain, so the splash does not flash. A failure after 800 ms moves on
                    // at once.
                    val loadCost = SystemClock.elapsedRealtime() - loadStart
                    if (loadCost < 500) {
                        // 请求失败且耗时小于500ms，避免闪屏，延时切换到首页
                        binding.splashContainer.postDelayed({ readyToMain = true }, 500)
                    } else {
                        readyToMain = true
                    }
                }
            })
    }

    private fun waitForAdId() {
        logWarn("开始等待广告id返回", "anr debug")
        // Waits up to 2000 ms for the ad id. A null value is answered with false, and every
        // non-null value ends with true. If the timeout handler runs, it sets passSplashAd so the
        // splash does not hang.
        AppInitHelper.adIdData.observeWithTimeout(this, 2000) {
            if (it == null) {
                return@observeWithTimeout false
            }
            val loadCost = SystemClock.elapsedRealtime()
            // An empty id or "-10000" counts as no ad, and the splash is left without loading one.
            // Young mode also skips the ad, and a value arriving after passSplashAd is already
            // true does nothing.
            if (it.isNotEmpty() && "-10000" != it) {
                if (passSplashAd) return@observeWithTimeout true
                if (YoungModeHelper.isYoungModeEnabled()) {
                    if (!passSplashAd) passSplashAd = true
                } else {
                    showColdSplash()
                }
            } else {
                // loadCost is read just above, so this cost is close to zero and this branch
                // almost always takes the 500 ms delayed path.
                val cost = SystemClock.elapsedRealtime() - loadCost
                if (cost < 500) {
                    // 耗时小于500ms，避免闪屏，延时切换到首页
                    binding.splashContainer.postDelayed({ passSplashAd = true }, 500)
                } else {
                    passSplashAd = true
                }
            }
            true
        }.doOnTimeoutException {
            logWarn("等待广告配置下发2秒，两秒后超时不再等待", "anr debug")
            passSplashAd = true
        }
    }

    /**
     * Runs only after consent. It starts the clipboard check, the login wait and the SDK init,
     * then waits up to 2000 ms for a true A/B result. A true result or the timeout sets
     * readyToMain, and no ad is requested on this path.
     */
    private fun onAgree() {
        AccountLoginManager.checkClipboard()
        ConfigPresenter.setUmInitialized(true)
        autoCatchMainScope.launch {
            AccountLoginManager.awaitAccountLogin()
        }
        UMConfigure.submitPolicyGrantResult(applicationContext, true)
        AppInitHelper.initIfReady()
        NewABTestRequester.requestResult.observeWithTimeout(this, 2000) {
            if (it == true) {
                readyToMain = true
                true
            } else {
                false
            }
        }.doOnTimeoutException {
            readyToMain = true
        }
    }

    override fun initView() {
        if (exportUrl.isBlank()) exportUrl =
            intent.getStringExtra(MiddleActivity.Key.MIDDLE_SCHEME.value) ?: ""
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        splashShowing = true

        // Without prior consent, this branch sets policyDialogShown, so the ad-id wait below is
        // skipped. With consent, the A/B id and config are requested before waitForAdId.
        if (!ConfigPresenter.isUmengInitialized()) {
            policyDialogShown = true
            if (ConfigPresenter.isSimpleModel()) {
                exitApp()
            } else {
                showPrivacyDialog()
            }
        } else {
            AppInitHelper.initAbId()
            NewABTestRequester.updateNewABConfig()
        }

        if (!policyDialogShown) {
            autoCatchMainScope.launch {
                AccountLoginManager.awaitAccountLogin()
            }
            waitForAdId()
        }

        AnalyticsEvents.trackAppStart(getTag())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The router and splash-screen helper are set up before super.onCreate, which triggers the
        // base class's view setup.
        RouterBuilder.init()
        splashHelper.installSplash(this)

        super.onCreate(savedInstanceState)
        window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        WindowInsetsControllerCompat(
            window, window.decorView
        ).hide(WindowInsetsCompat.Type.statusBars())
    }

    override fun getTag(): String = "page_splash"

    override fun registerEventBus(): Boolean = false

    override fun showToolBar(): Boolean = false

    override fun shouldApplyWindowBackground(): Boolean = false

    override fun statusToNavLightMode(): Pair<Boolean, Boolean?> = false to null

    override fun onDestroy() {
        pageTrack.reportDestroy()
        // Removing the container's children drops the ad views, and clearing splashShowing tells
        // other code that the splash is gone.
        binding.splashContainer.removeAllViews()
        splashShowing = false
        super.onDestroy()
    }

    override fun onPauseSafely() {
        super.onPauseSafely(); paused = true
        foregroundState.isForeground = false
    }

    override fun onResumeSafely() {
        super.onResumeSafely()
        paused = false
        foregroundState.isForeground = true
        AnalyticsEvents.trackShow("page_splash_view", getTag()) {
            putAnyValue("from_page", PageSourceTracker.getCurrentPageSource())
        }
        // 用户点击开屏广告后返回，直接进入主页，不继续计时
        if (adClicked) {
            readyToMain = true
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // The clipboard is read only after consent was recorded.
        if (hasFocus && ConfigPresenter.isUmengInitialized()) {
            // 读取粘贴板
            AccountLoginManager.checkClipboard()
        }
    }

    private fun startAdShowTimer() {
        // A zero adShowTime means no timer, so leaving the splash then depends only on ad
        // callbacks.
        if (adShowTime == 0L) return
        // Launched in lifecycleScope, so the job ends with the activity. A cancel during delay
        // throws a CancellationException, which the catch below prints.
        adShowJob = lifecycleScope.launch {
            try {
                delay(adShowTime + 3500)
                readyToMain = true
                logWarn("开屏广告${adShowTime}ms倒计时结束", "zdg")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    companion object {
        /**
         * Shared across instances: splashShowing is true from initView to onDestroy, and
         * foregroundState follows this activity's pause and resume.
         */
        var splashShowing = false
        val foregroundState = ForegroundState()
    }

    /**
     * Declared last but created during construction, before any lifecycle method uses it.
     */
    private val pageTrack = SplashPageTrack()

}
