/*
 * Item carrying a mutable integer position that can be read and reassigned.
 */
package ui.adapter

interface PositionAware {
    var position: Int
}
