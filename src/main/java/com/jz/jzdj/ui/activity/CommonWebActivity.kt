/*
 * Hosts a DWebView page reached by route, with url, title, toolbar visibility, page name and
 * loading flag injected from extras into the annotated fields. initData can override url and title
 * for a custom login action, applies the toolbar rule and builds the JS bridge helper. The helper
 * reads its page name, url, view model and picture helper back from the activity. Resume, pause
 * and destroy are passed on to the web view and the helper.
 */
package com.jz.jzdj.ui.activity

import androidx.lifecycle.LifecycleOwner
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jz.jzdj.R
import com.jz.jzdj.app.BaseFloatViewActivity
import com.jz.jzdj.app.presenter.ChoosePicHelper
import com.jz.jzdj.databinding.ActivityCommonWebBinding
import com.jz.jzdj.log.PageSourceTracker
import com.jz.jzdj.ui.viewmodel.WelfareWebViewModel
import com.lib.common.ext.setVisibleOrGone
import com.lib.common.ext.showLoadingDialog
import com.lib.dsbridge.bridge.wendu.tryRelease as releaseWebView
import com.lib.dsbridge.bridge.wendu.dsbridge.DWebView
import flag.FlagValue

@Route(path = "/app/web/new")
class CommonWebActivity:
    BaseFloatViewActivity<WelfareWebViewModel, ActivityCommonWebBinding>(R.layout.activity_common_web) {
    @JvmField
    @Autowired(name = "url")
    var url = ""

    @JvmField
    @Autowired(name = "hide_nav")
    var hideNav = "0"

    @JvmField
    @Autowired(name = "title")
    var title: String? = null

    @JvmField
    @Autowired(name = "page_name")
    var pageName: String? = null

    @JvmField
    @Autowired(name = "dShowLoading")
    var showLoading: String? = null

    private var choosePicHelper = ChoosePicHelper(this)
    /**
     * Stays null until initData, so the ?. calls before that do nothing.
     */
    private var jsBindHelper: WebviewJSBindHelper? = null

    override fun registerEventBus() = false

    override fun useWebToolbar(): Boolean {
        return false
    }

    override fun initData() {
        // Only for this action, and only when the extras hold a url, are url and title replaced;
        // title then comes from the name key and may be null.
        if (intent.action == "action_custom_login_web_page") {
            intent.extras?.let { bundle ->
                bundle.getString("url")?.let {
                    url = it
                    title = bundle.getString("name")
                }
            }
        }

        // "0" shows the toolbar with the title or an empty one, any other non-blank value such as
        // "1" hides it, and a blank value leaves it unchanged.
        hideNav.takeIf { it.isNotBlank() }?.let {
            val enableNav = it == "0";
            mToolbar.setVisibleOrGone(enableNav)
            if(enableNav) {
                mToolbar.setCenterTitle(title ?: "")
            }
        }

        jsBindHelper = WebBridgeHelper(this, binding.webView).apply {
            setupWebView()
        }
    }

    private class WebBridgeHelper(
        private val activity: CommonWebActivity,
        webview: DWebView,
    ) : WebviewJSBindHelper(webview) {
        override fun onPageTitle(title: String?) {
            title?.takeIf { it.isNotBlank() }?.let {
                activity.mToolbar.setCenterTitle(it)
            }
        }

        override fun getChoosePicHelper() = activity.choosePicHelper
        override fun getLifecycleOwner(): LifecycleOwner = activity
        override fun getWelfareViewModel(): WelfareWebViewModel = activity.viewModel
        override fun getRenderProcessKey(): String {
            return "CommonWebActivity"
        }

        override fun getPageName(): String {
            // "not set" is what getTag returns without a page name, so the bridge then falls back
            // to the current page source.
            return activity.getTag().takeUnless {
                it == "not set"
            } ?: PageSourceTracker.getCurrentPageSource()
        }

        override fun getPageUrl(): String {
            return activity.url
        }
    }

    override fun initView() {
        // An absent extra is passed as "-1"; the dialog shows only when FlagValue reports the
        // value enabled.
        if (FlagValue(showLoading ?: "-1").isEnabled()) {
            showLoadingDialog("加载中...")
        }
    }

    override fun onResumeSafely(){
        super.onResumeSafely()

        binding.webView.onResume()
    }

    override fun onPageResumed() {
        jsBindHelper?.notifyViewWillAppear()
    }

    override fun showToolBar(): Boolean {
        return true
    }

    override fun getTag(): String {
        return pageName?.takeIf { it.isNotBlank() } ?: "not set"
    }

    override fun onDestroy() {
        // The web view is released and the helper destroyed before super.onDestroy runs.
        binding.webView.releaseWebView()
        jsBindHelper?.onDestroy(true)
        super.onDestroy()
    }

    override fun onPause() {
        binding.webView.onPause()
        super.onPause()
    }
}
