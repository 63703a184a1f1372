// Stand-in for RxHttp (rxhttp 3.x, not served here): the request builder that the annotation
// processor would generate for this app, over OkHttp, with only the members the app calls. Domains
// are the app's AppHosts, as the generated class would read the app's @Domain fields.
package rxhttp

import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.google.gson.Gson
import com.lib.base_module.api.AppHosts
import okhttp3.FormBody
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

class RxHttp private constructor(private val method: String, private val path: String, private val json: Boolean) {

    private val query = mutableListOf<Pair<String, Any?>>()
    private val params = LinkedHashMap<String, Any?>()
    private val headers = mutableListOf<Pair<String, String>>()
    private var domain: String? = null
    private var okClient: OkHttpClient? = null
    private var paramsAsHeader = false
    private var withToken = true
    private var multiForm = false
    private val files = mutableListOf<Pair<String, File>>()

    /** A query for GET, else a body field (form or JSON). */
    fun add(key: String, value: Any?): RxHttp = apply {
        if (method == "GET") query.add(key to value) else params[key] = value
    }

    fun addTo(key: String, value: Any?): RxHttp = add(key, value)

    /** Sends the form as multipart/form-data. */
    fun setMultiForm(): RxHttp = apply { multiForm = true }

    /** A file part of a multipart form. */
    fun addFile(key: String, file: File): RxHttp = apply { files.add(key to file); multiForm = true }

    fun set(key: String, value: Any?): RxHttp = apply {
        query.removeAll { it.first == key }
        add(key, value)
    }

    fun addQuery(key: String, value: Any?): RxHttp = apply { query.add(key to value) }

    fun addAll(map: Map<String, *>): RxHttp = apply { map.forEach { (k, v) -> add(k, v) } }

    fun addAll(jsonObject: JsonObject): RxHttp = apply { jsonObject.entrySet().forEach { add(it.key, it.value) } }

    /** The value is JSON text, sent as that element, not as a string. */
    fun addJsonElement(key: String, jsonElement: String): RxHttp = add(key, JsonParser.parseString(jsonElement))

    fun addHeader(key: String, value: String): RxHttp = apply { headers.add(key to value) }

    /** The params go out as request headers instead of query or body. */
    fun asHeader(): RxHttp = apply { paramsAsHeader = true }

    /** Tags the request so that the client's header interceptor adds no token. */
    fun withoutToken(): RxHttp = apply { withToken = false }

    fun setOkClient(client: OkHttpClient): RxHttp = apply { okClient = client }

    fun setClient(client: OkHttpClient): RxHttp = setOkClient(client)

    fun setDomainIfAbsent(url: String): RxHttp = apply { if (domain == null) domain = url }

    fun setDefaultDomainIfAbsent() = setDomainIfAbsent(AppHosts.API_HOST)
    fun setDomainToUserIfAbsent() = setDomainIfAbsent(AppHosts.USER_HOST)
    fun setDomainToConfigIfAbsent() = setDomainIfAbsent(AppHosts.BFF_URL)
    fun setConfigDomainIfAbsent() = setDomainToConfigIfAbsent()
    fun setDomainToVipDomain() = apply { domain = AppHosts.VIP_HOST }
    fun setDomainToPushDomain() = apply { domain = AppHosts.PUSH_HOST }
    fun setDomainToIdentityDomain() = apply { domain = AppHosts.USER_HOST }
    fun setDomainToCashDomain() = apply { domain = AppHosts.API_HOST }

    fun getOkHttpClient(): OkHttpClient = okClient ?: RxHttpPlugins.getOkHttpClient()

    fun buildRequest(): Request {
        val base = if (path.startsWith("http")) path else (domain ?: AppHosts.API_HOST).trimEnd('/') + "/" + path.trimStart('/')
        val url = base.toHttpUrl().newBuilder()
        query.forEach { (k, v) -> if (v != null) url.addQueryParameter(k, text(v)) }
        val builder = Request.Builder().url(url.build())
        headers.forEach { (k, v) -> builder.addHeader(k, v) }
        if (!withToken) builder.tag(WithoutToken::class.java, WithoutToken)
        if (paramsAsHeader) params.forEach { (k, v) -> if (v != null) builder.addHeader(k, text(v)) }
        if (method == "GET") return builder.get().build()
        val body = when {
            json -> {
                val obj = JsonObject()
                if (!paramsAsHeader) params.forEach { (k, v) -> obj.add(k, element(v)) }
                obj.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
            }
            multiForm -> MultipartBody.Builder().setType(MultipartBody.FORM).apply {
                if (!paramsAsHeader) params.forEach { (k, v) -> if (v != null) addFormDataPart(k, text(v)) }
                files.forEach { (k, f) -> addFormDataPart(k, f.name, f.asRequestBody("application/octet-stream".toMediaType())) }
            }.build()
            else -> FormBody.Builder().apply {
                if (!paramsAsHeader) params.forEach { (k, v) -> if (v != null) add(k, text(v)) }
            }.build()
        }
        return builder.method(method, body).build()
    }

    /** The tag of a request sent without the user's token. */
    object WithoutToken

    companion object {
        private val gson = Gson()

        fun get(url: String): RxHttp = RxHttp("GET", url, false)
        fun deleteJson(url: String): RxHttp = RxHttp("DELETE", url, true)
        fun post(url: String): RxHttp = RxHttp("POST", url, false)
        fun postForm(url: String): RxHttp = post(url)
        fun postJson(url: String): RxHttp = RxHttp("POST", url, true)

        private fun element(v: Any?): JsonElement = when (v) {
            null -> JsonNull.INSTANCE
            is JsonElement -> v
            else -> gson.toJsonTree(v)
        }

        // A list or map is sent as its JSON text, a JSON string as its content.
        private fun text(v: Any): String = when (v) {
            is JsonPrimitive -> v.asString
            is String, is Number, is Boolean -> v.toString()
            else -> element(v).toString()
        }
    }
}
