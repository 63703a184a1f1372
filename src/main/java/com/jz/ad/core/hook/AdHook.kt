/*
 * Keeps one shared instance that watches activity lifecycles. When an activity from a fixed list
 * of third-party ad SDK screens is created while a behavior callback is waiting, it attaches an
 * SdkAdBehaviorInserter to that activity. The host must set sdkAdBehaviorCallback before the ad
 * activity is created. Creating the inserter uses up that callback, so each callback serves one ad
 * activity. Pause, resume and ad-show events are passed on to the current inserter.
 */
package com.jz.ad.core.hook

import android.app.Activity
import com.jz.ad.core.hook.inserter.ISdkAdBehaviorCallback
import com.jz.ad.core.hook.inserter.SdkAdBehaviorInserter

/**
 * 动态拦截第三方开广告发出的行为
 */
class AdHook private constructor() {

    private var mAdBehaviorInserter: BaseAdInserter? = null
    private var mBaseAdInserter: BaseAdInserter? = null
    private var mInserterActivity: Activity? = null
    /**
     * Compared exactly against the runtime class's fully qualified name, so a subclass or any
     * other class name does not match.
     */
    private val mSdkAdActivity = listOf(
        "com.baidu.mobads.sdk.api.MobRewardVideoActivity",  //百度
        "com.qq.e.ads.PortraitADActivity",  //广点通
        "com.kwad.sdk.api.proxy.app.KsRewardVideoActivity",  //快手
        "com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Portrait_Activity",  //头条
        "com.opos.mobad.activity.VideoActivity",  //OPPO
        "com.mcto.sspsdk.ssp.activity.QyTrueViewActivity" //爱奇艺
    )

    /**
     * Waiting callback, handed to the inserter of the next matching ad activity.
     */
    var sdkAdBehaviorCallback: ISdkAdBehaviorCallback? = null
    var adScene: String? = null



    private fun createSdkAdBehaviorInserter(activity: Activity): BaseAdInserter? {
        if (!isSdkAdActivity(activity))
            return null
        if (sdkAdBehaviorCallback == null)
             return null

        val inserter = SdkAdBehaviorInserter(activity)
        inserter.callback = sdkAdBehaviorCallback
        // Cleared so that a later ad activity gets no inserter until a new callback is set.
        sdkAdBehaviorCallback = null
        return inserter
    }
    /**
     * 是否是SDK的广告Activity
     */
    private fun isSdkAdActivity(activity:Activity): Boolean {
        return mSdkAdActivity.contains(activity.javaClass.name)
    }


    fun onActivityCreate(activity:Activity){
        // Each created activity replaces both fields. For a non-ad activity, or with no waiting
        // callback, the inserter becomes null.
        mAdBehaviorInserter = createSdkAdBehaviorInserter(activity)
        mInserterActivity = activity
    }

    fun onActivityDestroyed(activity:Activity){
        // Clears the inserter only when its own activity is destroyed.
        if (activity !== mInserterActivity)
            return
        mAdBehaviorInserter?.onDestroyed()
        mAdBehaviorInserter = null
        mInserterActivity = null
    }

    fun onActivityPaused(activity: Activity) {
        // No activity check is done here, so the event reaches whatever inserter the last created
        // activity produced.
        mAdBehaviorInserter?.onPaused()
    }

    fun onActivityResumed(activity: Activity) {
        mAdBehaviorInserter?.onResumed()
    }

    /**
     * 在SDK调用广告显示时回调
     */
    fun onSdkCallAdShow(){
        mAdBehaviorInserter?.onSdkCallAdShow()
    }


    companion object {
        val instance: AdHook by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            AdHook()
        }
    }

}
