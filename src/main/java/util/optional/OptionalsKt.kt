package util.optional

import java.util.Optional

/**
 * Yields exactly one element when a value is present, otherwise none.
 */
@SinceKotlin("1.8")
fun <T> Optional<out T>.asSequence(): Sequence<T> = if (isPresent) sequenceOf(get()) else emptySequence()

/** Returns the present value, otherwise [defaultValue]. */
@SinceKotlin("1.8")
fun <T> Optional<out T>.getOrElse(defaultValue: T): T = if (isPresent) get() else defaultValue

/** Returns the present value, otherwise the result of [defaultValue]. */
@SinceKotlin("1.8")
inline fun <T> Optional<out T>.getOrElseSupplier(defaultValue: () -> T): T = if (isPresent) get() else defaultValue()

/** Returns the present value, or null via the Java [Optional.orElse]. */
@SinceKotlin("1.8")
fun <T> Optional<T>.orNull(): T? = orElse(null)

/** Optionals with a value present are the only ones added. */
@SinceKotlin("1.8")
fun <T, C : MutableCollection<in T>> Optional<T>.toCollection(destination: C): C {
    // The destination is changed in place and returned for chaining; an empty Optional leaves it
    // as it was.
    if (isPresent) {
        destination.add(get())
    }

    return destination
}

/** If there's a value present, this is a list with one item. Otherwise, it's empty. */
@SinceKotlin("1.8")
fun <T> Optional<out T>.toList(): List<T> = if (isPresent) listOf(get()) else emptyList()

/** If there's a value present, this is a set with one item. Otherwise, it's empty. */
@SinceKotlin("1.8")
fun <T> Optional<out T>.toSet(): Set<T> = if (isPresent) setOf(get()) else emptySet()
