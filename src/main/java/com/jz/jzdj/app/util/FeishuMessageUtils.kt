/*
 * Serializes the content into the bot's text-message JSON and sends it with an asynchronous OkHttp
 * call. Whichever way the call ends, exactly one of the two callbacks runs on the main thread.
 */
package com.jz.jzdj.app.util

import android.os.Handler
import android.os.Looper
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException

/**
 * Sends a text message to the team's Feishu (飞书) bot from the debug page. The bot's webhook is
 * the setting jzdj.feishu.webhook; without it nothing is sent and onFailure runs.
 */
object FeishuMessageUtils {

    /**
     * Created on the first post, then reused by later posts.
     */
    private val client by lazy { OkHttpClient() }
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    fun post(content: String, onSuccess: () -> Unit, onFailure: () -> Unit) {
        val webhook = System.getProperty("jzdj.feishu.webhook").orEmpty()
        if (webhook.isEmpty()) {
            onFailure()
            return
        }
        // The body has the shape {"msg_type":"text","content":{"text":content}}.
        val body = JSONObject()
            .put("msg_type", "text")
            .put("content", JSONObject().put("text", content))
            .toString()
            .toRequestBody("application/json; charset=utf-8".toMediaType())
        client.newCall(Request.Builder().url(webhook).post(body).build()).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // OkHttp runs enqueue callbacks on its own threads, so they are moved to the main
                // looper for the UI.
                mainHandler.post { onFailure() }
            }

            override fun onResponse(call: Call, response: Response) {
                // use closes the response; a non-2xx status counts as failure.
                val ok = response.use { it.isSuccessful }
                mainHandler.post { if (ok) onSuccess() else onFailure() }
            }
        })
    }
}
