/*
 * Item carrying a mutable integer index that can be read and reassigned.
 */
package ui.adapter

interface IndexedItem {
    var index: Int
}
