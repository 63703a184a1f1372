/*
 * Connects Gson to OkHttp bodies for RxHttp. Response text can be run through the RxHttp result
 * decoder and is then parsed into the requested type. Outgoing objects are written as UTF-8 JSON
 * into an okio buffer that becomes the request body.
 */
package app.json

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.lib.common.json.JZCustomException

import converter.BodyConverter

import java.io.IOException
import java.io.OutputStreamWriter
import java.lang.reflect.Type

import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody

import okio.Buffer

import rxhttp.RxHttpPlugins

class GsonConverter : BodyConverter {
    private val gson: Gson = com.lib.common.ext.gson

    @kotlin.jvm.Throws(IOException::class)
    override fun <T> convertResponse(body: ResponseBody, type: Type, needDecodeResult: Boolean): T {
        return body.use {
            // The body is read only once, here, and a String target gets this text back without
            // any JSON parsing.
            val bodyStr = if (needDecodeResult) RxHttpPlugins.onResultDecoder(body.string()) else body.string()
            if (type == String::class.java) {
                return bodyStr as T
            } else {
                val data: T? = try {
                    gson.fromJson<T>(bodyStr, type)
                } catch (e: Exception) {
                    throw JZCustomException("GsonConverter\$convert:bodyStr = $bodyStr", e)
                }
                // Gson returns null for empty input, so an empty body fails here instead of
                // handing back null.
                data ?: error("GsonConverter Could not deserialize body as $type")
            }
        }
    }

    @kotlin.jvm.Throws(IOException::class)
    override fun <T: Any> convert(value: T): RequestBody {
        // The adapter comes from the runtime class, so the fields of the actual subclass are
        // written even when T is a supertype.
        val typeToken = TypeToken.get(value.javaClass)
        val buffer = Buffer()
        val adapter: TypeAdapter<T> = gson.getAdapter(typeToken) as TypeAdapter<T>
        val writer = OutputStreamWriter(buffer.outputStream(), Charsets.UTF_8)
        val jsonWriter = gson.newJsonWriter(writer)
        adapter.write(jsonWriter, value)
        // Closing flushes the writer, so the buffer holds every byte before it is read.
        jsonWriter.close()
        return buffer.readByteString().toRequestBody(BodyConverter.MEDIA_TYPE)
    }

}
