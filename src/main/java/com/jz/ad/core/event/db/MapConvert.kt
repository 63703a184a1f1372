/*
 * Room converters that store a String map as JSON text through JsonUtils and read it back using a
 * Gson TypeToken that describes the map type.
 */
package com.jz.ad.core.event.db

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import com.jz.ad.core.utils.JsonUtils
import java.lang.reflect.Type

class MapConvert {

    @TypeConverter
    fun mapToString(map: Map<String, String>?) = JsonUtils.toJson(map)

    @TypeConverter
    fun stringToMap(value: String?): Map<String, String>? {
        val type: Type =
            object : TypeToken<Map<String, Any>>() {}.type
        return JsonUtils.fromJson(value, type)
    }
}
