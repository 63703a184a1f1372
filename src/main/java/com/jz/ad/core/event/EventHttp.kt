/*
 * Sends a batch of ad events to the event server as one JSON array in a single asynchronous POST.
 * An empty batch and a missing network are both answered before any request is built. The optional
 * callback gets true for an empty batch or a 2xx response. It gets false for no network, an I/O
 * failure or any exception while building the request.
 */
package com.jz.ad.core.event

import com.jz.ad.core.event.db.EventInfo
import com.jz.ad.core.net.AdApiClient
import com.jz.ad.core.utils.AdLog
import com.jz.ad.core.utils.NetworkUtils
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONObject

/**
 * ad事件上报
 *
 */
object EventHttp {

    /**
     * 立即上报数据
     */
    fun reportImmediately(list: List<EventInfo>, callback: ((success: Boolean) -> Unit)? = null) {
        // Any throwable from building parameters, JSON or the request is turned into a false
        // result instead of propagating.
        try {
            val eventDataArray = JSONArray()
            for (eventInfo in list) {
                val jsonEventInfo = JSONObject(eventInfo.buildReportParams())
                eventDataArray.put(jsonEventInfo)
            }
            // An empty list counts as success, and no request is made.
            if (eventDataArray.length() == 0) {
                if (callback != null) {
                    callback(true)
                }
                return
            }
            // This check comes after the empty check, so an empty batch succeeds even offline.
            if (!NetworkUtils.isNetworkConnect()) {
                if (callback != null) {
                    callback(false)
                }
                return
            }

            if (AdLog.getDebug()) {
                AdLog.print("EventReport", "【event upload server】= $eventDataArray")
            }

            val eventUrl = AdApiClient.eventUrl
            val jsonType = "application/json;charset=utf-8".toMediaTypeOrNull()
            val body: RequestBody = eventDataArray.toString().toRequestBody(jsonType)
            val call = AdApiClient.getEventOkHttpClient().newCall(
                Request.Builder().url(eventUrl)
                    .post(body)
                    .build()
            )
            // OkHttp runs these callbacks on its own background thread, so the result callback is
            // not on the caller's thread.
            call.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    if (callback != null) {
                        callback(false)
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    // Only the status is used; use closes the body. For example, a 204 response
                    // gives true and a 500 gives false.
                    response.use {
                        if (callback != null) {
                            callback(it.isSuccessful)
                        }
                    }
                }
            })
        } catch (throwable: Throwable) {
            if (callback != null) {
                callback(false)
            }
        }
    }
}
