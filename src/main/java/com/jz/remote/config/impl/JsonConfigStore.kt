/*
 * Holds remote config as a map from top-level JSON key to ConfigEntry: saveJson fills it, then
 * getValue decodes an entry into the runtime type of the caller's default.
 */
package com.jz.remote.config.impl

import remoteconfig.ConfigEntry
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException
import com.jz.remote.config.ConfigStore

/**
 *获取配置
 *
 */

class JsonConfigStore(
    private val gson: Gson,
) : ConfigStore {

    private val entries = HashMap<String, ConfigEntry>()

    override fun <T : Any> getValue(key: String, default: T): T {
        val entry = entries[key] ?: return default
        val element = entry.jsonElement()
        val cached = entry.cachedValue()

        return try {
            // Reuses the cache only when its runtime class equals the default's, so a cached Int
            // is not returned for a Long default.
            if (cached != null && cached::class.java == default::class.java) {
                // 复用缓存，避免重复构造对象
                @Suppress("UNCHECKED_CAST")
                cached as T
            } else {
                @Suppress("UNCHECKED_CAST")
                val value = gson.fromJson(element, default::class.java) as T
                // A JSON null gives no usable value, so the default is returned and nothing is
                // cached.
                if (element.isJsonNull) {
                    return default
                }
                // Only primitives are cached; objects and arrays are decoded again on each call.
                if (element.isJsonPrimitive) {
                    entry.setCachedValue(value)
                }
                value
            }
        } catch (e: JsonSyntaxException) {
            // An element that cannot be decoded into the target type falls back to the default.
            default
        }
    }

    override fun saveJson(json: String) {
        // The root must be a JSON object; any other root throws here, before clear, so the old
        // entries stay in place.
        val root = JsonParser.parseReader(json.reader()).asJsonObject
        entries.clear()
        root.entrySet().forEach { (key, element) ->
            entries[key] = ConfigEntry(element)
        }
    }
}
