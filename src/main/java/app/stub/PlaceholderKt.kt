/*
 * Empty top-level function that does nothing, marked available since Kotlin 1.6.
 */
package app.stub

@SinceKotlin("1.6")
fun noop() {}
