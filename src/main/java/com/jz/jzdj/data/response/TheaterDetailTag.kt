/*
 * Pairs an id with a class name; both default when absent.
 */
package com.jz.jzdj.data.response

data class TheaterDetailTag(
    val id: Int = 0,
    val class_name: String = ""
)
