/*
 * Supplies raw config JSON, or null when nothing was fetched.
 */
package com.jz.remote.config

interface RemoteConfigSource {
    suspend fun fetchJson(): String?
}
