/*
 * Fetches config with an HTTP GET on the IO dispatcher and returns only the response's "data"
 * object as a JSON string.
 */
package com.jz.remote.config.impl

import android.util.Log
import remoteconfig.RemoteConfigOptions
import com.google.gson.JsonParser
import com.jz.remote.config.RemoteConfigSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request

class RemoteConfigFetcher(private val config: RemoteConfigOptions) : RemoteConfigSource {

    override suspend fun fetchJson(): String? = withContext(Dispatchers.IO) {
        val request = Request.Builder()
            .url(config.url())
            .get()
            .build()

        // execute blocks, which is why this runs on Dispatchers.IO.
        val response = config.okHttpClient().newCall(request).execute()

        var result: String? = null

        // A missing body leaves the result null.
        response.body?.charStream()?.use {
            val tree = JsonParser.parseReader(it)
            // Throws unless the root is an object whose "data" member is also an object.
            result = tree.asJsonObject.get("data").asJsonObject.toString()
        }

        if (config.isDebug()) {
            Log.d("RemoteConfig", "data: $result")
        }

        result
    }
}
