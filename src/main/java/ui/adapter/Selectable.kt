/*
 * Item carrying a mutable selected flag that can be read and reassigned.
 */
package ui.adapter

interface Selectable {
    var isSelected: Boolean
}
