/*
 * Shows a full-screen splash ad when the app comes back from the background, then finishes itself
 * once the ad is closed, skipped or clicked, or fails to load. onCreate records the start time.
 * initView then either loads the ad or asks to finish. Every exit funnels into requestFinish,
 * which keeps a two-second minimum only on the failure paths. A coroutine in splashJob is a
 * fallback that closes the page if no callback arrives, and closeSplash cancels it. onDestroy
 * resets HotSplashGate however the page was closed.
 */
package com.jz.jzdj.ui.activity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.jz.ad.ISplashAdListener
import com.jz.ad.core.LoadParams
import com.jz.ad.core.model.AbstractAd
import com.jz.jzdj.R
import com.jz.jzdj.ad.core.AdManager
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.app.HotSplashGate
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.databinding.HotSplashActivityBinding
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.remote.config.RemoteConfig
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.common.ext.logWarn
import crash.reporting.CrashReporter
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Route(path = "/app/splash/hot")
class HotSplashActivity : BaseActivity<BaseViewModel, HotSplashActivityBinding>(R.layout.hot_splash_activity) {
    private var startElapsedTime: Long = 0L
    /**
     * Read once from remote config, with 8000 as the default. A value from 1 to 5500 is raised to
     * 5500, so 3000 becomes 5500; 0 and values above 5500 pass through unchanged.
     */
    private val adShowTime by lazy {
        RemoteConfig.getConfigValue("splash_ad_show_time", 8000L).toLong().let {
            if (it in 1..5500) {
                //低于5.5秒则定为5.5秒
                5500L
            } else {
                it
            }
        }
    }
    private val minSplashTime = 2000 //最小开屏时长
    private var splashJob: Job? = null

    /**
     * Unless withoutDelay is true, waits out the rest of minSplashTime first: if the page opened
     * 600 ms ago, closeSplash is posted to run 1400 ms later.
     */
    private fun requestFinish(withoutDelay: Boolean = false) {
        val timeDiff = SystemClock.elapsedRealtime() - startElapsedTime
        if (!withoutDelay && timeDiff < minSplashTime) {
            // Needs a Looper on the calling thread, since checkNotNull throws
            // IllegalStateException otherwise.
            Handler(
                checkNotNull(Looper.myLooper())
            ).postDelayed(
                { closeSplash() },
                minSplashTime - timeDiff
            )
        } else {
            closeSplash()
        }
    }

    /**
     * Cancels the fallback timer before finishing, and the zero transitions make the page vanish
     * at once. When the timer itself calls this, its log and report lines after the call still
     * run, because they do not suspend.
     */
    private fun closeSplash() {
        splashJob?.cancel()
        splashJob = null
        finish()
        overridePendingTransition(0, 0)
    }

    override fun getTag(): String = "hot_page_splash"

    override fun shouldApplyWindowBackground(): Boolean = false

    override fun registerEventBus(): Boolean = false

    override fun showToolBar(): Boolean = false

    override fun statusToNavLightMode(): Pair<Boolean?, Boolean?> {
        return false to null
    }

    override fun initView() {
        immersionBar.transparentStatusBar().init()

        // With no ad config for this trigger there is nothing to show, so the page closes after
        // the minimum time.
        val adConfig = ConfigPresenter.instance.getAdConfigByTrigger(14)
        if (adConfig == null) {
            requestFinish()
        } else {
            showSplashAd()
        }
    }

    private fun showSplashAd() {
        // The timer starts before the load, so a load that never answers still ends the page.
        startSplashAdShowTime()
        val bottomView = layoutInflater.inflate(R.layout.ad_splash_ad_bottom_view, null)
        // This 3500 ms load timeout is the same 3500 that is added to the fallback delay.
        val params = LoadParams.newBuilder().fullSplash(true).shakable(true).splashTimeOut(3500).splashBottomArea(bottomView)
            .build()
        AdManager.loadAdInto(
            "warmsplash",
            binding.adContainer,
            loadParams = params,
            listener = object : ISplashAdListener.ISplashAdListenerAdapter() {
                // A click clears the timer and closes immediately, with no minimum time.
                override fun onAdClicked(v: View?, ad: AbstractAd<*>?, canceled: Boolean) {
                    super.onAdClicked(v, ad, canceled)
                    splashJob?.cancel()
                    splashJob = null
                    requestFinish(true)
                }

                override fun onAdClose(ad: AbstractAd<*>?) {
                    super.onAdClose(ad)
                    requestFinish(true)
                }

                override fun onAdShowCallback(ad: AbstractAd<*>?) {
                    super.onAdShowCallback(ad)
                }

                override fun onAdSkipped(ad: AbstractAd<*>?) {
                    super.onAdSkipped(ad)
                    requestFinish(true)
                }

                // Only a failed load keeps the minimum display time.
                override fun onLoadFail() {
                    super.onLoadFail()
                    requestFinish(false)
                }
            },
        )
    }

    ///开始开屏广告倒计时
    private fun startSplashAdShowTime() {
        // A configured 0 turns off the fallback timer.
        if (adShowTime == 0L) {
            return
        }
        splashJob = lifecycleScope.launch {
            try {
                // Waits for the show time plus the load timeout, so with the default 8000 the page
                // closes after 11500 ms.
                delay(adShowTime + 3500L)
                closeSplash()
                logWarn("热启开屏广告${adShowTime}ms倒计时结束", "zdg")
                CrashReporter.report(Throwable("热启开屏广告${adShowTime}ms倒计时结束"))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                CrashReporter.report(Throwable("热启开屏广告${adShowTime}s倒计时异常"))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        AnalyticsEvents.trackShow("hot_page_splash", getTag())
    }

    /**
     * Back is swallowed, so the user cannot leave the splash early.
     */
    override fun onBackPressed() {
        //禁止返回
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Taken before super.onCreate, so anything that super.onCreate triggers measures elapsed
        // time from this point.
        startElapsedTime = SystemClock.elapsedRealtime()
        super.onCreate(savedInstanceState)
        //隐藏状态栏
        window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    override fun onDestroy() {
        val gate = HotSplashGate
        gate.resetHotSplashState()
        super.onDestroy()
    }

}
