/*
 * Casts away variance so that Java's getOrDefault and two-argument remove can be called with a
 * plain key type.
 */
package app.util.map

inline fun <K, V> Map<out K, V>.getOrDefault2(key: K, defaultValue: V): V {
    return (this as Map<K, V>).getOrDefault(key, defaultValue)
}

inline fun <K, V> MutableMap<out K, out V>.removeEntry(key: K, value: V): Boolean {
    // Removes the key only while it maps to this value, and returns whether it did.
    return (this as MutableMap<K, V>).remove(key, value)
}
