/*
 * Shows a meal H5 page in a DWebView and connects it to a JS bridge helper. WebBridge feeds that
 * helper this activity's lifecycle, view model, tag, a render-process key and the page URL.
 * initData creates the bridge and sets up the web view, and a new intent reloads the page.
 * onDestroy shuts down the helper before releasing the web view.
 */
package com.jz.jzdj.ui.activity

import android.content.Intent
import androidx.lifecycle.LifecycleOwner
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jz.jzdj.R
import com.jz.jzdj.app.BaseFloatViewActivity
import com.jz.jzdj.databinding.ActivityMealWebBinding
import com.jz.jzdj.ui.viewmodel.WelfareWebViewModel
import com.lib.base_module.api.NetUrl
import com.lib.common.util.SPUtils
import com.lib.common.util.TimeDateUtils
import com.lib.dsbridge.bridge.wendu.dsbridge.DWebView
import com.lib.dsbridge.bridge.wendu.tryRelease as releaseWebView
import kotlin.jvm.JvmField

@Route(path = "/app/meal")
class MealWebActivity : BaseFloatViewActivity<WelfareWebViewModel, ActivityMealWebBinding>(R.layout.activity_meal_web) {
    private val url: String = NetUrl.URL_MEAL_WEB
    /**
     * Only the exact value "1" turns auto sign-in on; any other value goes into the URL as "0".
     */
    @JvmField
    @Autowired(name = "auto_sign")
    var autoSign:String = "0"
    @JvmField
    @Autowired(name = "source")
    var source:String = ""

    private var jsHelper: WebviewJSBindHelper? = null

    override fun getTag(): String {
        return "page_h5_food"
    }

    // Binds the meal H5 page's JS bridge to this activity
    private class WebBridge(private val activity: MealWebActivity, webview: DWebView): WebviewJSBindHelper(webview) {
        override fun getLifecycleOwner(): LifecycleOwner {
            return activity
        }

        override fun getWelfareViewModel(): WelfareWebViewModel {
            return activity.viewModel
        }

        override fun getPageName(): String {
            return activity.getTag()
        }

        override fun getRenderProcessKey(): String {
            return MealWebActivity::class.java.simpleName
        }

        override fun getPageUrl(): String {
            // With autoSign "1" and source "push", this yields URL?timeStamp=<current
            // millis>&autoSign=1&source=push, so each call gives a different URL.
            return "${activity.url}?timeStamp=${System.currentTimeMillis()}&autoSign=${if (activity.autoSign == "1") "1" else "0"}&source=${activity.source}"
        }
    }

    override fun onPageResumed() {
        jsHelper?.notifyViewWillAppear()
    }

    override fun initData() {
        jsHelper = WebBridge(this, binding.webView).apply {
            setupWebView()
        }
    }

    override fun onDestroy() {
        jsHelper?.onDestroy(true)
        binding.webView.releaseWebView()
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Storing the new intent first means later getIntent calls see its extras rather than the
        // launching intent's.
        setIntent(intent)
        handleIntent()
        // The reload rebuilds the URL from the autoSign and source fields and adds a fresh
        // timestamp.
        jsHelper?.reloadPage()
    }

    override fun onPause() {
        binding.webView.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Records the current time under the meal notify key on every resume.
        SPUtils.putGlobalValue("meal_notify_last_time", TimeDateUtils.getCurrentTime())
    }

    override fun onResumeSafely() {
        super.onResumeSafely()
        binding.webView.onResume()
    }

    override fun showToolBar(): Boolean {
        return false
    }

    override fun registerEventBus(): Boolean {
        return false
    }
}
