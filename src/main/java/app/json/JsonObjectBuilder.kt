/*
 * Wraps a JsonObject and adds String extensions, so that inside a scope with the builder as
 * receiver a key is written as "key".putString(value).
 */
package app.json

import androidx.annotation.RestrictTo

import com.google.gson.JsonElement
import com.google.gson.JsonObject

import kotlin.jvm.JvmInline

// --- JsonObjectBuilder ---

@RestrictTo(RestrictTo.Scope.LIBRARY)
@JvmInline
value class JsonObjectBuilder(
    val json: JsonObject = JsonObject(),
) {

    /**
     * The plain put calls store JsonNull when given null, and they replace any existing entry
     * under the same key.
     */
    fun String.putElement(value: JsonElement?) {
        json.add(this, value)
    }

    fun String.putBoolean(value: Boolean?) {
        json.addProperty(this, value)
    }

    fun String.putCharacter(value: Char?) {
        json.addProperty(this, value)
    }

    fun String.putNumber(value: Number?) {
        json.addProperty(this, value)
    }

    fun String.putString(value: String?) {
        json.addProperty(this, value)
    }

    /**
     * The IfNotNull variants leave the key out entirely on null, so the object never gets an
     * explicit null for that key.
     */
    fun String.putElementIfNotNull(value: JsonElement?) {
        if (value != null) {
             putElement(value)
        }
    }

    fun String.putBooleanIfNotNull(value: Boolean?) {
        if (value != null) {
            putBoolean(value)
        }
    }

    fun String.putCharacterIfNotNull(value: Char?) {
        if (value != null) {
            putCharacter(value)
        }
    }

    fun String.putNumberIfNotNull(value: Number?) {
        if (value != null) {
            putNumber(value)
        }
    }

    fun String.putStringIfNotNull(value: String?) {
        if (value != null) {
            putString(value)
        }
    }

    //<editor-fold desc="Overrides">
    override fun toString(): String = "JsonObjectBuilder2(json=$json)"
    //</editor-fold>
}
