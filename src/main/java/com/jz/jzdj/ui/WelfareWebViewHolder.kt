/*
 * Keeps one DWebView and its WebviewJSBindHelper alive apart from any screen. The helper's
 * callbacks consult whichever JSBindHelperDelegate is attached at call time, returning null or
 * doing nothing without one, except that the page URL falls back to a preload URL. attachDelegate
 * swaps the delegate and reloads; detach removes the view from its parent without destroying it.
 */
package com.jz.jzdj.ui

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.jz.jzdj.ui.activity.WebviewJSBindHelper
import com.jz.jzdj.ui.viewmodel.WelfareWebViewModel
import com.lib.base_module.api.NetUrl
import com.lib.common.ext.getAppContext
import com.lib.common.ext.logWarn
import com.lib.dsbridge.bridge.wendu.dsbridge.DWebView

//福利页用的webview holder
class WelfareWebViewHolder {
    var jsBindHelperDelegate: JSBindHelperDelegate? = null

    private val url = NetUrl.URL_WELFARE_WEB
    val webView = DWebView(getAppContext())
    val jsBindHelper: WebviewJSBindHelper =
        object : WebviewJSBindHelper(webView) {
            override fun getLifecycleOwner(): LifecycleOwner? {
                return jsBindHelperDelegate?.requestHost?.invoke()
            }

            override fun getPageName(): String {
                return "page_welfare"
            }

            override fun getPageUrl(): String {
                logWarn("WelfareWebViewHolder->:call load requestUrl", "ab_test")
                // With no delegate attached, a preload URL stamped with the current time and
                // justPreload=1 is used.
                return jsBindHelperDelegate?.requestUrl?.invoke() ?: buildPreloadUrl()
            }

            override fun getRenderProcessKey(): String {
                return "WelfareWebViewPreInit"
            }

            override fun getWelfareViewModel(): WelfareWebViewModel? {
                return jsBindHelperDelegate?.requestViewModel?.invoke()
            }

            override fun onLoadError() {
                jsBindHelperDelegate?.loadError?.invoke()
            }

            override fun onLoadStart() {
                jsBindHelperDelegate?.showLoading?.invoke()
            }

            override fun onPageTimeRecorded(loadTime: Long) {
                jsBindHelperDelegate?.loadSuccessByJS?.invoke(loadTime)
            }
        }

    init {
        // Runs during construction, after webView and jsBindHelper are initialised above.
        jsBindHelper.setupWebView()
    }

    //预创建时构建的URL
    fun buildPreloadUrl() = "$url?timeStamp=${System.currentTimeMillis()}&justPreload=1"

    fun attachDelegate(jsBindHelperDelegate: JSBindHelperDelegate) {
        jsBindHelper.resetBinding()
        //提前把之前的绑定清除掉
        this.jsBindHelperDelegate?.releaseOldBind?.invoke()
        this.jsBindHelperDelegate = jsBindHelperDelegate
        // Loading is shown before the resume and reload, with this delegate already installed for
        // the helper's callbacks.
        jsBindHelperDelegate.showLoading.invoke()
        webView.onResume()
        jsBindHelper.reloadPage()
    }

    //从父布局移除，不销毁webview
    fun detach() {
        ((webView.parent) as? ViewGroup)?.let {
            webView.onPause()
            it.removeView(webView)
        }
        // Cleared even when the view had no parent, so later callbacks do nothing.
        jsBindHelperDelegate = null
    }
}
