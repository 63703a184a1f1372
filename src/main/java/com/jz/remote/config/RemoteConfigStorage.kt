/*
 * Persists config JSON so it can be reloaded into memory later.
 */
package com.jz.remote.config

interface RemoteConfigStorage {
    suspend fun saveJsonAsync(json: String)
    suspend fun loadCachedJson(): String?
    suspend fun clearCache()
}
