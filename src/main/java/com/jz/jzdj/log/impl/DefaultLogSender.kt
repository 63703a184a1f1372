/*
 * Sends a batch of stat records as one JSON array in a single POST to the log host's receive path,
 * and returns whether the server accepted it.
 */
package com.jz.jzdj.log.impl

import com.google.gson.JsonArray
import com.jz.jzdj.log.LogReporter
import com.lib.base_module.api.AppHosts
import com.lib.common.ext.logError
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.HttpManager
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import app.stat.StatUploader

class DefaultLogSender : StatUploader {

    override suspend fun upload(array: JsonArray): Boolean {
        LogReporter.log("request data: $array")
        // Runs the blocking execute call on the IO dispatcher rather than on the caller's
        // dispatcher.
        return withContext(Dispatchers.IO) {
            try {
                val request = Request.Builder()
                    .url(AppHosts.LOG_REPORT_URL + "receive")
                    .post(
                        array.toString().toRequestBody("application/json".toMediaType())
                    )
                    .build()
                // use closes the response; the result is true only for a successful status, so an
                // error reply returns false without throwing.
                HttpManager.instance.okHttpClient().newCall(request).execute().use { it.isSuccessful }
            } catch (e: IOException) {
                // Only IOException is caught here, and it is turned into false.
                logError(e.message)
                false
            }
        }
    }
}
