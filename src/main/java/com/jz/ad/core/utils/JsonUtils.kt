/*
 * Wraps one shared Gson instance. Both fromJson variants log any parse exception and return null
 * instead, while toJson lets exceptions propagate. The Type variant serves generic targets such as
 * lists.
 */
package com.jz.ad.core.utils

import com.google.gson.Gson
import java.lang.reflect.Type

object JsonUtils {

    private val gson: Gson = Gson()

    fun <T> fromJson(json: String?, cls: Class<T>): T? {
        return try {
            gson.fromJson(json, cls)
        } catch (e: Exception) {
            AdLog.print(e)
            null
        }
    }

    fun toJson(obj: Any?): String? {
        return gson.toJson(obj)
    }

    fun <T> fromJson(json: String?, type: Type): T? {
        return try {
            gson.fromJson(json, type)
        } catch (e: Exception) {
            AdLog.print(e)
            null
        }
    }
}
