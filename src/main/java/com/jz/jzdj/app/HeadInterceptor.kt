/*
 * OkHttp interceptor that rebuilds each request with shared headers. The headers carry the user
 * token, app and device info, channel, AB id and config flags. If the response is 401 and
 * ConfigPresenter reports initialization, it blocks to get a fresh token. It then rebuilds the
 * request and retries once. In every other case the first response is returned unchanged.
 */
package com.jz.jzdj.app

import android.os.Build
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.ext.HeadInfoEncoder
import com.jz.jzdj.app.presenter.ABTestPresenter
import com.jz.jzdj.app.util.MsaOaidHelper
import com.jz.jzdj.ui.activity.shortvideo.isH265Supported
import com.lib.base_module.User
import com.lib.base_module.api.WebUAUtils
import com.lib.common.util.RandomUuidProvider
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

class HeadInterceptor : Interceptor {

    companion object {
        private const val AUTHORIZATION_HEADER = "Authorization"
    }

    /**
     * 确保拿到新 Token
     * @param oldToken 401 发生时，请求头里用的旧 Token
     * @return 是否拿到了新 Token
     */
    private suspend fun awaitNewToken(oldToken: String?): Boolean {
        // 1. 先看当前本地缓存是否已是新的
        val currentToken = User.get()?.token
        // If the cached token already differs from the one that got the 401, a newer token is
        // taken to exist and no login is started.
        if (!currentToken.isNullOrBlank() && currentToken != oldToken) return true

        // 2. 否则触发重新登录，拿最新 Token
        return try {
            // Success means the login returned a non-null result; any exception counts as failure.
            AccountLoginManager.awaitAccountLogin() != null
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * 统一组装请求头
     */
    private fun buildRequest(
        chain: Interceptor.Chain,
        afterNewToken: Boolean
    ): Request.Builder {
        // Each build starts from the chain's original request, so a retry does not stack a second
        // copy of the headers added here.
        val request = chain.request()
        val builder = request.newBuilder()

        // Device identifiers and encoded device fields are sent as empty strings until this flag
        // is true.
        val isUmengInitialized = ConfigPresenter.isUmengInitialized()

        // 可复用的公共字段
        val isH265Supported = isUmengInitialized && isH265Supported

        builder.addHeader("X-App-Id", "106")

        // Read at build time, so a rebuild after re-login carries the new token; with no user the
        // header is empty.
        val token = User.get()?.token.orEmpty()

        builder.addHeader(AUTHORIZATION_HEADER, token)

        builder.addHeader("platform", "1")

        builder.addHeader(
            "manufacturer", if (isUmengInitialized) {
                HeadInfoEncoder.encodeHeadInfo(Build.MANUFACTURER)
            } else ""
        )

        builder.addHeader("version_name", "3.6.1")

        builder.addHeader("user_agent", WebUAUtils.getWebSettingUa())

        builder.addHeader(
            "dev_token",
            if (isUmengInitialized) AppInitHelper.token else ""
        )

        builder.addHeader("app_version", "3.6.1")

        builder.addHeader("device_platform", "android")

        builder.addHeader(
            "personalized_recommend_status",
            if (ConfigPresenter.isPersonalizeContentEnabled()) "1" else "0"
        )

        builder.addHeader(
            "device_type", if (isUmengInitialized) {
                HeadInfoEncoder.encodeHeadInfo(Build.MODEL)
            } else ""
        )
        builder.addHeader(
            "device_brand", if (isUmengInitialized) {
                HeadInfoEncoder.encodeHeadInfo(Build.BRAND)
            } else ""
        )
        builder.addHeader("os_version", Build.VERSION.RELEASE)
        builder.addHeader("channel",  ConfigPresenter.getStoredChannel())
        builder.addHeader("raw_channel",  ConfigPresenter.getChannel())

        builder.addHeader("oaid", if (isUmengInitialized) ConfigPresenter.getOaid() else "")

        //msa_oaid
        builder.addHeader("msa_oaid", if (isUmengInitialized) MsaOaidHelper.msaOaid else "")

        builder.addHeader(
            "uuid", ConfigPresenter.getOrCreateUuid()
        )

        builder.addHeader(
            "device_id",
            if (isUmengInitialized) RandomUuidProvider.getUuid() else ""
        )

        builder.addHeader("ab_id", ABTestPresenter.getAbId())

        // Sent as "1" only when the initialization flag is set and the device supports H.265.
        builder.addHeader("support_h265", if (isH265Supported) "1" else "0")

        builder.addHeader(
            "font_scale", ConfigPresenter.getFontScale().toString()
        )
        return builder
    }

    @Throws(IOException::class)
    override fun intercept(chain: okhttp3.Interceptor.Chain): okhttp3.Response {
        /* ---------- 1. 第一次请求 ---------- */
        val firstRequestBuilder = buildRequest(chain, afterNewToken = false)
        val firstResponse = chain.proceed(firstRequestBuilder.build())

        // 记录当时用的请求（用于比对 Token）
        val originalRequest = firstResponse.request

        // 401 时尝试换取新 Token 后重试
        val reLogin = firstResponse.code == 401

        // The first response passes through as-is unless the code is 401 and initialization is
        // done.
        if (ConfigPresenter.isUmengInitialized() && reLogin) {

            // Blocks the calling OkHttp thread until the token step and any retry finish.
            return runBlocking {

                val lastToken = originalRequest.header(AUTHORIZATION_HEADER)

                val loginSuccess = awaitNewToken(lastToken)

                if (loginSuccess) {
                    // 第一次的 Response 体让它关掉
                    firstResponse.close()
                    val secondRequestBuilder = buildRequest(chain, afterNewToken = true)
                    // Retried only once; this response is returned whatever its code.
                    chain.proceed(secondRequestBuilder.build())
                } else {
                    // When no new token is obtained, the caller gets the original 401 response.
                    firstResponse
                }


            }
        } else {
            return firstResponse
        }
    }
}
