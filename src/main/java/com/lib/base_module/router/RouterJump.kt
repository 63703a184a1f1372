/*
 * Routes navigation strings to a screen, a web page or the system, deciding the route by the
 * string's scheme. startUri is the single entry point: app-scheme URLs are rewritten through the
 * old-path map, checked by interruptNecessary (move-to-front, young mode, login) and then handed
 * to ARouter as a Postcard; http(s) URLs go through toWeb, which fills a Bundle and either lets
 * toWebHook take it or routes to the in-app web page; anything else becomes an ACTION_VIEW intent.
 * initARouter must run before any navigation, and the lateinit callbacks and listeners must be
 * assigned before the first startUri, which reads them on every call.
 */
package com.lib.base_module.router

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.collection.ArrayMap
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.lib.common.bringTopActivityToFront
import com.lib.common.ext.finishCurrentActivity
import com.lib.common.ext.getAppContext
import com.lib.common.ext.getMainScope
import com.lib.common.ext.getTopActivity
import com.lib.common.ext.logWarn
import com.lib.common.isAppForeground
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.net.URLEncoder
import java.util.Locale
import kotlin.jvm.JvmOverloads
import kotlinx.coroutines.launch

/**
 * 路由跳转
 */
object RouterJump {
    /** The modules whose route classes ARouter's annotation processor generates: its own and the app's. */
    private val routeModules = listOf("arouterapi", "jzdj")

    /**
     * Starts ARouter with the route groups, providers and interceptors that its annotation
     * processor generated. They are registered the way ARouter's register plugin does it, by
     * class name, before init: ARouter's own search for them in the installed APK's dex files
     * finds nothing where no APK is installed, and registering first lets init set up the
     * interceptor service from them.
     */
    fun initARouter(application: Application) {
        // LogisticsCenter.register is private, so it is reached by reflection; invoking it with a
        // null receiver works because it is called as a static method.
        val register = LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java)
        register.isAccessible = true
        for (module in routeModules) {
            for (kind in listOf("Root", "Providers", "Interceptors")) {
                // The dollar signs are escaped, so for kind "Root" and module "jzdj" this yields
                // com.alibaba.android.arouter.routes.ARouter$$Root$$jzdj.
                val className = "com.alibaba.android.arouter.routes.ARouter\$\$$kind\$\$$module"
                // A module that generated no class of a kind, for example one without
                // interceptors, is skipped here instead of being passed to register.
                if (runCatching { Class.forName(className) }.isSuccess) register.invoke(null, className)
            }
        }
        ARouter.init(application)
    }

    /**
     * Called with every URL startUri handles, including the foreground fallback for an empty
     * string; reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var onPreRouteCallback: (url: String) -> Unit
    /**
     * Returning true means the hook handled the web page itself, and toWeb then starts nothing; it
     * gets the original url and only the caller's statPageName, not the one read from the query.
     */
    lateinit var toWebHook: (url: String, statPageName: String?) -> Boolean//准备跳转web页面HOOK

    //需要登录的路由列表
    private val needLoginRouterList: List<String> = mutableListOf(
        "/app/mineIncome",//赚币页面
        "/app/withDrawal",//提现页面
    )
    //青少年模式下不拦截的路由列表
    private val notYoungModeInterceptRouterList: List<String> = mutableListOf(
        "/app/young/main",
        "/app/young/introduce",
        "/app/young/setPwd",
        "/app/young/playVideo",
        "/app/young/openSuccess",
        "/app/young/resetPwdTip",
    )

    /**
     * Keys are old paths and values their replacements, matched exactly on the path; buildUpon
     * keeps the query, so /app/videoInfo?id=1 becomes /home/playDetail?id=1.
     */
    private val routerPathCompatMap by lazy {
        mapOf(
            "/app/videoInfo" to "/home/playDetail"
        )
    }

    //需要拦截的检测登录
    lateinit var interruptLoginActionListener: InterruptLoginActionListener
    lateinit var interruptYoungModeListener: InterruptYoungModeListener//需要拦截的检测青少年模式

    /**
     * isLogin is checked synchronously; launchLogin runs in the main scope and returns true only
     * when a retry of the route should follow.
     */
    interface InterruptLoginActionListener {
        fun isLogin(): Boolean
        suspend fun launchLogin(loginFromPageSource: Int): Boolean
    }


    interface InterruptYoungModeListener {
        fun isYoungMode(): Boolean
    }

    /**
     * 兼容旧路由
     */
     private fun compatOldPath(uri: Uri) = uri.let {
        // A URI without a path is looked up as "", which never matches, so it passes through
        // unchanged.
        if (routerPathCompatMap.containsKey(uri.path ?: "")) {
            uri.buildUpon().path(routerPathCompatMap[uri.path ?: ""]).build()
        } else it
    }

    /**
     * 拦截必要情况,不需要拦截,返回false
     */
    private fun interruptNecessary(
        uri: Uri,
        loginFromPageSource: Int,
        retryBlock: () -> Unit
    ): Boolean {
        // Checks run in order and the first match consumes the route; a null hook or a false
        // result falls through, and a matched path is consumed even when the app is already in
        // front.
        if (RouterInterceptor.injectMoveAppToFront?.invoke(uri.path.orEmpty()) == true) {
            //这里需要判断前台后台,来决定是否需要强制将任务移动到前台
            if (!isAppForeground()) {
                bringTopActivityToFront()
            }
            return true
        }
        // In young mode every path outside the exempt list is dropped here; the retry block is not
        // called on this branch.
        if (interruptYoungModeListener.isYoungMode() && !notYoungModeInterceptRouterList.contains(
                uri.path
            )
        ) {
            return true
        }
        // The route is consumed at once and login runs asynchronously; only a true result replays
        // it, so a cancelled or failed login leaves the navigation dropped.
        if (needLoginRouterList.contains(uri.path) && !interruptLoginActionListener.isLogin()) {
            getMainScope().launch {
                val result = interruptLoginActionListener.launchLogin(loginFromPageSource)
                if (result) {
                    retryBlock.invoke()//执行回调,出发下一次跳转分发
                }
            }
            return true
        }
        // This is also where startUri sends an empty string, so that call only brings the task to
        // the front.
        when (uri.path) {
            //不在前台时移动到前台
            "/app/foreground" -> {
                if (!isAppForeground()) {
                    bringTopActivityToFront()
                }
                return true
            }
        }
        return false
    }

    /**
     * map键值对
     */
    private fun map2Pair(maps: Map<String, String>): String {
        // Builds a query string with URL-encoded values and raw keys, e.g. {"tab_type" to "a b"}
        // gives "tab_type=a+b".
        var mapString = ""
        maps.forEach {
            // The separator goes in only once a pair exists, so none leads the string.
            if (mapString.isNotBlank()) {
                mapString += "&"
            }
            try {
                mapString = (mapString + "${it.key}=${URLEncoder.encode(it.value,"UTF-8")}")
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            }
        }
        return mapString
    }

    /**
     * uri对应处理跳转flag
     */
    private fun uriFlagApply(uri: Uri, flag: Int): Int {
        // Detail pages reuse an existing instance; -1 means no caller flags, so it yields only
        // REORDER_TO_FRONT, while NEW_TASK yields NEW_TASK or REORDER_TO_FRONT.
        when (uri.path) {
            "/app/playlet/detail",
            "/home/playDetail" -> {
                if (flag == -1) {
                    return Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                } else {
                    return flag or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                }
            }
        }
        return flag
    }

    /**
     * url编码
     */
    fun encodeStr(str: String): String {
        // On an encoding failure the input is returned unencoded.
        return let {
            try {
                URLEncoder.encode(str, "UTF-8")
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
                str
            }
        }
    }

    /**
     * url解码
     */
    fun decodeStr(str: String?): String {
        // Null or blank input returns "" without decoding.
        val string = str?.takeIf { it.isNotBlank() } ?: return ""
        return let {
            try {
                URLDecoder.decode(string, "UTF-8")
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
                string
            }
        }
    }

    /**
     * 获取路由完整路径
     */
    fun getRouteURL(path: String, params: Map<String, String>? = null): String {
        var routeURL = "xvshortplay://router.example${path}"
        if (!params.isNullOrEmpty()) {
            routeURL += "?" + map2Pair(params)
        }
        return routeURL
    }

    /**
     * 跳转tab主页面
     */
    fun toMainTab(
        mContext: Context, type: String, subTabType: String? = null,
        bundle: Bundle? = null, onArrive: (() -> Unit)? = null
    ) {
        // sub_tab_type is added only when non-blank, so a null or blank sub tab leaves the query
        // with tab_type alone.
        var uriStr = getRouteURL(
            "/app/main",
            ArrayMap<String, String>().apply {
                put("tab_type", type)
                if (!subTabType.isNullOrBlank()) {
                    put("sub_tab_type", subTabType)
                }
            }
        )
        // onArrive is wrapped in a NavCallback only when given, and runs when ARouter reports
        // arrival; otherwise a null callback is passed.
        startUri(mContext, uriStr, bundle, callback = onArrive?.let {
            object : NavCallback() {
                override fun onArrival(postcard: Postcard?) {
                    onArrive.invoke()
                }
            }
        })
    }

    /**
     * 跳转web
     */
    @JvmOverloads
    fun toWeb(
        context: Context,
        url: String,
        hideNav: Boolean? = null,
        title: String? = null,
        statPageName: String? = null,
    ) {
        val uri = Uri.parse(url)
        // Opaque URIs such as mailto: have no query and getQueryParameter throws on them, so every
        // query read below is guarded by isOpaque.
        val hideNavParam = if (uri.isOpaque) {
            "0"
        } else {
            uri.getQueryParameter("dHiddenNavi")
        }
        bundleOf(
            "url" to url,
            "hide_nav" to if (hideNav
                    ?: (hideNavParam == "1" || hideNavParam == "true")
            ) "1" else "0"
        ).run {
            (title ?: if (uri.isOpaque) {
                null
            } else {
                uri.getQueryParameter("navTitle")
            }).takeIf { !it.isNullOrBlank() }?.let {
                putString("title", it)
            }
            (statPageName ?: if (uri.isOpaque) {
                null
            } else {
                uri.getQueryParameter("statPageName")
            }).takeIf { !it.isNullOrBlank() }?.let {
                putString("page_name", it)
            }
            (if (uri.isOpaque) {
                null
            } else {
                uri.getQueryParameter("dShowLoading")
            }).takeIf { !it.isNullOrBlank() }?.let {
                putString("dShowLoading", it)
            }
            // return@run leaves only the run block, so toWeb then ends without starting the web
            // page; the built bundle is not given to the hook.
            if (toWebHook(url, statPageName)) {
                return@run
            }
            // Goes back through startUri with an app-scheme URL, so the in-app web page is subject
            // to the same interrupt checks.
            startUri(
                context, getRouteURL("/app/web/new"), this
            )
        }
    }

    /**
     * 是否短剧详情路由
     */
    fun isTheaterDetailRouter(destination: String?) =
        TextUtils.equals(destination, "/home/playDetail") || routerPathCompatMap.containsKey(destination) && TextUtils.equals(routerPathCompatMap[destination], "/home/playDetail")


    /**
     *是否短剧合集详情
     */
    fun isTheaterCollectionDetailRouter(destination: String?) =
        TextUtils.equals(destination, "/app/collectionDetails")

    /**
     * 统一路由跳转
     */
    fun startUri(
        context: Context,
        scheme: String,
        bundle: Bundle? = null,
        flag: Int = -1,
        loginFromPageSource: Int = -1,
        callback: NavigationCallback? = null
    ): Boolean {
        logWarn("startUri ${scheme}", "startUri")
        var url = scheme
        // An empty string becomes the foreground route, which interruptNecessary consumes, so this
        // call returns false after bringing the task to the front.
        if (TextUtils.isEmpty(url)) {
            url = getRouteURL("/app/foreground")
        }
        onPreRouteCallback.invoke(url)
        // A plain prefix test without "://", so any string starting with the scheme text takes the
        // ARouter branch.
        if (url.startsWith("xvshortplay")) {
            try {
                val uri = Uri.parse(url)
                val compatUri = compatOldPath(uri)//兼容老路由,针对删除路由

                // A consumed route makes startUri return false; the lambda is kept for
                // interruptNecessary to call after a successful login.
                if (interruptNecessary(compatUri, loginFromPageSource) {
                            // Young mode is checked again because it may have been switched on
                            // during login; if so the user goes to /app/young/main and the current
                            // activity is finished.
                            if (interruptYoungModeListener.isYoungMode() && !notYoungModeInterceptRouterList.contains(
                                    compatUri.path
                                )
                            ) {
                                getRouteURL(
                                    "/app/young/main",
                                ).routerBy()
                                finishCurrentActivity()
                            } else {
                                // Replays with the original string, not the rewritten one, so the
                                // whole pipeline, onPreRouteCallback included, runs again.
                                startUri(context, scheme, bundle, flag, loginFromPageSource, callback)
                            }
                        }) {
                    return false
                }

                val postcard = ARouter.getInstance().build(compatUri).with(bundle)
                // -1 is the no-flags sentinel; the detail pages still get REORDER_TO_FRONT through
                // uriFlagApply.
                uriFlagApply(compatUri, flag).takeIf { it != -1 }?.let {
                    postcard.withFlags(it)
                }
                // startUri returns true once this call does not throw; the outcome of the
                // navigation reaches only the callback.
                postcard.navigation(context, callback)
            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }
        } else if (url.lowercase(Locale.getDefault()).startsWith("http://") || url.lowercase(
                Locale.getDefault()
            ).startsWith("https://")
        ) {
            // The scheme test ignores case, and true is returned whether toWebHook took the page
            // or not.
            toWeb(context, url)
        } else {
            val intent = Intent(Intent.ACTION_VIEW)
            flag.takeIf { it != -1 }?.let {
                intent.flags = it
            }
            // Starting an activity from a non-Activity context needs NEW_TASK; addFlags keeps the
            // caller's flags set above.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.data = Uri.parse(url)
            // With no app to handle the link it returns false instead of calling startActivity.
            if (intent.resolveActivity(context.packageManager) != null) {
                context.startActivity(intent)
            } else {
                Log.e("Activity", "Can't find activity handle the link")
                return false
            }
        }
        return true
    }
}

/**
 * Defaults to the top activity, else the application context; blank input returns without routing,
 * and flags go straight to startUri.
 */
@JvmOverloads
fun routerBy(
    uri: String?,
    context: Context = getTopActivity() ?: getAppContext(),
    bundle: Bundle? = null,
    requestCode: Int = -1,
    flags: Int = -1,
    callback: NavigationCallback? = null
) {
    if (uri.isNullOrBlank()) return
    RouterJump.startUri(context, uri, bundle, flags, callback = callback)
}

/**
 * Routes to this uri; fromType is the page source that a login asked for on the way reports.
 */
fun String?.routerBy(
    context: Context = getTopActivity() ?: getAppContext(),
    extra: Bundle? = null,
    fromType: Int = -1,
    callback: NavigationCallback? = null
) {
    // Unlike the top-level routerBy, this passes fromType as the login page source and sets no
    // flags.
    if (isNullOrBlank()) return
    RouterJump.startUri(context, this, extra, loginFromPageSource = fromType, callback = callback)
}
