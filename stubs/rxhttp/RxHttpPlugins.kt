// Stand-in for rxhttp.RxHttpPlugins (rxhttp 3.x, not served here): the client and body converter
// every request uses.
package rxhttp

import com.google.gson.Gson
import converter.BodyConverter
import java.lang.reflect.Type
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody

object RxHttpPlugins {
    private var client: OkHttpClient? = null
    private var converter: BodyConverter? = null

    @JvmStatic
    fun init(okHttpClient: OkHttpClient): RxHttpPlugins = apply { client = okHttpClient }

    fun setConverter(bodyConverter: BodyConverter): RxHttpPlugins = apply { converter = bodyConverter }

    @JvmStatic
    fun getOkHttpClient(): OkHttpClient = client ?: OkHttpClient().also { client = it }

    /** RxHttp's own default until the app sets its converter: plain Gson. */
    fun getConverter(): BodyConverter = converter ?: GsonBodyConverter

    private object GsonBodyConverter : BodyConverter {
        private val gson = Gson()

        override fun <T> convertResponse(body: ResponseBody, type: Type, needDecodeResult: Boolean): T =
            body.use { gson.fromJson(it.charStream(), type) }

        override fun <T : Any> convert(value: T): RequestBody =
            gson.toJson(value).toRequestBody(BodyConverter.MEDIA_TYPE)
    }

    /** No result decoder is set in this app: the text is returned as it came. */
    fun onResultDecoder(result: String): String = result
}
