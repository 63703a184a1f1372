/*
 * Creates a CallProvider from a request class and its wrapper.
 */
package net.eltaria

interface CallFactory {

    fun <T> newCall(request: Class<in T>, wrapper: T): CallProvider

}
