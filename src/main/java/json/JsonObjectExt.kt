package json

import app.json.JsonUtils2
import com.google.gson.JsonObject

/**
 * The JSON objects the web bridge answers a page with: an empty object, and put, which stores any
 * value (a number, a string, a bean) under a key, null as JSON null.
 */
fun jsonObject(): JsonObject = JsonObject()

fun JsonObject.put(key: String, value: Any?) {
    add(key, JsonUtils2.toJsonElement(value))
}
