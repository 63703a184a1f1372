/*
 * Shows a web page in a WebView under a toolbar and exposes native functions to that page through
 * a JavaScript bridge object. startPage packs title, url and param into a Bundle, and initView
 * reads them back, sets the toolbar title, registers JSApi, loads the url and installs clients
 * that retitle the toolbar and handle loss of the render process. Each JSApi method answers the
 * page by passing a JSBean, serialised to JSON, to the caller's completion handler. The
 * mode-switch method shows a dialog whose confirm path rewrites stored mode flags and relaunches
 * the app, and whose dismiss path reports the current mode back to the page.
 */
package com.jz.jzdj.ui.activity

import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.webkit.JavascriptInterface
import android.webkit.RenderProcessGoneDetail
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.AppUtils
import com.jz.jzdj.R
import com.jz.jzdj.app.AppInitHelper
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.app.LogSwitch
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.ext.HeadInfoEncoder
import com.jz.jzdj.app.presenter.ABTestPresenter
import com.jz.jzdj.app.widgetprovider.FullModeDialog
import com.jz.jzdj.app.widgetprovider.SimpleModeDialog
import com.jz.jzdj.data.response.JSBean
import com.jz.jzdj.databinding.ActivityBaseWebBinding
import com.jz.jzdj.http.getAutoCatchMainScope
import com.jz.jzdj.ui.viewmodel.TestViewModel
import com.lib.base_module.api.WebUAUtils
import com.lib.common.ext.logWarn
import com.lib.common.ext.startActivityWithBundle
import com.lib.common.ext.toJsonString
import com.lib.dsbridge.bridge.wendu.dsbridge.ResponseHandler as CompletionHandler
import com.umeng.commonsdk.UMConfigure
import json.jsonObject
import json.put
import kotlinx.coroutines.launch
import org.json.JSONObject
import render.RenderProcessGoneHandler

/**
 * JSApi is an inner class so its handlers can use this activity's finish, lifecycleScope,
 * supportFragmentManager and the param field set in initView.
 */
@Deprecated("使用RouterJump.toWeb(url,title)")
class BaseWebActivity: BaseActivity<TestViewModel,ActivityBaseWebBinding>(R.layout.activity_base_web) {

    /**
     * Filled from the "param" extra in initView; the value "ignore_base_dialog" makes the
     * simple-mode confirm path save simple mode directly, without checking the Umeng flag.
     */
    var param: String? = null

    override fun initView() {
        // Missing extras fall back to empty strings, so the toolbar starts blank and loadUrl
        // receives an empty url rather than null.
        val title = intent.extras?.getString("title") ?: ""
        val url = intent.extras?.getString("url") ?: ""
        param = intent.extras?.getString("param") ?: ""
        // The ignore value is forced only when the activity was started with this action and no
        // param was given; a param supplied by the caller is kept.
        if("action_custom_login_web_page" == intent.action && param == ""){
            param = "ignore_base_dialog"
        }
        mToolbar.setCenterTitle(title)
        // Registering with a null namespace lets page script call the @JavascriptInterface methods
        // by their plain names.
        binding.baseWebView.addJavascriptObject(JSApi(), null)

        // 加载
        binding.baseWebView.loadUrl(url)
        binding.baseWebView.settings.javaScriptEnabled = true;  //设置使用够执行JS脚本
        binding.baseWebView.settings.blockNetworkImage = false;
        binding.baseWebView.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN; //设置排版布局
        binding.baseWebView.settings.loadWithOverviewMode = true;
        binding.baseWebView.settings.setSupportZoom(false);  // 设置不支持缩放
        binding.baseWebView.settings.useWideViewPort = false;
        binding.baseWebView.settings.builtInZoomControls = false;
        binding.baseWebView.settings.setDomStorageEnabled(true);

        // Once the page reports its own title, it replaces the title from the extras; a null title
        // leaves the extra's title in place.
        binding.baseWebView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                if (title != null) {
                    // 在这里处理获取到的 H5 页面标题
                    mToolbar.setCenterTitle(title)
                }
            }
        }
        binding.baseWebView.webViewClient = object : WebViewClient() {
            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError?
            ) {
                if(LogSwitch.isLogSwitchStatus){
                    handler?.proceed()
                }else{
                    super.onReceivedSslError(view, handler, error)
                }
            }

            // The Boolean from RenderProcessGoneHandler is returned to the WebView as whether the
            // lost render process was handled.
            override fun onRenderProcessGone(view: WebView, detail: RenderProcessGoneDetail): Boolean {
                return RenderProcessGoneHandler.handle("BaseWebActivity", binding.baseWebView, detail)

            }

        }


    }

    // 自定义该类，该类的方法会作为JS方法被调用
    inner class JSApi{
        /**
         * Tag used by logWarn in every bridge method.
         */
        private val tag = "JSApi"

        /**
         * js_bridge getAppVersionName原生版本号
         */
        @JavascriptInterface
        fun getAppVersionName(arg: Any?, handler:CompletionHandler<String>?) {
            logWarn("js_bridge getAppVersionName $arg, $handler", tag)
            // Replies with a fixed literal and code 200; getAppVersionCode, getAppId and the
            // app_version header field below also return fixed literals.
            var jsBean = JSBean(200, "3.6.1")
            handler?.complete(jsBean.toJsonString())
        }

        /**
         * js_bridge getAppVersionCode原生build号
         */
        @JavascriptInterface
        fun getAppVersionCode(arg: Any?, handler:CompletionHandler<String>?) {
            logWarn("js_bridge getAppVersionCode $arg, $handler", tag)
            var jsBean = JSBean(200,  "3060100")
            handler?.complete(jsBean.toJsonString())
        }

        /**
         * js_bridge getAppId原生appId
         */
        @JavascriptInterface
        fun getAppId(arg: Any?, handler:CompletionHandler<String>?) {
            logWarn("js_bridge getAppId $arg, $handler", tag)
            var jsBean = JSBean(200,  "106")
            handler?.complete(jsBean.toJsonString())
        }

        @JavascriptInterface
        fun closePage(arg: Any?, handler:CompletionHandler<String>?){
            // Runs on the main scope because finish touches the UI, while bridge methods are
            // invoked off the main thread; the reply is sent before the activity finishes.
            getAutoCatchMainScope().launch {
                logWarn("js_bridge closePage $arg, $handler", tag)
                var jsBean = JSBean(200,  "success")
                handler?.complete(jsBean.toJsonString())
                finish()
            }
        }

        /**
         * js_bridge getControlOfRiskHeaderInfo
         * 若 ConfigPresenter.isUmengInitialized() != true, 则 dev_token、device_type、manufacturer 为空, device_brand 为 " "
         * 否者如下字段所示
         */
        @JavascriptInterface
        fun getControlOfRiskHeaderInfo(arg: Any?, handler:CompletionHandler<String>?){
            logWarn("js_bridge getControlOfRiskHeaderInfo $arg, $handler", tag)
            // Read once, so every device field in the map reflects the same consent state for this
            // reply.
            val isInit = ConfigPresenter.isUmengInitialized()
            var map = HashMap<String, String>().also {
                it["dev_token"] = if(isInit){ AppInitHelper.getDeviceToken() } else{""}
                it["app_version"] = "3.6.1"
                it["device_platform"] = "android"
                it["device_type"] = if(isInit){HeadInfoEncoder.encodeHeadInfo(Build.MODEL)}else{""}
                it["device_brand"] = if(isInit){HeadInfoEncoder.encodeHeadInfo(Build.BRAND)}else{" "}
                it["manufacturer"] = if(isInit){HeadInfoEncoder.encodeHeadInfo(Build.MANUFACTURER)}else{""}
                it["user_agent"] = WebUAUtils.getWebSettingUa()
                it["os_version"] = Build.VERSION.RELEASE
                it["channel"] = ConfigPresenter.getStoredChannel()
                it["raw_channel"] = ConfigPresenter.getChannel()
            }
            // The map becomes the JSBean data and is serialised as a JSON object with all ten
            // keys.
            var jsBean = JSBean(200, map)
            handler?.complete(jsBean.toJsonString())
        }

        @JavascriptInterface
        fun getManufacturer(arg: Any?, handler:CompletionHandler<String>?){
            logWarn("js_bridge getManufacturer $arg, $handler", tag)
            // Lowercased, so a MANUFACTURER of "ABC" is reported as "abc".
            val version = Build.MANUFACTURER.lowercase()
            var jsBean = JSBean(200,  version)
            handler?.complete(jsBean.toJsonString())
        }

        @JavascriptInterface
        fun isBasicSimpleModel(arg: Any?, handler:CompletionHandler<String>?){
            logWarn("js_bridge isBasicSimpleModel $arg, $handler", tag)
            // The mode is encoded as "1" for simple and "0" for full, the same encoding that
            // switchBasicSimpleModel's dismiss replies use.
            var jsBean = JSBean(200,  if(ConfigPresenter.isSimpleModel()) "1" else "0")
            handler?.complete(jsBean.toJsonString())
        }

        @JavascriptInterface
        fun switchBasicSimpleModel(arg: Any?, handler:CompletionHandler<String>?){
            logWarn("js_bridge switchBasicSimpleModel $arg, $handler", tag)
            // The dialog offered is the opposite of the current mode: in simple mode the page gets
            // the full-mode dialog, otherwise the simple-mode dialog.
            if(ConfigPresenter.isSimpleModel()){
                // launchWhenResumed defers showing the dialog until the activity is resumed, so
                // the fragment is not committed while the activity is paused or stopped.
                lifecycleScope.launchWhenResumed {
                    FullModeDialog().apply {
                        // Confirming records consent through the Umeng flag and SDK before
                        // relaunching; the simple-model flag itself is not written on this path.
                        confirmListener = {
                            // 确认切换到完整版后:
                            // 设置友盟已初始化
                            ConfigPresenter.setUmInitialized(true)
                            UMConfigure.submitPolicyGrantResult(this@BaseWebActivity.applicationContext, true);
                            AppInitHelper.initIfReady()
                            AppUtils.relaunchApp()
                        }
                    }.apply {
                        // The page's handler is completed only when the dialog is dismissed, so
                        // the reply carries whatever mode is stored at that moment. For example,
                        // it is "1" if the user backs out of the switch.
                        setDismissListener {
                            var jsBean = JSBean(200,  if(ConfigPresenter.isSimpleModel()) "1" else "0")
                            handler?.complete(jsBean.toJsonString())
                        }
                    }.show(supportFragmentManager, "FullModeDialog")
                }

            }else{
                lifecycleScope.launchWhenResumed {
                    SimpleModeDialog().apply {
                        // There are three paths. With the ignore param, consent is cleared and
                        // simple mode is saved. Otherwise, only the consent flag is cleared if
                        // Umeng was initialised, or only simple mode is saved if it was not. The
                        // first two paths pass true to relaunchApp to also kill the process.
                        onConfirmListener = {
                            if("ignore_base_dialog" == param){
                                // 直接保存精简模式
                                ConfigPresenter.setUmInitialized(false)
                                ConfigPresenter.setSimpleModel(true)
                                AppUtils.relaunchApp(true)
                            }else{
                                // 已经初始化过友盟的再切换精简版
                                if(ConfigPresenter.isUmengInitialized()){// 已同意用户协议
                                    ConfigPresenter.setUmInitialized(false)
                                    AppUtils.relaunchApp(true)
                                } else{// 未同意用户协议, 直接切换
                                    ConfigPresenter.setSimpleModel(true)
                                    AppUtils.relaunchApp()
                                }
                            }

                        }
                        // Same reply as in the full-mode branch: the page learns the mode that is
                        // stored when the dialog closes.
                        onDismissListener = {
                            var jsBean = JSBean(200,  if(ConfigPresenter.isSimpleModel()) "1" else "0")
                            handler?.complete(jsBean.toJsonString())
                        }
                    }.show(supportFragmentManager, "SimpleModeDialog")
                }

            }
        }

        /**
         * js_bridge getABTestResult abtesting结果获取
         *
         */
        @JavascriptInterface
        fun getABTestResult(arg: Any?, handler:CompletionHandler<String>?){
            getAutoCatchMainScope().launch {
                logWarn("--==-=- js_bridge getABTestResult $arg, $handler", tag)

                // A non-empty group name is wrapped as {"group": name} in a success bean; an empty
                // string produces JSBean.fail().
                fun sendResult(str: String){
                    if (str.isNotEmpty()) {
                        handler?.complete(JSBean.success(jsonObject().apply {
                            put("group", str)
                        }))
                    } else {
                        handler?.complete(JSBean.fail())
                    }
                }

                if(arg != null){
                    // arg is parsed as a JSON object string, and a missing or blank ABKey becomes
                    // null and falls through to the failure reply. For example, {"ABKey":"k1"}
                    // asks ABTestPresenter for the group of k1, while {} gets fail.
                    val abkey = JSONObject(arg.toString()).optString("ABKey").takeIf { it.isNotBlank() }
                    if (abkey != null) {
                        sendResult(ABTestPresenter.getGroup(abkey))
                        // Leaving the launch block here keeps the failure reply below from being
                        // sent as a second answer.
                        return@launch
                    }
                }
                sendResult("")
            }

        }
    }

    /**
     * The WebView is paused before the activity's own pause handling and resumed after the
     * activity's resume handling, so it runs only while the activity is in the foreground.
     */
    override fun onPause() {
        binding.baseWebView.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.baseWebView.onResume()
    }

    override fun registerEventBus(): Boolean = false

    companion object{
        /**
         * 打开链接
         * title 标题
         * url 链接
         */
        fun startPage(title: String, url: String, param: String? = ""){
            logWarn(url, "BaseWebActivity")
            val arg = Bundle().apply {
                putString("title",title)
                putString("url",url)
                // A null param is stored as an empty string, which initView treats the same as an
                // absent param.
                putString("param", param ?: "")
            }
            startActivityWithBundle(BaseWebActivity::class.java, arg)
        }
    }

}
