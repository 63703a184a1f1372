/*
 * Removes the Authorization header from every outgoing request and, for POST requests, replaces
 * the body with encrypted JSON that carries the user token and a timestamp. intercept picks the
 * case. A missing or empty body becomes an encrypted empty object. A JSON-typed body is parsed and
 * encrypted again. Any other body is sent unchanged after a logged message. The companion helpers
 * read the original body text and build the encrypted replacement, so the token moves from the
 * header into the encrypted payload.
 */
package unnamed

import com.jz.jzdj.app.config.ConfigPresenter
import com.lib.base_module.User
import com.lib.common.ext.logError
import com.lib.common.json.JZCustomException
import com.lib.common.util.AesCrypto
import com.lib.common.util.TimeDateUtils
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.Response
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okio.Buffer
import org.json.JSONException
import org.json.JSONObject

class AuthInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        // This runs before any branch, so GET requests and POST bodies that are not encrypted also
        // go out without Authorization.
        val headers = request.headers.newBuilder().removeAll("Authorization").build()
        request = request.newBuilder().headers(headers).build()

        // 判断是否需要对请求体加密
        if ("POST" == request.method) {
            val body = request.body
            // Only a null body or a length of exactly 0 takes this path. A body reporting -1
            // (unknown length) goes to the parsing branch instead.
            if (body == null || body.contentLength() == 0L) {
                return chain.proceed(
                    request.newBuilder()
                        .method(
                            request.method,
                            encryptRequestBody(request, JSONObject())
                        )
                        .build()
                )
            } else {
                // The raw text is needed because the JSON branch rebuilds the payload from it with
                // JSONObject.
                val original = getBodyString(body)
                val type: MediaType? = body.contentType()
                // Only the subtype is checked, so "application/json; charset=utf-8" has subtype
                // "json" and counts as JSON.
                val isJson = type?.subtype?.contains("json") == true
                if (isJson) {
                    try {
                        return chain.proceed(
                            request.newBuilder()
                                .method(
                                    request.method,
                                    encryptRequestBody(request, JSONObject(original))
                                )
                                .build()
                        )
                    } catch (e: JSONException) {
                        // When the text is not a JSON object, execution falls through to the final
                        // proceed, and the original body is sent as is.
                        logError("不是有效json格式，加密必须使用RXhttp.postJson方法 $e")
                    }
                } else {
                    // The exception is only printed, never thrown, so the request still proceeds
                    // with its plain body.
                    JZCustomException("不是有效json格式，加密请求必须使用RXhttp.postJson()方法")
                        .printStackTrace()
                }
            }
        }

        return chain.proceed(request)
    }

    companion object {
        /**
         * 读取原始body
         */
        @Throws(IOException::class)
        private fun getBodyString(body: RequestBody): String {
            val buffer = Buffer()
            body.writeTo(buffer)
            return buffer.readUtf8()
        }

        /**
         * 加入 authorization 和 timestamp 后加密，作为 json body
         */
        private fun encryptRequestBody(
            request: Request,
            jsonObject: JSONObject
        ): RequestBody {
            // A missing user or null token yields an empty string, so the field is always present
            // in the encrypted JSON.
            jsonObject.put("authorization", User.get()?.token.orEmpty())
            jsonObject.put("timestamp", TimeDateUtils.getCurrentTime())
            val json = jsonObject.toString()
            // The full JSON text, token included, is encrypted with the key bytes from
            // ConfigPresenter, and the result becomes the new application/json body.
            val encryptJson = AesCrypto.encrypt(json, ConfigPresenter.getApiKeyBytes())
            return encryptJson.toRequestBody("application/json".toMediaTypeOrNull())
        }
    }
}
