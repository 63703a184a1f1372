/*
 * Converts enums implementing EnumWithJsonValue to and from JSON by the value each constant
 * carries, not by its name. Serializing writes only that value, and deserializing decodes the JSON
 * into the interface's type argument and then picks the matching constant.
 */
package app.json

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.internal.`$Gson$Types`

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class EnumWithJsonValueAdapter :
	JsonSerializer<EnumWithJsonValue<*>>,
	JsonDeserializer<EnumWithJsonValue<*>> {

	@Suppress("UNCHECKED_CAST")
	override fun deserialize(
		json: JsonElement?,
		typeOfT: Type,
		context: JsonDeserializationContext
	): EnumWithJsonValue<*>? {
		val rawType = `$Gson$Types`.getRawType(typeOfT)
		require(EnumWithJsonValue::class.java.isAssignableFrom(rawType))

		// Only interfaces declared directly on the raw type are searched, so the type argument
		// must appear on the enum itself.
		val genericType = rawType.genericInterfaces.firstOrNull {
			`$Gson$Types`.getRawType(it) == EnumWithJsonValue::class.java
		}

		val jsonValue =
			context.deserialize<Any?>(
				json,
				(genericType as ParameterizedType).actualTypeArguments[0]
			)

		// Returns the first constant whose value equals the decoded one; no match, or a type that
		// is not an enum, gives null.
		return rawType
			.enumConstants
			?.firstOrNull { (it as EnumWithJsonValue<*>).value == jsonValue } as EnumWithJsonValue<*>?
	}

	override fun serialize(
		src: EnumWithJsonValue<*>?,
		typeOfSrc: Type,
		context: JsonSerializationContext
	): JsonElement {
		return context.serialize(src?.value)
	}
}
