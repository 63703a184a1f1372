/*
 * Item carrying a mutable integer level that can be read and reassigned.
 */
package ui.adapter

interface Leveled {
    var level: Int
}
