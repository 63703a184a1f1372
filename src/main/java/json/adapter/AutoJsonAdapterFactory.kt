package json.adapter

import com.google.gson.Gson
import com.google.gson.JsonDeserializer
import com.google.gson.JsonSerializer
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import gsonannotator.common.AutoJsonAdapter
import com.google.gson.internal.bind.TreeTypeAdapter

class AutoJsonAdapterFactory: TypeAdapterFactory {

  companion object AdapterNameMapper {

    /**
     * Given the fully qualified name of a class annotated with AutoJsonAdapter, this function
     * returns the name of the auto-generated Json Adapter class. This translates
     * `example.of.JsonAdapter$Adapted` to `example.of.JsonAdapter_Adapted_AutoJsonAdapter`
     */
    fun toAdapterClassName(adapted: String): String
      = "${adapted.replace('$', '_')}_AutoJsonAdapter"
  }

  @Suppress("UNCHECKED_CAST")
  override fun <T : Any?> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
    val rawType: Class<*> = type.rawType
    if(rawType.getAnnotation(AutoJsonAdapter::class.java) != null) {
      val adapterClassName = AdapterNameMapper.toAdapterClassName(rawType.name)

      // Throws ClassNotFoundException if no generated adapter exists. getConstructor needs a
      // public constructor that takes a Gson.
      val adapterClass = Class.forName(adapterClassName)
      val constructor = adapterClass.getConstructor(Gson::class.java)

      val adapter = constructor.newInstance(gson)
      // The adapter is cast to both JsonSerializer and JsonDeserializer, so it must implement
      // both.
      return TreeTypeAdapter<T>(adapter as JsonSerializer<T>, adapter as JsonDeserializer<T>, gson, type, this@AutoJsonAdapterFactory)
    }

    // Returning null lets Gson try its next factory for types without the annotation.
    return null
  }
}
