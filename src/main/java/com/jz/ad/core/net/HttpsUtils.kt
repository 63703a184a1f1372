/*
 * Builds one TLS socket factory and trust manager pair, backed by the platform's default trusted
 * certificates, for shared use by HTTP clients.
 */
package com.jz.ad.core.net

import java.security.KeyStore
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * 广告接口与埋点客户端共用的 TLS 配置(系统默认信任的证书)
 */
internal object HttpsUtils {

    class SSLParams(val sSLSocketFactory: SSLSocketFactory, val trustManager: X509TrustManager)

    /**
     * Created on first access only. A null KeyStore makes the factory load the system CAs. The
     * same X509TrustManager goes into the context and into SSLParams, so clients can pass both to
     * OkHttp.
     */
    val sslSocketFactory: SSLParams by lazy {
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        factory.init(null as KeyStore?)
        val trustManager = factory.trustManagers.filterIsInstance<X509TrustManager>().first()
        val context = SSLContext.getInstance("TLS")
        context.init(null, arrayOf(trustManager), null)
        SSLParams(context.socketFactory, trustManager)
    }
}
