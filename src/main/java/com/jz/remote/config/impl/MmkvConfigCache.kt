/*
 * Keeps config JSON as one string in MMKV under a fixed key, and returns null when nothing is
 * stored.
 */
package com.jz.remote.config.impl

import com.jz.remote.config.RemoteConfigStorage
import com.tencent.mmkv.MMKV

class MmkvConfigCache(
    private val store: MMKV
) : RemoteConfigStorage {

    private val cacheKey = "local_config_cache_v2"

    override suspend fun loadCachedJson(): String? {
        return store.getString(cacheKey, null)
    }

    override suspend fun clearCache() {
        // Clears every key in this MMKV instance, not only cacheKey.
        store.clear()
    }

    override suspend fun saveJsonAsync(json: String) {
        store.putString(cacheKey, json)
    }
}
