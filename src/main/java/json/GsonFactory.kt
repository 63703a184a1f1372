package json

import app.json.EnumWithJsonValue
import app.json.EnumWithJsonValueAdapter
import com.google.gson.Gson
import com.google.gson.GsonBuilder

/**
 * Builds the app's shared Gson: the enums that carry their JSON value read and write it.
 */
object GsonFactory {
    @JvmStatic
    fun buildGson(): Gson = GsonBuilder()
        .registerTypeHierarchyAdapter(EnumWithJsonValue::class.java, EnumWithJsonValueAdapter())
        .create()
}
