/*
 * Shows either an HTML string or a remote URL in a dialog pinned to the bottom of the screen, with
 * a title bar and a close button. The constructor inflates the layout, configures the WebView and
 * sizes the window, so each show method only loads content, sets the title and displays. Content
 * and title are set before the finishing check, so a finishing Activity still gets its WebView
 * loaded even though the dialog stays hidden.
 */
package com.jz.ad.core.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import com.jz.ad.core.R
import com.jz.ad.core.utils.UIUtils

/**
 * 广告h5页面
 *
 */
class AdH5Dialog(context: Context) : Dialog(context, R.style.Ad_Dialog) {

    /**
     * Root of the inflated layout; the web view, title and close button are all looked up inside
     * it.
     */
    private var mRoot: View
    private var mWebView: WebView
    private var mTvTitle: TextView

    init {
        val inflater = LayoutInflater.from(context)
        mRoot = inflater.inflate(R.layout.ad_dialog_ad_h5, null)
        setContentView(mRoot)

        mWebView = mRoot.findViewById(R.id.web_view)
        mTvTitle = mRoot.findViewById(R.id.tv_title)
        // The close button only dismisses, so the WebView and its loaded page stay with this
        // instance.
        mRoot.findViewById<View>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
        setContentView(mRoot)

        initWebView()

        window?.setGravity(Gravity.BOTTOM)
        val layoutParams = window!!.attributes
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        // The dialog fills the screen height minus 116dp; if dp2px returns 348 on a 2000px-high
        // screen, the height is 2000 - 348 = 1652px.
        layoutParams.height = UIUtils.getScreenHeight(context) - UIUtils.dp2px(context, 116f)
        window?.attributes = layoutParams

        // A tap outside or the back key closes the dialog.
        setCanceledOnTouchOutside(true)
        setCancelable(true)
    }

    private fun initWebView() {
        val settings = mWebView.settings
        // JavaScript and DOM storage are enabled so pages that depend on scripts and web storage
        // can run.
        settings.javaScriptEnabled = true
        settings.blockNetworkImage = false
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
        settings.loadWithOverviewMode = true
        settings.setSupportZoom(false)
        settings.useWideViewPort = false
        settings.builtInZoomControls = false
        settings.domStorageEnabled = true
        // Setting any WebViewClient, even an empty one, keeps link navigation inside this WebView
        // instead of handing it to another app.
        mWebView.webViewClient = object : WebViewClient() {}
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * 标题和html数据
     */
    fun showWithTitleAndHtmlData(title: String, data: String) {
        // With a null base URL, relative links in the HTML have no page to resolve against.
        mWebView.loadDataWithBaseURL(null, data, "text/html", "utf-8", null)
        mTvTitle.text = title
        // Showing a dialog for a finishing Activity can throw, so the call returns without
        // showing.
        if (context is Activity) {
            if ((context as Activity).isFinishing) {
                return
            }
        }
        super.show()
    }

    /**
     * 标题和链接
     */
    fun showWithTitleAndUrl(title: String, url: String) {
        mWebView.loadUrl(url)
        mTvTitle.text = title
        if (context is Activity) {
            if ((context as Activity).isFinishing) {
                return
            }
        }
        super.show()
    }
}
