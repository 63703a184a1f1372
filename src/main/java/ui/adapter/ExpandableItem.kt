/*
 * Tree node contract: a mutable depth, a mutable expanded flag and a nullable list of children.
 */
package ui.adapter

interface ExpandableItem {
    var depth: Int
    val children: List<Any>?
    var isExpanded: Boolean
}
