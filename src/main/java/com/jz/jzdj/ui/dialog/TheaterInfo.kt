/*
 * Holds a theater id, a score kept as text and a count, and is Serializable.
 */
package com.jz.jzdj.ui.dialog

import java.io.Serializable

data class TheaterInfo(
    val theaterId: Int,
    val score: String,
    val num: Int
) :Serializable
