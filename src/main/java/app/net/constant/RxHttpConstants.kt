/*
 * Holds a fixed user-agent string as a compile-time constant.
 */
package app.net.constant

object RxHttpConstants {
    const val USER_AGENT = "rxhttp/3.0.2"
}
