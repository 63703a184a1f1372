package json

import com.google.gson.Gson
import com.google.gson.GsonBuilder

/**
 * Builds the app's shared Gson.
 */
object GsonFactory {
    @JvmStatic
    fun buildGson(): Gson = GsonBuilder().create()
}
