package remoteconfig

import com.google.gson.JsonElement

/**
 * One key of the remote config: its JSON value and, once read as a primitive, the value read.
 */
class ConfigEntry(private val element: JsonElement) {
    private var cached: Any? = null

    fun jsonElement(): JsonElement = element

    fun cachedValue(): Any? = cached

    fun setCachedValue(value: Any?) {
        cached = value
    }
}
