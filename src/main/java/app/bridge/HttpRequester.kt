/*
 * Turns the loosely typed param into an OkHttp request and sends it asynchronously on one client
 * that every instance shares. The handler is completed from OkHttp's callback thread, not the
 * caller's. Input is read synchronously, so a bad url or bad JSON throws to the caller before any
 * request is made.
 */
package app.bridge

import com.lib.dsbridge.bridge.wendu.dsbridge.ResponseHandler
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException

/**
 * Runs a web page's HTTP request for it. param holds url, method (GET by default), headers and
 * data (query parameters for GET, a JSON body otherwise); the handler gets
 * {"code": status, "data": body}, or {"code": -1, "msg": error} when the call fails.
 */
class HttpRequester {
    fun request(param: Any?, handler: ResponseHandler<String>) {
        // Accepts a JSONObject as it is, or parses the param's text. A null param becomes an empty
        // object, so the later getString("url") throws JSONException and the handler is never
        // completed.
        val json = param as? JSONObject ?: JSONObject(param?.toString() ?: "{}")
        // The method name is upper-cased, so "post" and "POST" build the same request.
        val method = json.optString("method", "GET").uppercase()
        val data = json.optJSONObject("data")
        val builder = Request.Builder()
        if (method == "GET") {
            val url = json.getString("url").toHttpUrl().newBuilder()
            data?.keys()?.forEach { url.addQueryParameter(it, data.opt(it)?.toString()) }
            builder.url(url.build()).get()
        } else {
            // Every non-GET request carries a JSON body, "{}" when data is absent.
            val body = (data?.toString() ?: "{}").toRequestBody("application/json; charset=utf-8".toMediaType())
            builder.url(json.getString("url")).method(method, body)
        }
        // header() replaces any earlier value with the same name, so each key is sent once.
        json.optJSONObject("headers")?.let { headers ->
            headers.keys().forEach { builder.header(it, headers.optString(it)) }
        }
        client.newCall(builder.build()).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                handler.complete(JSONObject().put("code", -1).put("msg", e.message ?: "").toString())
            }

            override fun onResponse(call: Call, response: Response) {
                try {
                    // use closes the response even when reading the body throws.
                    response.use {
                        handler.complete(JSONObject().put("code", it.code).put("data", it.body?.string() ?: "").toString())
                    }
                } catch (e: IOException) {
                    handler.complete(JSONObject().put("code", -1).put("msg", e.message ?: "").toString())
                }
            }
        })
    }

    private companion object {
        /**
         * Created lazily on the first request and then reused for all requests.
         */
        val client by lazy { OkHttpClient() }
    }
}
