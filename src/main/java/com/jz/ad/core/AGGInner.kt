/*
 * Holds the process-wide state of the ad SDK behind one lazily created instance: the init config
 * with its runtime, interceptor and image loader, the foreground/background state and the ads in
 * use per activity. preInit registers activity lifecycle callbacks that count started activities
 * to detect going to background and coming back to foreground. After init, those changes also
 * reach the registered IAppStatusCallbacks, and a destroyed activity's ads are released. init
 * stores the config once and starts the ad providers, and onStrategyUpdate repeats that start when
 * AdProviderFactory flags it as held back. putAd records ads against an activity so that its
 * destruction can release them.
 */
package com.jz.ad.core

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.widget.ImageView
import com.jz.ad.IImageLoader
import com.jz.ad.IInterceptor
import com.jz.ad.IRuntime
import com.jz.ad.InitConfig
import com.jz.ad.JzAGGAds
import com.jz.ad.core.adprovider.AdProviderFactory
import com.jz.ad.core.event.EventReportHelper
import com.jz.ad.core.hook.AdHook
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.utils.AdLog
import com.jz.ad.core.utils.IdGenerator
import com.jz.ad.core.utils.Sync
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.Enumeration
import java.util.concurrent.ConcurrentHashMap

/**
 * Created only through instance, since the constructor is private.
 */
class AGGInner private constructor() {
    private var initSuccess: Boolean = false
    var app: Application? = null
    private var initConfig: InitConfig? = null
    private var runtimeOrNull: IRuntime? = null
    private var interceptorOrNull: IInterceptor? = null
    private var imageLoader: IImageLoader? = null

    /**
     * Keyed by Activity.toString(). Ads are held through WeakReference, so this map alone does not
     * keep them alive, and an activity's entry is removed when that activity is destroyed.
     */
    private val mCurrUseAdMap: ConcurrentHashMap<String, MutableList<WeakReference<AbstractAd<*>>>>
    private val mAppStatusMonitor: MutableList<IAppStatusCallback> = ArrayList()
    /**
     * Counts activities started and not yet stopped; the change from 0 to 1 drives onAppForeground
     * and the change from 1 to 0 drives onAppBackground.
     */
    private var mActivityCount = 0
    var isAppBackground = false

    var did: String? = null
        get() {
            // Resolved lazily and cached in the backing field: a stored value wins, then the
            // runtime's dId, then a newly generated id. E.g. with an empty runtime dId, the first
            // read generates an id and every later read returns that same id.
            if (field.isNullOrEmpty())
                field = runtime.dId
            if (field.isNullOrEmpty()) {
                field = IdGenerator.nextDid()
            }
            return field
        }

    init {
        mCurrUseAdMap = ConcurrentHashMap()
    }

    val runtime: IRuntime
        get() {
            // Without a configured runtime, each read builds a new BuiltinRuntime, so callers get
            // a fresh fallback object every time.
            return runtimeOrNull ?: BuiltinRuntime()
        }

    fun getAdStatHost(): String {
        return initConfig?.adStatHost ?: ""
    }

    fun getAdStatTestHost(): String {
        return initConfig?.adStatTestHost ?: ""
    }

    val interceptor: IInterceptor
        get() {
            return interceptorOrNull ?: BuiltinInterceptor()
        }

    val appId: String?
        get() {
            return initConfig?.appId
        }

    val wxAppId: String?
        get() {
            return initConfig?.appId
        }

    val appName: String?
        get() {
            return initConfig?.appName
        }

    /**
     * Tests app rather than initSuccess; init sets both, so they agree once init has run.
     */
    fun isInit(): Boolean =
        app != null

    fun isTestEnv(): Boolean {
        return initConfig?.testEnv ?: false
    }

    fun init(app: Application, config: InitConfig) {
        // Only the first call takes effect; a later call with a different config is ignored.
        if (initSuccess) {
            return
        }
        initSuccess = true
        initConfig = config
        AdLog.setDebug(config.debug)
        this.app = app
        this.imageLoader = config.imageLoader
        this.runtimeOrNull = config.runtime
        this.interceptorOrNull = config.interceptor

        EventReportHelper.reportAGGSdkInit()
        AdProviderFactory.initProvider(app, config)
    }

    fun onStrategyUpdate() {
        // Repeats the provider start on the main thread, but only when
        // pendingInitSdkBecauseAppIdEmpty flags an earlier start as held back and init has stored
        // app and config.
        if (isInit() && initConfig != null && AdProviderFactory.pendingInitSdkBecauseAppIdEmpty) {
            Sync.runOnMain {
                AdProviderFactory.initProvider(app!!, initConfig!!)
            }
        }
    }

    private var lifecycleCallbacks: Application.ActivityLifecycleCallbacks? = null
    fun preInit(app: Application) {
        // Runs separately from init, so lifecycle tracking can start earlier. It must run before
        // the first activity starts, or the counter will not match the activities on screen.
        lifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                AdHook.instance.onActivityCreate(activity)
            }

            override fun onActivityStarted(activity: Activity) {
                // E.g. A starts (0 to 1, foreground), B starts (2), A stops (1), B stops (0,
                // background).
                if (mActivityCount == 0) {
                    onAppForeground()
                }
                mActivityCount++
            }

            override fun onActivityResumed(activity: Activity) {
                try {
                    AdHook.instance.onActivityResumed(activity)
                } catch (t: Throwable) {

                }
            }

            override fun onActivityPaused(activity: Activity) {
                AdHook.instance.onActivityPaused(activity)
            }

            override fun onActivityStopped(activity: Activity) {
                mActivityCount--
                if (mActivityCount == 0) {
                    onAppBackground()
                }
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

            }

            override fun onActivityDestroyed(activity: Activity) {
                try {
                    // Ads registered via putAd for this activity are destroyed before JzAGGAds and
                    // AdHook hear of the destruction. Any throw is logged so it does not leave the
                    // lifecycle callback.
                    destroyAdOfCurrActivity(activity)
                    JzAGGAds.instance.onActivityDestroy(activity)

                    AdHook.instance.onActivityDestroyed(activity)
                } catch (t: Throwable) {
                    AdLog.print(t)
                }
            }
        }
        app.registerActivityLifecycleCallbacks(lifecycleCallbacks)
    }

    // 销毁 ad
    private fun destroyAdOfCurrActivity(activity: Activity) {
        // Finds the entry whose key equals activity.toString() and removes it from the map. It
        // then destroys each ad still reachable through its weak reference and empties the list.
        if (mCurrUseAdMap.isEmpty()) return
        val key = activity.toString()
        var foundAdList: MutableList<WeakReference<AbstractAd<*>>>? = null
        val enumeration: Enumeration<String> = mCurrUseAdMap.keys()
        for (item in enumeration) {
            if (TextUtils.equals(item, key)) {
                mCurrUseAdMap[item].also { foundAdList = it }
                mCurrUseAdMap.remove(item)
                break
            }
        }
        //destroy ad
        foundAdList?.forEach {
            it.get()?.destroyAd()
        }
        foundAdList?.clear()
    }


    // 恢复 ad
    private fun resumeAdOfCurrActivity(activity: Activity) {
        // Uses the same lookup as destroyAdOfCurrActivity, but leaves the entry in place and
        // resumes only the first registered ad, if it is still reachable.
        if (mCurrUseAdMap.isEmpty()) return
        val key = activity.toString()
        var foundAdList: MutableList<WeakReference<AbstractAd<*>>>? = null
        val enumeration: Enumeration<String> = mCurrUseAdMap.keys()
        for (item in enumeration) {
            if (TextUtils.equals(item, key)) {
                mCurrUseAdMap[item].also { foundAdList = it }
                break
            }
        }
        //resume the first ad
        val adRef: WeakReference<AbstractAd<*>>? = if (foundAdList.isNullOrEmpty()) null else foundAdList?.get(0)
        adRef?.get()?.onResume()
    }

    internal fun putAd(context: Context?, ad: AbstractAd<*>?) {
        // Only Activity contexts with a non-null ad are recorded; an Application context, for
        // example, is ignored. Several ads for one activity share one list in insertion order.
        if (context is Activity && ad != null) {
            val key = context.toString()
            var adList = mCurrUseAdMap[key]
            if (adList == null) {
                adList = ArrayList()
            }
            adList.add(WeakReference(ad))
            mCurrUseAdMap[key] = adList
        }
    }

    private fun onAppForeground() {
        // The config check runs only when returning from background after init. On the first start
        // isAppBackground is still false, so the check is skipped.
        if (isAppBackground && initSuccess) {
            JzAGGAds.instance.allAdConfigCheck(true)
        }
        isAppBackground = false
        AdLog.print("onAppForeground")
        if (!initSuccess) return
        for (item in mAppStatusMonitor) {
            // Callbacks receive false through the same onAppBackground method that reports going
            // to background.
            item.onAppBackground(false)
        }
    }

    private fun onAppBackground() {
        isAppBackground = true
        AdLog.print("onAppBackground")
        // Ad cleanup runs even before init; only the callback notification is gated on
        // initSuccess.
        JzAGGAds.instance.onAdClean()
        if (!initSuccess) return
        for (item in mAppStatusMonitor) {
            item.onAppBackground(true)
        }
    }

    fun report(eventName: String?, params: Map<String, Any?>?) {
        // Does nothing before init or when the config has no eventReport.
        initConfig?.eventReport?.report(eventName, params)
    }

    /**
     * 加载图像
     */
    fun loadImage(
        url: String?, imageView: ImageView,
        placeHolder: Int = R.mipmap.ad_icon_default_img
    ) {
        // The return statements leave loadImage itself, so nothing is loaded into a view of a
        // destroyed or finishing activity. Any exception is logged, and without an image loader
        // the call does nothing.
        runCatching {
            if (imageView.context is Activity) {
                if ((imageView.context as Activity).isDestroyed) {
                    return
                } else if ((imageView.context as Activity).isFinishing) {
                    return
                }
            }
            imageLoader?.loadImage(url, imageView, placeHolder)
        }.onFailure {
            AdLog.print(it)
        }
    }

    // ----------------- 生命周期监听.START
    fun addAppStatusMonitor(callback: IAppStatusCallback) {
        // Callbacks are notified in the order added, and a callback added twice is notified twice.
        mAppStatusMonitor.add(callback)
    }

    fun removeAppStatusMonitor(callback: IAppStatusCallback) {
        mAppStatusMonitor.remove(callback)
    }
    // ----------------- 生命周期监听.END

    companion object {
        /**
         * Created once on first access, under a lock.
         */
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            AGGInner()
        }
    }
}
