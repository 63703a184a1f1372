/*
 * Sends GET requests for scene strategy, universal config and validity, returning each body as a
 * string inside a Result. All three public methods go through get, which builds the URL from
 * AdApiClient, adds app_id, runs a synchronous OkHttp call on the calling thread and turns any
 * thrown exception into a failed Result.
 */
package com.jz.ad.core.net

import com.jz.ad.core.AGGInner
import com.jz.ad.core.utils.AdLog
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request

/**
 * 广告服务端接口：场景策略、通用配置、广告有效期；返回原始 json，由 AdApiRequest 解析
 */
internal object AdApiService {

    /**
     * errorCode holds the HTTP status when a response arrived, or -1 when no response was
     * obtained.
     */
    class Result(val isSuccess: Boolean, val errorCode: Int, val data: String?) {
        override fun toString() = "Result(isSuccess=$isSuccess, errorCode=$errorCode, data=$data)"
    }

    /** @param adScene 为空时拉取全部场景 */
    fun getAdStrategyConfig(adScene: String?): Result =
        get("/adsdk/v1/strategy", mapOf("adscene" to adScene))

    fun getAdUniversalConfig(): Result = get("/adsdk/v1/universal_config", emptyMap())

    fun getValidity(): Result = get("/adsdk/v1/validity", emptyMap())

    private fun get(path: String, query: Map<String, String?>): Result {
        return try {
            val url = AdApiClient.getStrategyUrl(path).toHttpUrl().newBuilder().apply {
                addQueryParameter("app_id", AGGInner.instance.appId ?: "")
                // Null or empty values are skipped, so getAdStrategyConfig(null) sends only
                // app_id. A missing appId is sent as an empty app_id.
                query.forEach { (k, v) -> if (!v.isNullOrEmpty()) addQueryParameter(k, v) }
            }.build()
            // `use` closes the response after the body is read. A non-2xx reply still yields its
            // code and body, with isSuccess false.
            AdApiClient.getOkHttpClient().newCall(Request.Builder().url(url).get().build()).execute().use {
                Result(it.isSuccessful, it.code, it.body?.string())
            }
        } catch (e: Exception) {
            AdLog.print(e)
            Result(false, -1, null)
        }
    }
}
