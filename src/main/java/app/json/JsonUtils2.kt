package app.json

import com.google.gson.Gson
import com.google.gson.JsonElement

/**
 * Plain JSON helpers over Gson.
 */
object JsonUtils2 {
    private val gson = Gson()

    fun toJsonElement(value: Any?): JsonElement = gson.toJsonTree(value)

    fun <T> fromJson(json: String, clazz: Class<T>): T? = gson.fromJson(json, clazz)

    /** Null where the text is not JSON of that class. */
    fun <T> parseObject(json: String, clazz: Class<T>): T? = runCatching { fromJson(json, clazz) }.getOrNull()
}
