/*
 * Holds one process-wide remote config instance. Creating it starts a coroutine that first loads
 * the persisted cache into the in-memory store. It then fetches fresh JSON and writes it to both
 * the persistent cache and the in-memory store. Static getters read from the in-memory store and
 * fall back to the caller's default until loadConfig has run.
 */
package com.jz.remote.config

import android.annotation.SuppressLint
import android.util.Log
import remoteconfig.RemoteConfigOptions
import com.jz.remote.config.impl.JsonConfigStore
import com.jz.remote.config.impl.MmkvConfigCache
import com.jz.remote.config.impl.RemoteConfigFetcher
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import com.google.gson.JsonParser

class RemoteConfig(
    private val settings: RemoteConfigOptions,
    private val callback: RemoteConfigCallback
) {
    private val scope = MainScope()

    private val fetcher: RemoteConfigSource = RemoteConfigFetcher(settings)
    private val localStore: ConfigStore =
        JsonConfigStore(settings.gson)
    private val remoteStorage: RemoteConfigStorage =
        MmkvConfigCache(settings.mmkv)

    companion object {
        const val TAG = "RemoteConfig"

        @SuppressLint("StaticFieldLeak")
        @Volatile
        private var instance: RemoteConfig? = null

        // Only the first call builds the instance. Later calls are ignored, including their
        // options and callback.
        fun loadConfig(config: RemoteConfigOptions, callback: RemoteConfigCallback) {
            synchronized(this) {
                if (instance == null) {
                    instance = RemoteConfig(config, callback)
                }
            }
        }

        fun <T : Any> getValue(key: String, default: T): T {
            // Before loadConfig has run, there is no instance, so the default is returned.
            return instance?.getConfigValue(key, default) ?: default
        }

        fun <T : Any> getConfigValue(key: String, default: T): T = getValue(key, default)

        // Logs only after loadConfig has run and the options report debug mode.
        fun String.log() {
            if (instance?.settings?.isDebug() == true)
                Log.d(TAG, this)
        }
    }

    init {
        // 异步加载远程配置
        loadRemoteConfig()
    }

    private suspend fun fetchRemoteConfig() {
        // A null fetch returns early without saving anything, yet loadRemoteConfig still reports
        // success.
        val json = fetcher.fetchJson() ?: return
        // Malformed JSON throws here, before anything is saved, and ends in onError.
        val resultObj = JsonParser().parse(json)
        // The JSON is written to the persistent cache first, then made readable in memory.
        remoteStorage.saveJsonAsync(resultObj.toString())
        localStore.saveJson(resultObj.toString())
    }

    private fun <T : Any> getConfigValue(key: String, defaultValue: T): T {
        return localStore.getValue(key, defaultValue)
    }

    /**
     * Each call launches a new coroutine on the main scope and makes a new callback report.
     */
    fun loadRemoteConfig() {
        scope.launch {
            try {
                // The cache is loaded before the fetch, so cached values are readable even when
                // the fetch fails.
                loadLocalCache()
                fetchRemoteConfig()
                "fetch success".log()
                callback.onSuccess()
            } catch (e: Exception) {
                "fetch error: ${e.message}".log()
                callback.onError()
                e.printStackTrace()
            }

        }
    }

    // 本地缓存支持
    private suspend fun loadLocalCache() {
        val cached = remoteStorage.loadCachedJson()
        if (!cached.isNullOrEmpty()) {
            localStore.saveJson(cached)
        }
    }
}
