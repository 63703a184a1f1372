/*
 * Functional interface returning a Long item id, so a lambda can implement it.
 */
package ui.adapter

fun interface ItemIdProvider {
    fun getItemId(): Long
}
