package app.json

/**
 * An enum written to and read from JSON as its [value] (see EnumWithJsonValueAdapter).
 */
interface EnumWithJsonValue<T> {
    val value: T
}
