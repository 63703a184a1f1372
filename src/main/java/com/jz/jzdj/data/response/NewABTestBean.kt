/*
 * Keeps groups as a raw JSON string and parses it into a string-to-string map on each call.
 */
package com.jz.jzdj.data.response

import com.lib.common.ext.getGson
import gsonannotator.common.AutoJsonAdapter
import com.google.gson.reflect.TypeToken as TypeHolder

@AutoJsonAdapter
data class NewABTestBean constructor(
    // json格式
    var groups: String?,
) {
    fun convertMap(): Map<String, String> {
        // The anonymous TypeToken subclass keeps the generic Map type that erasure would drop.
        val mapType = object : TypeHolder<Map<String, String>>() {}.type
        return try {
            getGson().fromJson(groups, mapType)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            mapOf()
        }
    }
}
