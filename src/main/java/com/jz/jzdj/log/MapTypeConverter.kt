/*
 * Room type converter that turns a string map into JSON text and back; a null value passes through
 * unchanged in both directions.
 */
package com.jz.jzdj.log

import androidx.room.TypeConverter
import app.json.JsonUtils2

class MapTypeConverter {
    @TypeConverter
    fun toJson(map: Map<String, String>?): String? {
        return map?.let { JsonUtils2.toJsonElement(it) }?.toString()
    }

    @TypeConverter
    fun fromJson(json: String?): Map<String, String>? {
        return if (json != null) {
            JsonUtils2.fromJson(json, Map::class.java) as Map<String, String>?
        } else {
            null
        }
    }
}
