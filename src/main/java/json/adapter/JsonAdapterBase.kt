/*
 * Base for adapters that act as both Gson serializer and deserializer for one class and call these
 * helpers per field. Field names are translated through the annotated or Gson naming policy and
 * cached per instance, while per-field JsonAdapter classes become TypeAdapterFactory objects
 * cached process-wide in the companion. deserialize reads a value through that adapter or the Gson
 * context, then, for a required field that came back null, substitutes a zero value, a no-argument
 * instance or the result of reading an empty JSON value. The remaining helpers build reflective
 * Type objects.
 */
package json.adapter

import android.net.Uri
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.JsonSyntaxException
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.internal.ConstructorConstructor
import com.google.gson.internal.`$Gson$Types`
import com.google.gson.reflect.TypeToken
import com.google.gson.internal.bind.TreeTypeAdapter
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Type
import java.lang.reflect.WildcardType

/**
 * clazz is the class whose declared fields convertFieldName reflects on; annotatedPolicy, when
 * set, overrides the Gson instance's naming strategy.
 */
abstract class JsonAdapterBase(
  private val gson: Gson,
  private val clazz: Class<*>,
  private val annotatedPolicy: FieldNamingPolicy?
): JsonSerializer<Any>,
   JsonDeserializer<Any> {

  fun arrayTypeOf(type: Type): Type
    = `$Gson$Types`.arrayOf(type)

  /**
   * Synchronized because the HashMap cache is written on a miss; the return inside the inline
   * getOrElse lambda exits the whole function after caching.
   */
  @Synchronized
  fun convertFieldName(fieldName: String): String
    = fieldNameMap.getOrElse(fieldName) {
    val strategy = annotatedPolicy ?: gson.fieldNamingStrategy()
    var converted = FieldNames.convertWithPolicy(fieldName, strategy) ?:
    strategy.translateName(clazz.getDeclaredField(fieldName))
    fieldNameMap[fieldName] = converted
    return converted
  }

  private val fieldNameMap = HashMap<String, String>()

  /**
   * nonNull asks for a default instead of null; adapterNullsafe wraps the field adapter so it maps
   * JSON null to null itself.
   */
  fun <T : Any?> deserialize(context: JsonDeserializationContext, adapterClass: Class<*>?, adapterNullsafe: Boolean, json: JsonElement?, type: Type, nonNull: Boolean): T {
    val adapterFactory = findFactory(adapterClass)
    var adapter: TypeAdapter<Any?>? = null
    if (adapterFactory != null) {
      adapter = adapterFactory.create(gson, TypeToken.get(type) as TypeToken<Any?>)
      if(adapter != null && adapterNullsafe) adapter = adapter.nullSafe()
    }

    // JsonPrimitive equality plus the Class check make an empty string for a primitive type count
    // as absent, so "" read into an int field becomes null here and 0 below when nonNull.
    var value: Any? = if (json == null || json == EmptyJsonElements.emptyString() && type is Class<*> && type.isPrimitive)
      null
    else
      if (adapter != null) adapter.fromJsonTree(json) else context.deserialize<T>(json, type)

    // A required value that is missing falls back to a default for its type
    if(nonNull && value == null) {
      // Primitive and boxed forms map to the same zero, String to "", Uri to Uri.EMPTY.
      value = when(type) {
        Boolean::class.javaPrimitiveType as Any, Boolean::class.javaObjectType -> false
        Byte::class.javaPrimitiveType as Any, Byte::class.javaObjectType -> 0.toByte()
        Char::class.javaPrimitiveType as Any, Char::class.javaObjectType -> '\u0000'
        Short::class.javaPrimitiveType as Any, Short::class.javaObjectType -> 0.toShort()
        Int::class.javaPrimitiveType as Any, Int::class.javaObjectType -> 0
        Long::class.javaPrimitiveType as Any, Long::class.javaObjectType -> 0L
        Float::class.javaPrimitiveType as Any, Float::class.javaObjectType -> 0f
        Double::class.javaPrimitiveType as Any, Double::class.javaObjectType -> 0.0
        String::class.java -> ""
        Uri::class.java -> Uri.EMPTY
        else -> null
      }
      if(value == null) {
        val rawType = TypeToken.get(type).rawType
        // Concrete classes with a public no-argument constructor are built directly; a missing
        // constructor falls through to the empty-JSON path, and an exception thrown by the
        // constructor itself is rethrown unwrapped.
        try {
          if (!rawType.isInterface)
            if (rawType.modifiers and java.lang.reflect.Modifier.ABSTRACT == 0)
              return rawType.getConstructor().newInstance() as T
        }
        catch (e: NoSuchMethodException) {}
        catch (e: InvocationTargetException) {
          throw e.targetException
        }

        // Otherwise deserialize an empty JSON value of the matching shape
        val jsonValue = if (CharSequence::class.java.isAssignableFrom(rawType) || TextValue::class.java.isAssignableFrom(rawType)) {
          EmptyJsonElements.emptyString()
        } else if (rawType.isArray || Collection::class.java.isAssignableFrom(rawType) || ListValue::class.java.isAssignableFrom(rawType)) {
          EmptyJsonElements.emptyArray()
        } else if (Number::class.java.isAssignableFrom(rawType) || NumericValue::class.java.isAssignableFrom(rawType)) {
          EmptyJsonElements.zeroPrimitive()
        } else if (Enum::class.java.isAssignableFrom(rawType)) {
          // Enums take their first declared constant and skip deserialization entirely.
          val enumList = rawType.enumConstants
          if (enumList == null || enumList.isEmpty()) throw JsonSyntaxException(IllegalArgumentException("Enum $rawType should have at least one instance."))
          return enumList[0] as T
        } else {
          EmptyJsonElements.emptyObject()
        }

        // The empty value goes through the same adapter or context as the original read, so its
        // result can still be null.
        value = if (adapter != null) adapter.fromJsonTree(jsonValue) else context.deserialize<T>(jsonValue, type)
      }
    }

    return value as T
  }

  /**
   * Tries name, then each alternate in order, returning the first key present; a key holding JSON
   * null still counts as present and ends the search.
   */
  fun getByNames(obj: JsonObject, name: String, vararg alternates: String): JsonElement? {
    var element: JsonElement? = obj.get(name)
    var i = 0
    val max = alternates.size
    while (i < max && element == null) element = obj.get(alternates[i++])
    return element
  }

  fun parameterizedType(
    raw: Class<*>,
    params: Array<Type>
  ): Type = `$Gson$Types`.newParameterizedTypeWithOwner(null, raw, *params)

  fun resolve(type: Type, toResolve: Type): Type
    = `$Gson$Types`.resolve(type, `$Gson$Types`.getRawType(type), toResolve)

  fun serialize(context: JsonSerializationContext, adapterClass: Class<*>?, adapterNullsafe: Boolean, src: Any?, type: Type): JsonElement? {
    val adapterFactory = findFactory(adapterClass)
    var adapter: TypeAdapter<Any?>? = null
    if (adapterFactory != null) {
      adapter = adapterFactory.create(gson, TypeToken.get(type) as TypeToken<Any?>)
      if(adapter != null && adapterNullsafe) adapter = adapter.nullSafe()
    }
    return if (adapter != null) adapter.toJsonTree(src) else context.serialize(src, type)
  }

  /**
   * Throws NoSuchElementException when declaringClass has no type parameter with that name.
   */
  fun typeVariable(name: String, declaringClass: Class<*>): Type =
    declaringClass.typeParameters.first { it.name == name }

  /**
   * Bounds arrive upper-first but WildcardTypeImpl takes lower bounds first; the call passes them
   * in constructor order.
   */
  fun wildcardType(upperBounds: Array<Type>, lowerBounds: Array<Type>): Type =
    WildcardTypeImpl(lowerBounds, upperBounds)

  class WildcardTypeImpl(
    private val lowerBounds: Array<Type>,
    private val upperBounds: Array<Type>
  ): WildcardType {
    override fun getLowerBounds(): Array<Type>
      = lowerBounds

    override fun getUpperBounds(): Array<Type>
      = upperBounds
  }

  companion object {
    /**
     * Given the value of the type adapter parameter of JsonAdapter, this will return a TypeAdapterFactory that uses it
     * or null if adapterClass is null.
     */
    fun findFactory(adapterClass: Class<*>?): TypeAdapterFactory? {
      if(adapterClass == null) return null
      // Locks the companion so all adapter instances share one factory per adapter class.
      synchronized(this) {
        return jsonAdapterInstances.getOrElse(adapterClass) {
          val factory = createFactory(adapterClass)
          jsonAdapterInstances[adapterClass] = factory
          factory
        }
      }
    }

    fun createFactory(adapterClass: Class<*>): TypeAdapterFactory {
      val adapter = constructorConstructor.get(TypeToken.get(adapterClass)).construct()
      // The instance is classified in this order: factory, then TypeAdapter, then serializer
      // and/or deserializer; one that is none of these throws.
      return when (adapter) {
          is TypeAdapterFactory -> adapter
          is TypeAdapter<*> -> TypeAdapterInstanceFactory(adapter)
          else -> {
            val serializer = adapter as? JsonSerializer<*>
            val deserializer = adapter as? JsonDeserializer<*>
            if(serializer == null && deserializer == null) throw RuntimeException("Class $adapterClass is not a valid argument for JsonAdapter annotation.")
            SerializerPairFactory(serializer, deserializer)
          }
        }
    }

    class TypeAdapterInstanceFactory(private val adapter: Any): TypeAdapterFactory {
      /**
       * Returns the one adapter for whatever type is requested, through an unchecked cast.
       */
      override fun <T : Any?> create(gson: Gson?, type: TypeToken<T>?): TypeAdapter<T> = adapter as TypeAdapter<T>
    }

    class SerializerPairFactory(private val serializer: JsonSerializer<*>?, private val deserializer: JsonDeserializer<*>?): TypeAdapterFactory {
      /**
       * Each create call builds a new TreeTypeAdapter; passing this lets Gson skip past this
       * factory when delegating.
       */
      override fun <T : Any?> create(gson: Gson?, type: TypeToken<T>?): TypeAdapter<T>
        = TreeTypeAdapter(serializer as JsonSerializer<T>?, deserializer as JsonDeserializer<T>?, gson, type, this)
    }

    private val constructorConstructor = ConstructorConstructor(emptyMap(), false, emptyList())
    /**
     * Factories keyed by adapter class, read and written only under the lock in findFactory.
     */
    private val jsonAdapterInstances = HashMap<Class<*>, TypeAdapterFactory>()
  }
}
