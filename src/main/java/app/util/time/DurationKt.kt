/*
 * Converts between Kotlin and java.time durations through whole seconds plus a nanosecond part.
 * For example, 1.5 s becomes 1 s and 500000000 ns.
 */
package app.util.time

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

fun Duration.toJavaDuration(): java.time.Duration =
    toComponents { seconds, nanoseconds -> java.time.Duration.ofSeconds(seconds, nanoseconds.toLong()) }

fun java.time.Duration.toKotlinDuration(): Duration = seconds.toDuration(DurationUnit.SECONDS) + nano.toDuration(DurationUnit.NANOSECONDS)
