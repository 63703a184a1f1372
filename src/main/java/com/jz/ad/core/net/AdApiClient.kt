package com.jz.ad.core.net

import com.jz.ad.core.AGGInner
import com.jz.ad.core.net.interceptor.EventHeadInterceptor
import com.jz.ad.core.net.interceptor.HeadInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Holds two lazily built clients: one for event reporting and one for ad API calls.
 */
internal object AdApiClient {
    private var mClient: OkHttpClient? = null

    private var mEventClient: OkHttpClient? = null

    /**
     * Uses the same timeouts and TLS setup as getOkHttpClient, but adds neither the logging
     * interceptor nor HeadInterceptor: the event requests carry EventHeadInterceptor's headers.
     */
    fun getEventOkHttpClient(): OkHttpClient {
        if (mEventClient == null) {
            val sslSocketFactory = HttpsUtils.sslSocketFactory
            mEventClient = OkHttpClient()
                .newBuilder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .sslSocketFactory(sslSocketFactory.sSLSocketFactory, sslSocketFactory.trustManager)
                .addInterceptor(EventHeadInterceptor())
                .build()
        }
        return mEventClient!!
    }

    /**
     * 获取 OkHttpClient
     */
    fun getOkHttpClient(): OkHttpClient {
        if (mClient == null) {
            val sslSocketFactory = HttpsUtils.sslSocketFactory
            val clientBuilder = OkHttpClient()
                .newBuilder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .sslSocketFactory(sslSocketFactory.sSLSocketFactory, sslSocketFactory.trustManager)
            //add logger
            val logger = HttpLoggingInterceptor()
            // Interceptors run in the order they are added, so the logger sees each request before
            // HeadInterceptor handles it.
            clientBuilder.addInterceptor(logger)//log打印
            clientBuilder.addInterceptor(HeadInterceptor())
            mClient = clientBuilder.build()
        }
        return mClient!!
    }

    /**
     * 获取广告策略 url
     */
    fun getStrategyUrl(host: String): String {
        // The argument is appended with no separator, so it must start with "/" to form a valid
        // URL.
        // The setting "jzdj.server", when given, points the ad config server at that host.
        val baseUrl = System.getProperty("jzdj.server")?.trimEnd('/')
            ?: if (AGGInner.instance.isTestEnv()) "https://adsdk-test.example" else "https://adsdk.example"
        return baseUrl + host
    }

    @get:Throws(Exception::class)
    val eventUrl: String
        get() {
            // The setting "jzdj.server", when given, points the event upload at that host too.
            val host: String = System.getProperty("jzdj.server")?.trimEnd('/') ?: if (AGGInner.instance.isTestEnv()) {
                AGGInner.instance.getAdStatTestHost()
            } else {
                AGGInner.instance.getAdStatHost()
            }
            // An empty configured host makes the getter throw rather than return a bare
            // "/receive".
            if (host.isEmpty()) {
                throw Exception("请正确配置埋点上报的Host")
            }
            return "$host/receive"
        }
}
