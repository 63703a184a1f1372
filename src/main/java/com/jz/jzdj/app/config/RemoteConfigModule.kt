/*
 * Starts the remote config load from the common_config endpoint, persisting through the lazily
 * opened "remote_config" MMKV store. When the callback passed in is ConfigCallbackHub, a logger is
 * registered on it first, so every load outcome also refreshes the local ad style and logs the
 * cached config string.
 */
package com.jz.jzdj.app.config

import com.jz.remote.config.RemoteConfig
import com.jz.remote.config.RemoteConfigCallback
import com.lib.base_module.api.AppHosts
import com.lib.common.ext.getGson
import com.lib.common.ext.logInfo as logMessage
import com.tencent.mmkv.MMKV
import remoteconfig.RemoteConfigOptions
import rxhttp.RxHttpPlugins

/**
 * 远程配置加载入口，结果缓存在 remote_config 存储中。
 */
object RemoteConfigModule {

    fun fetchRemoteConfig(callback: RemoteConfigCallback) {
        if (callback is ConfigCallbackHub) {
            callback.addCallback(RemoteConfigLogger())
        }
        RemoteConfig.loadConfig(
            RemoteConfigOptions(
                false,
                url = AppHosts.BFF_URL + "v1/config/common_config",
                gson = getGson(),
                okHttpClient = RxHttpPlugins.getOkHttpClient(),
                store = store
            ),
            callback
        )
    }

    private class RemoteConfigLogger : RemoteConfigCallback {
        override fun onSuccess() {
            ConfigPresenter.applyRemoteAdStyle()
            // Logs the value under "local_config_cache_v2", or "empty" when that key is absent.
            logMessage("success: ${store.getString("local_config_cache_v2", "empty")}")
        }

        override fun onError() {
            ConfigPresenter.applyRemoteAdStyle()
            logMessage("failed: ${store.getString("local_config_cache_v2", "empty")}")
        }
    }

    private val store by lazy(LazyThreadSafetyMode.NONE) {
        MMKV.mmkvWithID("remote_config")
    }
}
