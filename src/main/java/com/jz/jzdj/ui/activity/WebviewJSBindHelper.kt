/*
 * Binds a DWebView page to native app features and ad flows. setupWebView registers the inner
 * JSApi object as the page's bridge, installs chrome and page clients, stamps the start time,
 * loads getPageUrl and then reads the ad config. Each JSApi method takes the page's message and an
 * optional CompletionHandler and answers with a JSBean as JSON, either inline or from a coroutine
 * on autoCatchMainScope that hands the helper to actions outside the class. Reward ads share
 * jsCallback: ad events update it, and closing the ad completes and clears it. Subclasses supply
 * the page URL, lifecycle owner and view model, and receive title, timing and error hooks.
 */
package com.jz.jzdj.ui.activity

import com.jz.jzdj.ui.activity.addCalendarRemind as addCalendarRemindWork
import com.jz.jzdj.ui.activity.checkCalendarRemindOpenByTitle as checkCalendarRemindOpenByTitleWork
import com.jz.jzdj.ui.activity.jumpToLoginModule as jumpToLoginModuleWork
import com.jz.jzdj.ui.activity.shareWithLink as shareWithLinkWork
import com.jz.jzdj.ui.activity.getABTestResult as getABTestResultWork
import com.jz.jzdj.ui.activity.hiddenSkeleton as hiddenSkeletonWork
import com.jz.jzdj.ui.activity.openAdsVideo as openAdsVideoWork
import com.jz.jzdj.ui.activity.hiddenLoading as hiddenLoadingWork
import com.jz.jzdj.ui.activity.changeStatusBarStyle as changeStatusBarStyleWork
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.CountDownTimer
import android.text.TextUtils
import android.webkit.JavascriptInterface
import android.webkit.RenderProcessGoneDetail
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.RequiresApi
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.google.gson.JsonParseException
import com.jz.ad.core.model.AbstractAd
import com.jz.jzdj.app.AppInitHelper
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.app.LogSwitch
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.ext.HeadInfoEncoder
import com.jz.jzdj.app.gold.DailyGoldTask
import com.jz.jzdj.app.presenter.ActiveReportPresent
import com.jz.jzdj.app.presenter.ChoosePicHelper
import com.jz.jzdj.app.presenter.FloatGoldJobPresent
import com.jz.jzdj.app.util.MsaOaidHelper
import com.jz.jzdj.app.web.NewUserProgressBridge
import com.jz.jzdj.app.web.WebAuthProcessor
import com.jz.jzdj.app.web.WebStoreToAlbumProcessor
import com.jz.jzdj.app.widgetprovider.WidgetManager
import com.jz.jzdj.data.response.AdConfigBean
import com.jz.jzdj.data.response.JSBean
import com.jz.jzdj.data.response.JSRewardBean
import com.jz.jzdj.data.response.ReportContBean
import com.jz.jzdj.http.autoCatchMainScope
import com.jz.jzdj.log.routeByEventType
import com.jz.jzdj.ui.viewmodel.WelfareWebViewModel
import com.lib.base_module.User
import com.lib.base_module.api.WebUAUtils
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lib.common.ext.gson
import com.lib.common.ext.logError
import com.lib.common.ext.logWarn
import com.lib.common.ext.showToast as showNormalToast
import com.lib.common.ext.toJsonString
import com.lib.common.ext.topActivity
import com.lib.common.util.RandomUuidProvider
import com.lib.common.util.SPUtils
import com.lib.common.util.TimeDateUtils
import com.lib.dsbridge.bridge.wendu.dsbridge.ResponseHandler as CompletionHandler
import com.lib.dsbridge.bridge.wendu.dsbridge.DWebView
import json.jsonObject
import json.put
import kotlinx.coroutines.launch
import event.EventBusUtils as EventBus
import event.EventMessage
import render.RenderProcessGoneHandler
import reward.AdManager
import java.io.UnsupportedEncodingException
import java.util.HashMap
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import org.json.JSONException
import org.json.JSONObject

/**
 * Subclasses bind one page to one DWebView; once onDestroy(true) clears the view, setupWebView
 * returns early and every webView?. call in this class does nothing.
 */
abstract class WebviewJSBindHelper(
    dWebView: DWebView
) {

    val logTag = "WebviewBindHelper"

    /**
     * Readable anywhere but written only here and in onDestroy, which is the one place it can
     * become null.
     */
    var webView: DWebView? = dWebView
        private set

    /**
     * Holds the page's handler during a reward ad. It is set outside this class, updated when an
     * ad shows (and on reward in showRewardAd), completed on close or load failure, and nulled on
     * close and by resetBinding.
     */
    var jsCallback: CompletionHandler<String>? = null

    /**
     * Sent to the page in dp: the system dimen in pixels divided by density and rounded, e.g. 72
     * px at density 3.0 gives 24. Computed once on first read and cached for the helper's life.
     */
    val statusBarHeight: Int by lazy {
        val resources = Resources.getSystem()
        val resId = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resId > 0) {
            (resources.getDimensionPixelSize(resId) / resources.displayMetrics.density).roundToInt()
        } else {
            // getIdentifier returns 0 when the dimen is not found, so the height falls back to 0
            // rather than throwing.
            0
        }
    }

    var title: String = ""

    /**
     * Stamped by recordStartTime before each load this class starts; onPageFinished subtracts it
     * to get the elapsed time it reports.
     */
    internal var pageStartTime = 0L

    /**
     * Filled by loadAdConfig; adId mirrors the bean's ad_id, so both are null together when no
     * config matches.
     */
    var adConfigBean: AdConfigBean? = null
    var adId: String? = null
    var adSource: String = ""
    /**
     * Sent as the ad_task extra by showRewardAd and showAdTask; stays empty until something
     * outside this class sets it.
     */
    var adTask = ""
    /**
     * At most one timer runs: startCountDown cancels the previous one before starting a new
     * AdLoadTimer, and resetBinding cancels and drops it.
     */
    var countDownTimer: CountDownTimer? = null

    /**
     * Loaded by setupWebView and reloadPage, and also the reference URL the web client compares
     * errors and links against.
     */
    abstract fun getPageUrl(): String

    abstract fun getPageName(): String

    /**
     * Key passed to RenderProcessGoneHandler when the renderer dies; empty unless a subclass
     * overrides it.
     */
    open fun getRenderProcessKey(): String = ""

    /**
     * Used only by reportAdEcpm; when it returns null, the reports there are skipped while the
     * stored counters still update.
     */
    abstract fun getWelfareViewModel(): WelfareWebViewModel?

    abstract fun getLifecycleOwner(): LifecycleOwner?

    open fun getChoosePicHelper(): ChoosePicHelper? = null

    /**
     * Called from onReceivedTitle with the title WebView found, which may be null.
     */
    open fun onPageTitle(title: String?) {}

    /**
     * Receives now minus pageStartTime, in whatever units TimeDateUtils.getCurrentTime uses, and
     * only when the finished page reports progress 100.
     */
    open fun onPageTimeRecorded(recorderSecond: Long) {}

    open fun onPageLoadTimeRecorded(pageLoadTime: Long) {}

    /**
     * Called only for errors on a request whose scheme, host and path all match getPageUrl, so a
     * failed image or script elsewhere doesn't trigger it.
     */
    open fun onLoadError() {}

    /**
     * Called on every onPageStarted, including loads started by in-page same-host links.
     */
    open fun onLoadStart() {}

    /**
     * Restamps the start time first so the next timing report measures this reload, not the first
     * load.
     */
    fun reloadPage() {
        recordStartTime()
        webView?.loadUrl(getPageUrl())
    }

    /**
     * Resolved on every read from getLifecycleOwner: a Fragment yields its activity, which is null
     * while detached, an Activity yields itself, and any other owner or null yields null.
     */
    private val hostActivity: Activity?
        get() = when (val owner = getLifecycleOwner()) {
            is Fragment -> owner.activity
            is Activity -> owner
            else -> null
        }

    /**
     * Same resolution as hostActivity but typed as Context; goHomePage and openController route
     * through it.
     */
    private val hostContext: Context?
        get() = when (val owner = getLifecycleOwner()) {
            is Fragment -> owner.context
            is Activity -> owner
            else -> null
        }

    /** The page's activity, for the bridge's actions beside this class. */
    val context: Activity? get() = hostActivity

    /** The bridge object that the page calls, with its open dialog. */
    val jsApi = JSApi()

    companion object {
        /** The activity that hosts the helper's page, for the bridge's actions beside this class. */
        fun getActivityOf(helper: WebviewJSBindHelper): Activity? = helper.hostActivity
    }

    /**
     * Order matters: the bridge object and both clients are set before loadUrl so the first load
     * already uses them, and pageStartTime is stamped right before it. Calling it after
     * onDestroy(true) does nothing.
     */
    @SuppressLint("WebViewApiAvailability")
    fun setupWebView() {
        val webView = this.webView ?: return
        // Registered with a null namespace, so page script calls JSApi methods by their bare
        // names.
        webView.addJavascriptObject(jsApi, null)
        webView.isHorizontalScrollBarEnabled = false//水平不显示小方块
        webView.isVerticalScrollBarEnabled = false //垂直不显示
        webView.settings.apply {
            // Needed for the bridge and the page's scripts to run at all.
            javaScriptEnabled = true
        }

        webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                onPageTitle(title)
            }

            override fun onShowFileChooser(
                webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?,
            ): Boolean {
                // A subclass's ChoosePicHelper gets the first chance at file inputs; unless it
                // returns true, WebChromeClient's default runs, which returns false and so shows
                // no chooser.
                val pickHelper = getChoosePicHelper()
                if (pickHelper?.onShowFileChooser(webView, filePathCallback, fileChooserParams) == true) {
                    return true
                }
                return super.onShowFileChooser(webView, filePathCallback, fileChooserParams)
            }
        }

        webView.webViewClient = object : WebViewClient() {

            override fun onPageFinished(view: WebView, url: String?) {
                super.onPageFinished(view, url)
                // onPageFinished can fire before the page is fully loaded, so the time is reported
                // only at progress 100.
                if (view.getProgress() == 100) {
                    onPageTimeRecorded((TimeDateUtils.getCurrentTime() - pageStartTime))
                }
            }

            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                onLoadStart()
            }

            override fun onReceivedError(webView: WebView, req: WebResourceRequest, rerr: WebResourceError) {
                super.onReceivedError(webView, req, rerr)
                val url = req.url
                val uri = getPageUrl().toUri()
                if (url.getScheme() == uri.getScheme() &&
                    url.getHost() == uri.getHost() &&
                    url.getPath() == uri.getPath()
                ) {
                    onLoadError()
                }
            }

            @SuppressLint("WebViewClientOnReceivedSslError")
            override fun onReceivedSslError(view: WebView, handler: SslErrorHandler?, error: SslError?) {
                //处理https请求
                if (LogSwitch.isLogSwitchStatus) {
                    handler?.proceed()
                } else {
                    super.onReceivedSslError(view, handler, error)
                }
            }

            @RequiresApi(Build.VERSION_CODES.O_MR1)
            override fun onRenderProcessGone(
                view: WebView,
                detail: RenderProcessGoneDetail
            ): kotlin.Boolean {
                // The returned Boolean tells WebView whether the crash was handled; false lets the
                // app process be killed, so the choice is left to RenderProcessGoneHandler with
                // this page's key.
                return RenderProcessGoneHandler.handle(
                    getRenderProcessKey(),
                    view, detail
                )
            }

            // 同域 http 链接在当前页加载，其余交给外部处理
            override fun shouldOverrideUrlLoading(view: WebView, url: String?): kotlin.Boolean {
                // An empty or null URL is swallowed: returning true stops WebView from loading
                // anything.
                if (TextUtils.isEmpty(url)) {
                    return true
                }
                if (url?.startsWith("http") == false || url!!.toUri().host != getPageUrl().toUri().host) {
                    try {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.setData(Uri.parse(url))
                        // Started from topActivity rather than the host; when topActivity is null
                        // the link is dropped without an error.
                        topActivity?.startActivity(intent)
                    } catch (e: Exception) {
                        //防止crash (如果手机上没有安装处理某个scheme开头的url的APP, 会导致crash)
                        e.printStackTrace()
                    }
                    // Consumed either way, so WebView never tries to load the external URL itself.
                    return true
                }
                // Same-host links are loaded here instead of returning false so the start time is
                // restamped and the timing report covers the new page.
                recordStartTime()
                view.loadUrl(url!!)
                return true
            }

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest): kotlin.Boolean {
                return super.shouldOverrideUrlLoading(view, request)
            }
        }
        // Stamped just before the first load so onPageFinished measures it.
        recordStartTime()
        webView.loadUrl(getPageUrl())
        // Runs after the load is queued; nothing in this class waits for adConfigBean.
        loadAdConfig()
    }

    /**
     * Drops the view only when the caller says it is already destroyed; with the default false the
     * reference and page stay usable.
     */
    fun onDestroy(hasDestroy: kotlin.Boolean = false) {
        if (hasDestroy) {
            webView = null
        }
    }

    /** Drops what the page's last host left pending (its callback and countdown) before another attaches. */
    fun resetBinding() {
        jsCallback = null
        // Cancelling before dropping the reference stops the old timer's callbacks from reaching
        // the next host.
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * Called before every load this class starts: setupWebView, reloadPage and same-host link
     * navigation.
     */
    fun recordStartTime() {
        pageStartTime = TimeDateUtils.getCurrentTime()
    }

    /**
     * Any exception from AdManager here reaches getCurrPreloadADInfo, which turns it into a 300
     * answer.
     */
    private fun getCurrentAdCount(): Int {
        return AdManager.adCount()
    }

    inner class JSApi {
        val logTag = "JSApi"

        /** The tag the bridge's actions beside this class log under. */
        fun getApiTag() = logTag

        var dialog: Dialog? = null

        //设置header
        @Throws(UnsupportedEncodingException::class)
        @JavascriptInterface
        fun getControlOfRiskHeaderInfo(msg: Any?, resp: CompletionHandler<String>?) {

            logWarn("js_bridge getControlOfRiskHeaderInfo $msg, $resp", logTag)
            // Model, brand and manufacturer pass through HeadInfoEncoder while OS version and user
            // agent go raw; channel is the stored value and raw_channel the current one from
            // ConfigPresenter.
            val map = hashMapOf<String, Any?>()
            map["dev_token"] = AppInitHelper.token
            map["app_version"] = "3.6.1"
            map["device_platform"] = "android"
            map["device_type"] = HeadInfoEncoder.encodeHeadInfo(Build.MODEL)
            map["device_brand"] = HeadInfoEncoder.encodeHeadInfo(Build.BRAND)
            map["manufacturer"] = HeadInfoEncoder.encodeHeadInfo(Build.MANUFACTURER)
            map["user_agent"] = WebUAUtils.getWebSettingUa()
            map["os_version"] = Build.VERSION.RELEASE
            map["channel"] = ConfigPresenter.getStoredChannel()
            map["raw_channel"] = ConfigPresenter.getChannel()
            val json = JSBean(200, map)
            resp?.complete(json.toJsonString())
        }

        /**
         * msg:
         * {
         *   "type": 埋点类型,
         *   "event_id": 事件id,
         *   "page_id": 页面id,
         *   "param": 埋点参数（可省略）
         * }
         */
        @JavascriptInterface
        fun report(msg: Any?, resp: CompletionHandler<String>?) {
            logWarn("js_bridge report $msg, $resp", logTag)
            if (msg != null) {
                var type = ""
                var eventId = ""
                var pageId = ""
                var param: JSONObject? = null
                try {
                    // type, event_id and page_id are required: a missing one or bad JSON throws
                    // from getString or the constructor, and the catch answers 300 without
                    // reporting anything.
                    val json = JSONObject(msg.toString())
                    type = json.getString("type")
                    eventId = json.getString("event_id")
                    pageId = json.getString("page_id")
                    param = if (json.has("param")) {
                        json.getJSONObject("param")
                    } else null
                } catch (e: Exception) {
                    e.printStackTrace()
                    resp?.complete(JSBean(300, "success").toJsonString())
                    return
                }
                // Params ride along only when present and non-empty: both an absent param and {}
                // report with a null builder. pageId is passed to ReportParamsFiller wrapped in a
                // Ref.ObjectRef.
                val builder = if (param != null){
                    if (param.length() > 0) {
                        ReportParamsFiller(Ref.ObjectRef<String>().apply { element = pageId }, param)
                    } else {
                        null
                    }
                } else {
                    null
                }
                // The type string decides which reporting route routeByEventType takes for this
                // event.
                type.routeByEventType(eventId, pageId, builder)
                val json = JSBean(200, "success")
                resp?.complete(json.toJsonString())
            } else {
                val json = JSBean(300, "msg is null")
                resp?.complete(json.toJsonString())
            }

        }

        /**
         * 按 key 读取本地保存的值
         */
        @Throws(JSONException::class)
        @JavascriptInterface
        fun jsObjectForKey(msg: Any?, resp: CompletionHandler<String>?) {

            logWarn("js_bridge jsObjectForKey $msg, $resp", logTag)
            if (msg != null) {
                // Reads a global SPUtils string, defaulting to empty, from the store
                // jsSetValueForKey writes. A null msg gets no answer, and bad JSON or a missing
                // key throws out of the method, as its @Throws declares.
                val json = JSONObject(msg.toString())
                val key = json.getString("key")
                val value = SPUtils.getGlobalValue(key, "")

                val json2 = JSBean(200, value)
                resp?.complete(json2.toJsonString())
            }
        }

        /**
         * 按 key 保存 H5 传入的值
         */
        @Throws(JSONException::class)
        @JavascriptInterface
        fun jsSetValueForKey(msg: Any?, resp: CompletionHandler<String>?) {
            logWarn("js_bridge jsSetValueForKey $msg, $resp", logTag)
            // Stores the value as a string under key in global SPUtils. A null msg is skipped yet
            // still answered 200; bad JSON or a missing field throws before any answer.
            if (msg != null) {
                val json = JSONObject(msg.toString())
                val key = json.getString("key")
                val value = json.getString("value")
                SPUtils.putGlobalValue(key, value)
            }
            val json = JSBean(200, "success")
            resp?.complete(json.toJsonString())
        }

        @JavascriptInterface
        fun reportCoin(msg: Any?, resp: CompletionHandler<String>?) {

            logWarn("js_bridge reportCoin $msg, $resp", logTag)
            // Acknowledges only; nothing is recorded or forwarded.
            val json = JSBean(200, "success")
            resp?.complete(json.toJsonString())
        }

        @JavascriptInterface
        fun addCalendarRemind(msg: Any?, resp: CompletionHandler<String>?) {

            logWarn("js_bridge checkCalendarRemindOpenByTitle $msg, $resp", logTag)
            // The three calendar methods run on autoCatchMainScope and pass the helper and resp
            // on, so the answer comes from that work.
            autoCatchMainScope.launch {
                addCalendarRemindWork(this@WebviewJSBindHelper, msg, resp)
            }
        }

        @JavascriptInterface
        fun delCalendarRemindByTitle(msg: Any?, resp: CompletionHandler<String>?) {
            logWarn("js_bridge checkCalendarRemindOpenByTitle $msg, $resp", logTag)
            autoCatchMainScope.launch {
                this@WebviewJSBindHelper.delCalendarRemindByTitle(msg, resp)
            }
        }

        @JavascriptInterface
        fun checkCalendarRemindOpenByTitle(msg: Any?, resp: CompletionHandler<String>?) {

            logWarn("js_bridge checkCalendarRemindOpenByTitle $msg, $resp", logTag)
            autoCatchMainScope.launch {
                checkCalendarRemindOpenByTitleWork(this@WebviewJSBindHelper, msg, resp)
            }
        }

        @JavascriptInterface
        fun checkLastPlay(msg: Any?, resp: CompletionHandler<String>?) {
            // Unlike most methods, this one logs nothing before handing off.
            autoCatchMainScope.launch {
                CheckLastPlayAction(resp, this@WebviewJSBindHelper).invoke()
            }
        }

        @JavascriptInterface
        fun checkNotificationSwitch(msg: Any?, resp: CompletionHandler<String>?) {
            logWarn("js_bridge checkNotificationSwitch $msg, $resp", logTag)
            autoCatchMainScope.launch {
                CheckNotificationSwitchAction(this@WebviewJSBindHelper, resp).invoke()
            }
        }

        @JavascriptInterface
        fun closeNotificationSwitch(msg: Any?, resp: CompletionHandler<String>?) {

            logWarn("js_bridge closeNotificationSwitch $msg, $resp", logTag)
            autoCatchMainScope.launch {
                this@WebviewJSBindHelper.closeNotificationSwitch(resp)
            }
        }

        @JavascriptInterface
        fun openNotificationSwitch(msg: Any?, resp: CompletionHandler<String>?) {

            logWarn("js_bridge openNotificationSwitch $msg, $resp", logTag)
            autoCatchMainScope.launch {
                OpenNotificationSwitchTask(this@WebviewJSBindHelper, resp, msg).run()
            }
        }

        /**
         *
         * 是否已经登录
         *
         * 1：已经登录
         * 0：未登录
         */
        @JavascriptInterface
        fun getLoginState(msg: Any?, resp: CompletionHandler<String>?) {

            logWarn("js_bridge getLoginState $msg, $resp", logTag)
            // Answers 1 only when a user exists and reports logged in; a null User.get() counts as
            // 0.
            val json = JSBean(200, if (User.get()?.isLogin() == true) 1 else 0)
            resp?.complete(json.toJsonString())
        }

        @JavascriptInterface
        fun openSignInDialog(msg: Any?, resp: CompletionHandler<String>?) {

            autoCatchMainScope.launch {
                // The task is given both this JSApi and the helper; no log line is written here.
                OpenSignInDialogTask(msg, resp, this@JSApi, this@WebviewJSBindHelper).run()
            }
        }

        @JavascriptInterface
        fun showCoinDialog(msg: Any?, resp: CompletionHandler<String>?) {
            logWarn("js_bridge showCoinDialog $msg, $resp", logTag)
            if (msg != null) {
                // Parsed with Gson before hopping to the main scope. A null msg, a
                // JsonParseException or a null result leaves resp unanswered; only a parsed bean
                // reaches showCoinDialog.
                val result = try {
                    gson.fromJson(msg.toString(), JSRewardBean::class.java)
                } catch (e: JsonParseException) {
                    null
                }
                if (result != null) {
                    autoCatchMainScope.launch {
                        this@WebviewJSBindHelper.showCoinDialog(result, resp)
                    }
                }
            }
        }

        @JavascriptInterface
        fun showObtainCoinDialog(msg: Any?, resp: CompletionHandler<String>?) {
            autoCatchMainScope.launch {
                this@WebviewJSBindHelper.showObtainCoinDialog(msg, resp)
            }
        }

        @JavascriptInterface
        fun showToast(msg: Any?, resp: CompletionHandler<String>?) {
            autoCatchMainScope.launch {
                // The helper's showToast runs on autoCatchMainScope, away from the bridge thread.
                this@WebviewJSBindHelper.showToast(msg, resp)
            }
        }

        @JavascriptInterface
        fun jumpToLoginModule(msg: Any?, resp: CompletionHandler<String>?) {
            autoCatchMainScope.launch {
                jumpToLoginModuleWork(msg, resp, this@JSApi, this@WebviewJSBindHelper)
            }
        }

        @JavascriptInterface
        fun requestPreloadAD(msg: Any?, resp: CompletionHandler<String>?) {

            logWarn("js_bridge requestPreloadAD $msg, $resp", logTag)
            // Asks AdManager to show an ad tagged with the current adTask; no answer is sent on
            // resp.
            showAdTask()
        }

        /**
         * curDailyState：0 未开始，1 进行中，2 已完成
         */
        @JavascriptInterface
        fun getCurDaliyWatchJobInfo(msg: Any?, resp: CompletionHandler<String>?) {
            logWarn("js_bridge getCurDailyWatchJobInfo $msg, $resp", logTag)
            val user = User.get()

            // user_next_task_time is the page's max progress, 0 when there is no user.
            val maxProgress = user?.user_next_task_time ?: 0
            // Scaled by 1000 to match savedWatchTime, which the result divides by 1000 again.
            val maxWatchTime = maxProgress * 1000
            val targetWatchTime = DailyGoldTask.roundToStep(maxWatchTime)

            val savedWatchTime = DailyGoldTask.getSavedWatchTime()
            // The when is an exhaustive expression over JobState, so adding a state stops this
            // from compiling until it gets a number.
            val curDailyState = when (FloatGoldJobPresent.goldTimer.getJobState()) {
                FloatGoldJobPresent.JobState.NOTHING -> 0
                FloatGoldJobPresent.JobState.WORKING -> 1
                FloatGoldJobPresent.JobState.FINISH -> 2
            }
            // Scales saved time by how far roundToStep moved the target. E.g. max 300 gives
            // 300000; if roundToStep returned 240000, block is 1.25, and 120000 saved gives
            // curDailyProgress 150.
            val block = (maxWatchTime.toFloat() / targetWatchTime)
            val map = mapOf(
                "maxDailyProgress" to maxProgress,
                "curDailyProgress" to (block * savedWatchTime / 1000f).toInt(),
                "curDailyState" to curDailyState
            )
            val json = JSBean(200, map)
            resp?.complete(json.toJsonString())
        }

        /**
         * 获取新手任务的进度变化
         */
        @JavascriptInterface
        fun getTaskWatchInfo(msg: Any?, resp: CompletionHandler<String>?) {
            logWarn("getTaskWatchInfo: msg: $msg", logTag)
            if (msg == null) {
                val json = JSBean(300, "msg is null")
                resp?.complete(json.toJsonString())
                return
            }

            try {
                val json = JSONObject(msg.toString())
                // optInt yields 0 for a missing type instead of failing; only unparsable JSON
                // reaches the catch, which answers 300 with the same text as a null msg.
                val taskType = json.optInt("type")

                // resp is passed on to NewUserProgressBridge; this method sends nothing itself on
                // success.
                NewUserProgressBridge().update(taskType, resp)
            } catch (e: JSONException) {
                logError(e.message.toString())
                val json = JSBean(300, "msg is null")
                resp?.complete(json.toJsonString())
            }
        }

        @JavascriptInterface
        fun shareWithLink(msg: Any?, resp: CompletionHandler<String>?) {
            // Both share methods fail fast with JSBean.fail on a null msg; otherwise the share
            // runs on the main scope.
            if (msg == null) {
                resp?.complete(JSBean.fail())
                return
            }
            autoCatchMainScope.launch {
                shareWithLinkWork(msg, resp)
            }
        }

        @JavascriptInterface
        fun shareWithImage(msg: Any?, resp: CompletionHandler<String>?) {
            if (msg == null) {
                resp?.complete(JSBean.fail())
                return
            }
            autoCatchMainScope.launch {
                ShareWithImageTask(msg, resp).run()
            }
        }

        @JavascriptInterface
        fun getCurrPreloadADInfo(msg: Any?, resp: CompletionHandler<String>?) {
            logWarn("js_bridge getCurrPreloadADInfo $msg, $resp", logTag)
            try {
                // The cpm key carries the count from getCurrentAdCount. Any Throwable becomes a
                // 300 with an empty map, so the page always gets a reply.
                val currentCount = getCurrentAdCount()
                val map = HashMap<String, Any?>()
                map["cpm"] = currentCount
                val json = JSBean(200, map)
                resp?.complete(json.toJsonString())
            } catch (e: Throwable) {
                val map = HashMap<String, Any?>()
                val json = JSBean(300, map)
                resp?.complete(json.toJsonString())
            }
        }

        @JavascriptInterface
        fun getMsaOAID(msg: Any?, resp: CompletionHandler<String>?) {
            logWarn("js_bridge getMsaOAID $msg, $resp", logTag)
            // Reads MsaOaidHelper's value, while getOAID below reads ConfigPresenter's.
            val json = JSBean(200, MsaOaidHelper.msaOaid)
            resp?.complete(json.toJsonString())
        }

        @JavascriptInterface
        fun getOAID(msg: Any?, resp: CompletionHandler<String>?) {
            logWarn("js_bridge getOAID $msg, $resp", logTag)
            val json = JSBean(200, ConfigPresenter.getOaid())
            resp?.complete(json.toJsonString())
        }


        @JavascriptInterface
        fun getUserId(msg: Any?, resp: CompletionHandler<String>?) {
            logWarn("js_bridge getUserId $msg, $resp", logTag)
            // toString on a null user or id gives the text "null", so the page gets that string
            // rather than JSON null; getToken behaves the same.
            val json = JSBean(200, User.get()?.user_id.toString())
            resp?.complete(json.toJsonString())
        }


        @JavascriptInterface
        fun getToken(msg: Any?, resp: CompletionHandler<String>?) {
            logWarn("js_bridge getToken $msg, $resp", logTag)
            val json = JSBean(200, User.get()?.token.toString())
            resp?.complete(json.toJsonString())
        }


        @JavascriptInterface
        fun getDeviceId(msg: Any?, resp: CompletionHandler<String>?) {
            logWarn("js_bridge getDeviceId $msg, $resp", logTag)
            val json = JSBean(200, RandomUuidProvider.getUuid())
            resp?.complete(json.toJsonString())
        }

        @JavascriptInterface
        fun getManufacturer(msg: Any?, resp: CompletionHandler<String>?) {
            logWarn("js_bridge getManufacturer $msg, $resp", logTag)
            // Lowercased, so "ABC" arrives as "abc".
            val json = JSBean(200, Build.MANUFACTURER.lowercase())
            resp?.complete(json.toJsonString())
        }

        @JavascriptInterface
        fun getAppVersionCode(msg: Any?, resp: CompletionHandler<String>?) {
            logWarn("js_bridge getAppVersionCode $msg, $resp", logTag)
            val json = JSBean(200, "3060100")
            resp?.complete(json.toJsonString())
        }

        @JavascriptInterface
        fun getAppVersionName(msg: Any?, resp: CompletionHandler<String>?) {
            logWarn("js_bridge getAppVersionName $msg, $resp", logTag)
            val json = JSBean(200, "3.6.1")
            resp?.complete(json.toJsonString())
        }

        @JavascriptInterface
        fun checkShowClipBoardTipDialog(msg: Any?, resp: CompletionHandler<String>?) {
            autoCatchMainScope.launch {
                ClipBoardTipDialogAction(msg, resp, this@JSApi, this@WebviewJSBindHelper).invoke()
            }
        }

        @JavascriptInterface
        fun checkShowNewUserWelfareDialog(msg: Any?, resp: CompletionHandler<String>?) {
            autoCatchMainScope.launch {
                this@WebviewJSBindHelper.checkShowNewUserWelfareDialog(this@JSApi, msg, resp)
            }
        }

        /**
         * Synchronous bridge call returning a Boolean directly: true until the clipboard consent
         * flag is stored as true.
         */
        @JavascriptInterface
        fun isShowClipBoardTipDialog(msg: Any?): Boolean {
            return !SPUtils.getGlobalValue("is_agree_clipboard_permission", false)
        }

        @JavascriptInterface
        fun showCoinNewUserDialog(msg: Any?, resp: CompletionHandler<String>?) {
            autoCatchMainScope.launch {
                this@WebviewJSBindHelper.showCoinNewUserDialog(msg, resp, this@JSApi)
            }
        }

        @JavascriptInterface
        fun openCoinBox(msg: Any?, resp: CompletionHandler<String>?) {
            logWarn("js_bridge openCoinBox $msg, $resp", logTag)
            // Posts an EventMessage with a fixed code to the event bus and answers success at
            // once, without waiting for any listener.
            EventBus.post(EventMessage<Any>(1115))
            val json = JSBean(200, "success")
            resp?.complete(json.toJsonString())
        }

        @JavascriptInterface
        fun goHomePage(msg: Any?, resp: CompletionHandler<String>?) {
            logWarn("js_bridge goHomePage $msg, $resp", logTag)
            val json = JSBean(200, "success")
            // Answers before routing, so the page gets its reply even when no host context is
            // left, in which case nothing opens.
            resp?.complete(json.toJsonString())
            hostContext?.let { RouterJump.toMainTab(it, MainActivity.MainTab.PAGE_THEATER.type) }
        }

        @JavascriptInterface
        fun getABTestResult(msg: Any?, resp: CompletionHandler<String>?) {
            autoCatchMainScope.launch {
                getABTestResultWork(msg, resp, this@JSApi)
            }
        }

        @JavascriptInterface
        fun hiddenSkeleton(msg: Any?, resp: CompletionHandler<String>?) {
            autoCatchMainScope.launch {
                hiddenSkeletonWork(msg, resp, this@JSApi, this@WebviewJSBindHelper)
            }
        }

        @JavascriptInterface
        fun closePage(msg: Any?, resp: CompletionHandler<String>?) {
            autoCatchMainScope.launch {
                this@WebviewJSBindHelper.closePage(this@JSApi, msg, resp)
            }
        }

        @JavascriptInterface
        fun openController(msg: Any?, resp: CompletionHandler<String>?) {
            logWarn("js_bridge openController $msg, $resp", logTag)
            // The whole msg is taken as a route string; null becomes an empty route. Success is
            // answered whether or not a context was available.
            val uri = msg?.toString() ?: ""
            hostContext?.let { uri.routerBy(it, fromType = 11) }
            val json = JSBean(200, "success")
            resp?.complete(json.toJsonString())
        }

        @JavascriptInterface
        fun getStatusBarHeight(msg: Any?, resp: CompletionHandler<String>?) {
            logWarn("js_bridge getStatusBarHeight $msg, $resp", logTag)
            // Sent as a string in dp, from the cached statusBarHeight.
            val json = JSBean(200, statusBarHeight.toString())
            resp?.complete(json.toJsonString())
        }

        @JavascriptInterface
        fun openAdsVideo(msg: Any?, resp: CompletionHandler<String>?) {
            autoCatchMainScope.launch {
                openAdsVideoWork(msg, resp, this@JSApi, this@WebviewJSBindHelper)
            }
        }

        @JavascriptInterface
        fun hiddenLoading(msg: Any?, resp: CompletionHandler<String>?) {
            autoCatchMainScope.launch {
                // Neither msg nor resp is passed on, so the page gets no answer.
                hiddenLoadingWork()
            }
        }

        @JavascriptInterface
        fun checkWidgetExist(msg: Any?, resp: CompletionHandler<String>?) {
            logWarn("js_bridge checkWidgetExist $msg, $resp", logTag)
            // Sends "1" or "0" as strings, unlike getLoginState, which sends numbers.
            val json = JSBean(200, if (WidgetManager.isAnyWidgetAdded()) "1" else "0")
            resp?.complete(json.toJsonString())
        }

        @JavascriptInterface
        fun requestPinWidget(msg: Any?, resp: CompletionHandler<String>?) {
            logWarn("js_bridge requestPinWidget $msg, $resp", logTag)
            // Without pin support, the answer and the toast come only when the page passed a
            // handler; otherwise it returns silently.
            if (!WidgetManager.isPinWidgetSupported()) {
                if (resp != null) {
                    resp.complete(JSBean(300, "unsupported").toJsonString())
                    showNormalToast("您的手机暂不支持添加小组件任务")
                }
                return
            }
            val widgetType = try {
                // widgetType is optional: a null msg, bad JSON, a missing key or a blank value all
                // pass null to WidgetManager.
                msg?.let { JSONObject(msg.toString()).getString("widgetType") }?.takeIf { it.isNotBlank() }
            } catch (e: JSONException) {
                e.printStackTrace()
                null
            }
            // resp is not completed on this path.
            WidgetManager.requestPinWidgetToDesk(widgetType)
        }

        @JavascriptInterface
        fun getAppId(msg: Any?, resp: CompletionHandler<String>?) {

            logWarn("js_bridge getAppId $msg, $resp", logTag)
            val json = JSBean(200, "106")
            resp?.complete(json.toJsonString())
        }

        @JavascriptInterface
        fun changeStatusBarStyle(msg: Any?, resp: CompletionHandler<String>?) {
            autoCatchMainScope.launch {
                changeStatusBarStyleWork(msg, resp, this@JSApi, this@WebviewJSBindHelper)
            }
        }

        @Throws(JSONException::class)
        @JavascriptInterface
        fun storeToAlbum(msg: Any?, resp: CompletionHandler<String>?) {
            val activity = hostActivity
            // Needs a BaseActivity host, so a Fragment host works only if its activity is one;
            // otherwise, or on a null msg, the page gets JSBean.fail.
            if (activity !is BaseActivity<*, *> || msg == null) {
                resp?.complete(JSBean.fail())
                return
            }
            WebStoreToAlbumProcessor().store(activity, msg, resp)
        }

        /**
         * 三方账号授权
         */
        @Throws(JSONException::class)
        @JavascriptInterface
        fun thirdAuth(msg: Any?, resp: CompletionHandler<String>?) {
            val context = hostActivity
            // Any host activity will do; fails fast when there is none or msg is null.
            if (msg == null || context == null) {
                resp?.complete(JSBean.fail())
                return
            }
            WebAuthProcessor().auth(context, msg, resp)
        }

        @JavascriptInterface
        fun openRewardBrowserAd(msg: Any?, resp: CompletionHandler<String>?) {
            autoCatchMainScope.launch {
                // The task is given both this JSApi and the helper and runs on the main scope.
                OpenRewardBrowserAdTask(msg, resp, this@JSApi, this@WebviewJSBindHelper).run()
            }
        }
    }

    fun showRewardAdAgain() {
        // Public entry that replays the reward ad with the current adTask and the same listener
        // behaviour.
        showRewardAd()
    }

    /**
     * Drives the reward ad through jsCallback. A shown ad sends an update with its ecpm and feeds
     * reportAdEcpm, and a reward sends an update carrying 4. Close calls the page's onAdClose
     * handler, then completes with 6 and drops the callback. A load failure completes with 300.
     */
    private fun showRewardAd() {
        val param = linkedMapOf<String, String>()
        param["ad_task"] = adTask
        AdManager.showRewardAd(
            hostActivity = hostActivity,
            extra = param,
            listener = object : AdManager.RewardSdkListener {
                override fun onAdShowCallback(ad: AbstractAd<*>?) {
                    // A null ad skips both the page update and the ecpm reporting.
                    if (ad == null) {
                        return
                    }
                    jsCallback?.update(JSBean.success(jsonObject().apply {
                        put("ecpm", ad.ecpm)
                    }))
                    reportAdEcpm(ad.ecpm.toString())
                    ActiveReportPresent.instanceLazy.exposeVideoAd()
                }

                override fun onAdStart() {
                }

                override fun onAdClose() {
                    // The page's onAdClose handler is called with no args and no reply callback
                    // before the stored handler is completed.
                    webView?.callHandler<Any>("onAdClose", null, null)
                    val result = JSBean(200, 6).toJsonString()
                    jsCallback?.complete(result)
                    jsCallback = null
                }

                override fun onLoadFail() {
                    val result = JSBean(300, "load fail").toJsonString()
                    jsCallback?.complete(result)
                }

                override fun onRewardEarned() {
                    val result = JSBean(200, 4)
                    jsCallback?.update(result.toJsonString())
                    ActiveReportPresent.instanceLazy.finishWatchVideoAd()
                }
            }
        )
    }

    /**
     * Unlike showRewardAd, this uses a fixed pool id and the caller's pageFrom as ad_task, and a
     * reward only sets a flag. On close it answers 4 if the flag was set and 6 if not, and in that
     * case also toasts a watch-to-the-end notice.
     */
    internal fun showVideoRewardAd(pageFrom: String) {
        val param = linkedMapOf<String, String>()
        param["ad_task"] = pageFrom
        AdManager.showRewardAd(
            poolId = "guangjievideo",
            hostActivity = hostActivity,
            extra = param,
            listener = object : AdManager.RewardSdkListener {
                // Lives on this listener, so every call starts unrewarded.
                var hasRewarded: kotlin.Boolean = false

                override fun onAdShowCallback(ad: AbstractAd<*>?) {
                    if (ad == null) {
                        return
                    }
                    jsCallback?.update(JSBean.success(jsonObject().apply {
                        put("ecpm", ad.ecpm)
                    }))
                    reportAdEcpm(ad.ecpm.toString())
                    ActiveReportPresent.instanceLazy.exposeVideoAd()
                }

                override fun onAdStart() {
                }

                override fun onAdClose() {
                    webView?.callHandler<Any>("onAdClose", null, null)
                    if (!hasRewarded) {
                        // Posted through the view so it runs on the UI thread; with no view, no
                        // toast.
                        webView?.post { showNormalToast("完整的看完视频才可以领取奖励。") }
                    }
                    val result =
                        JSBean(200, if (hasRewarded) 4 else 6).toJsonString()
                    jsCallback?.complete(result)
                    jsCallback = null
                }

                override fun onLoadFail() {
                    val result = JSBean(300, "load fail").toJsonString()
                    jsCallback?.complete(result)
                }

                override fun onRewardEarned() {
                    hasRewarded = true
                    ActiveReportPresent.instanceLazy.finishWatchVideoAd()
                }
            }
        )
    }

    /**
     * No listener is passed, so neither jsCallback nor the page hears how the ad went.
     */
    private fun showAdTask() {
        AdManager.showAd(
            extra = mutableMapOf<String, String>().apply {
                put("ad_task", adTask)
            },
            hostActivity = hostActivity,
        )
    }

    fun notifyViewWillAppear() {
        // Calls the page's viewWillAppear handler with no args; does nothing once the view is
        // cleared.
        webView?.callHandler<Any>("viewWillAppear", null, null)
    }

    fun startCountDown() {
        // Cancelling first keeps a single timer alive when the page asks again.
        countDownTimer?.cancel()
        countDownTimer = AdLoadTimer()
        countDownTimer?.start()
    }

    /**
     * Runs three independent checks on each shown ad, with thresholds from the current user and
     * counters in per-user SPUtils. The ecpm string is read as Float then truncated, so "650.7"
     * counts as 650; a non-numeric value throws once the first check reaches it.
     */
    private fun reportAdEcpm(ecpm: String) {
        val ad_pull_num = User.get()?.ad_pull_num ?: 0
        val ecpmValue: Int = User.get()?.ecpm ?: 0
        // User ecpm is scaled by 100 here: with ecpm 5, the threshold is 500 and the 650 ad above
        // qualifies.
        val threshold = ecpmValue * 100
        if (ad_pull_num > 0 && ecpm.toFloat().toInt() > threshold) {
            if (threshold != 0 && SPUtils.getUserValue("is_report_config", true)) {
                // Counts qualifying shows, and the report fires on the show that brings the count
                // to ad_pull_num. With ad_pull_num 3, shows one and two store 1 and 2, and the
                // third computes 3 and reports. Setting is_report_config to false then stops this
                // check afterwards.
                val reTimes = SPUtils.getUserValue("v1/report/game_addiction", 0) + 1
                if (reTimes >= ad_pull_num) {
                    val requestId = RandomUuidProvider.getUuid()
                    getWelfareViewModel()?.reportGameAddiction(
                        requestId,
                        User.get()?.link_id,
                        User.get()?.user_id ?: "0",
                    )
                    SPUtils.putUserValue("is_report_config", false)
                } else {
                    SPUtils.putUserValue("v1/report/game_addiction", reTimes)
                }
            }
        }
        val emcpAvg = User.get()?.ecpm_avg ?: 0
        if (emcpAvg != 0 && ad_pull_num > 0) {
            // 累计展示次数超过拉起次数且平均 ecpm 超过配置值时上报
            val save = SPUtils.getParcelable(
                "report_ecpm_avg",
                ReportContBean::class.java,
                false
            ) ?: ReportContBean()
            // Accumulates only while isTransfer is true; it flips to false once a report is sent,
            // ending this check.
            if (save.isTransfer) {
                save.count++
                save.count = save.count
                save.emcp_list.add(ecpm)
                var reduce = 0
                var index = 0
                // Integer mean of truncated values: ["300.9", "500"] sums to 800 and averages 400.
                // The list is never empty here since the current ecpm was just added.
                while (index < save.emcp_list.size) {
                    reduce += save.emcp_list[index].toFloat().toInt()
                    index++
                }
                reduce /= save.emcp_list.size
                // Needs both more shows than ad_pull_num and a mean above ecpm_avg; e.g.
                // ad_pull_num 3 needs at least 4 stored shows.
                if (save.count > ad_pull_num && reduce > emcpAvg) {
                    val uuid = RandomUuidProvider.getUuid()
                    save.isTransfer = false
                    getWelfareViewModel()?.reportGameAddiction(
                        uuid,
                        User.get()?.link_id,
                        User.get()?.user_id ?: "0",
                    )
                }
                // Saved after every accumulated show, including the one that sent the report, so
                // the stopped state persists.
                SPUtils.putUserValue("report_ecpm_avg", save)
            }
        }
        val ad_num = User.get()?.ad_num ?: 0
        if (ad_num > 0 && !SPUtils.getUserValue("is_show_not_ad", false)) {
            // 广告次数达到配置值后记录标记
            val count = SPUtils.getUserValue("show_not_ad_count", 0) + 1
            if (count >= ad_num) {
                SPUtils.putUserValue("is_show_not_ad", true)
            } else {
                SPUtils.putUserValue("show_not_ad_count", count)
            }
        }
    }

    fun loadAdConfig() {
        // Picks the config entry for trigger 20 and caches its ad id; both become null when
        // getAdConfig returns null or the lookup yields null.
        adConfigBean = ConfigPresenter.getAdConfig()?.getAdConfigBeanByTrigger(20)
        adId = adConfigBean?.ad_id
    }

}
