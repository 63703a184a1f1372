/*
 * A bottom-anchored dialog that shows a titled web page and can be closed only by its close
 * button. The binding is inflated when the object is built, so showPage can set the URL and title
 * before show() makes the dialog run onCreate. onCreate sets the content, sizes the window, sets
 * up the WebView and attaches a client that handles SSL errors and renderer crashes.
 */
package com.jz.jzdj.ui.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.net.http.SslError
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.RenderProcessGoneDetail
import android.webkit.SslErrorHandler
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import com.jz.jzdj.R
import com.jz.jzdj.databinding.DialogAdH5Binding
import com.lib.common.ext.dpToPx
import com.lib.common.ext.getDisplayHeight
import com.lib.common.ext.setOnClickWithInterval
import render.RenderProcessGoneHandler

class AdH5Dialog(
    context: Context,

) : Dialog(context, R.style.MyDialog) {

    /**
     * It is inflated with no parent, so it exists before onCreate and is attached there through
     * setContentView.
     */
    var binding: DialogAdH5Binding = DataBindingUtil.inflate<DialogAdH5Binding>(
        LayoutInflater.from(context),
        R.layout.dialog_ad_h5,
        null,
        false
    )

    /**
     * @param title 弹窗顶部标题
     * @param url 要加载的网页链接
     */
    fun showPage(title: String, url: String) {
        binding.u.loadUrl(url)
        binding.t.text = title
        this.show()
    }


    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window?.setGravity(Gravity.BOTTOM)
        window!!.attributes.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            // The window is 116dp shorter than the display, leaving a gap above it; on a 2400px
            // display at density 3, that is 2400 - 348 = 2052px.
            height = (getDisplayHeight() - 116f.dpToPx()).toInt()
            window?.attributes = this
        }
        setCanceledOnTouchOutside(false)
        // Together with the line above, this stops both back presses and outside taps from closing
        // the dialog, so binding.r is the only way out.
        setCancelable(false)
        binding.u.settings.javaScriptEnabled = true
        binding.u.settings.blockNetworkImage = false
        binding.u.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
        binding.u.settings.loadWithOverviewMode = true
        binding.u.settings.setSupportZoom(false)
        binding.u.settings.useWideViewPort = false
        binding.u.settings.builtInZoomControls = false
        binding.u.settings.domStorageEnabled = true
        binding.u.webViewClient = AdH5WebViewClient()
        binding.r.setOnClickWithInterval {
            dismiss()
        }
    }

    class AdH5WebViewClient : WebViewClient() {

        /**
         * Cancelling the handler means a page with a certificate error is not loaded at all.
         */
        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            // SSL 错误时停止加载
            handler?.cancel()
        }

        override fun onRenderProcessGone(
            view: WebView,
            detail: RenderProcessGoneDetail
        ): Boolean {
            // The shared handler's result is returned to the WebView; under the WebView contract,
            // true tells the system the app dealt with the dead renderer, and false lets the app
            // process be killed.
            return RenderProcessGoneHandler.handle("AdH5Dialog", view, detail)
        }
    }
}
