package com.jz.jzdj.app

import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.ad.core.AdManager
import com.jz.jzdj.app.config.ConfigCallbackHub
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.config.RemoteConfigModule
import com.jz.jzdj.app.push.OnlinePushManager
import com.jz.jzdj.app.presenter.ADConfigPresent
import com.jz.jzdj.config.AdInitCallBackHelper
import com.jz.jzdj.http.autoCatchMainScope
import com.jz.jzdj.log.AnalyticsTracker
import com.jz.jzdj.push.PushManager
import com.jz.remote.config.RemoteConfigCallback
import com.lib.common.ext.appContext
import kotlinx.coroutines.launch

/**
 * The init that waits for the user's consent to the privacy policy: App runs it at start once the
 * user has agreed, SplashActivity and the simple-mode pages when the user agrees.
 */
object AppInitHelper {

    val instance: AppInitHelper
        get() = this

    /** True once the init behind the consent has run. */
    var isInitDeferred = false
        private set

    /** The splash ad's id once the ad config is known; "-10000" when the splash ad is off. */
    val adIdData = MutableLiveData<String?>()

    /** The device token that the request headers and web pages carry as dev_token. */
    val token: String
        get() = if (isInitDeferred) ConfigPresenter.getOrCreateUuid() else ""

    fun getDeviceToken(): String = token

    fun initIfReady() {
        if (isInitDeferred || !ConfigPresenter.isUmengInitialized()) return
        isInitDeferred = true
        // reporting reads the remote config's interval and limit: it starts once that is loaded
        ConfigCallbackHub.addCallback(object : RemoteConfigCallback {
            override fun onSuccess() = AnalyticsTracker.initialize()
            override fun onError() = AnalyticsTracker.initialize()
        })
        RemoteConfigModule.fetchRemoteConfig(ConfigCallbackHub)
        initAdConfig()
        OnlinePushManager.initialize()
        PushManager.registerPush(appContext)
    }

    fun initAdConfig() {
        AdInitCallBackHelper.init(appContext)
    }

    /** Asks for the ad config, then hands the splash its ad id. */
    fun initAbId() {
        autoCatchMainScope.launch {
            ADConfigPresent.requestAdConfig()
            adIdData.value = if (AdManager.isColdSplashEnabled()) AdManager.AdScene.coldSplash else "-10000"
        }
    }
}
