// Stand-in for rxhttp.RxHttpPlugins (rxhttp 3.x, not served here): the client and body converter
// every request uses.
package rxhttp

import converter.BodyConverter
import okhttp3.OkHttpClient

object RxHttpPlugins {
    private var client: OkHttpClient? = null
    private var converter: BodyConverter? = null

    @JvmStatic
    fun init(okHttpClient: OkHttpClient): RxHttpPlugins = apply { client = okHttpClient }

    fun setConverter(bodyConverter: BodyConverter): RxHttpPlugins = apply { converter = bodyConverter }

    @JvmStatic
    fun getOkHttpClient(): OkHttpClient = client ?: OkHttpClient().also { client = it }

    fun getConverter(): BodyConverter = converter ?: error("RxHttpPlugins: no converter set")

    /** No result decoder is set in this app: the text is returned as it came. */
    fun onResultDecoder(result: String): String = result
}
