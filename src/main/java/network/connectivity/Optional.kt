/*
 * Holds a value that may be null, with a shared empty instance; as a data class, it compares by
 * the held value.
 */
package network.connectivity

import kotlin.jvm.JvmStatic

data class Optional<T : Any>(val value: T?) {
    companion object {
        @JvmStatic
        val empty: Optional<Any> = Optional(null)
    }
}
