/*
 * Holds one shared instance each of an empty JSON object, array, string and zero; every accessor
 * returns that same instance rather than building a new one.
 */
package json.adapter

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

object EmptyJsonElements {
  @JvmField val EMPTY_OBJECT = JsonObject()
  @JvmField val EMPTY_ARRAY = JsonArray()
  @JvmField val EMPTY_STRING = JsonPrimitive("")
  @JvmField val ZERO_NUMBER = JsonPrimitive(0)

  @JvmStatic fun emptyString() : JsonPrimitive
    = EMPTY_STRING

  @JvmStatic fun zeroPrimitive() : JsonPrimitive
    = ZERO_NUMBER

  @JvmStatic fun emptyArray() : JsonArray
    = EMPTY_ARRAY

  @JvmStatic fun emptyObject() : JsonObject
    = EMPTY_OBJECT
}
