// Stand-in for rxhttp's IConverter (rxhttp 3.x, not served here), under the name the app imports.
package converter

import java.io.IOException
import java.lang.reflect.Type
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody

interface BodyConverter {
    @Throws(IOException::class)
    fun <T> convertResponse(body: ResponseBody, type: Type, needDecodeResult: Boolean): T

    @Throws(IOException::class)
    fun <T : Any> convert(value: T): RequestBody

    companion object {
        val MEDIA_TYPE: MediaType = "application/json; charset=UTF-8".toMediaType()
    }
}
