package com.jz.jzdj.http

import com.jz.jzdj.app.HeadInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import unnamed.AuthInterceptor

/**
 * The app's OkHttp clients: every request carries the app's headers (HeadInterceptor) and goes to
 * the HTTP log; the encrypt client also sends its body encrypted (AuthInterceptor).
 */
object DefaultHttpClient {

    val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS)
            .addInterceptor(HeadInterceptor())
            .addInterceptor(HttpLogInterceptor(HttpLogWriter.getInfoLogger()))
            .build()
    }

    /** The client of the device login. */
    val accountLoginClient: OkHttpClient by lazy { client.newBuilder().build() }

    @get:JvmName("encryptClientValue")
    private val encryptClient: OkHttpClient by lazy {
        client.newBuilder().addInterceptor(AuthInterceptor()).build()
    }

    fun getEncryptClient(): OkHttpClient = encryptClient
}
