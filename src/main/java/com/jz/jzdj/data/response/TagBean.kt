package com.jz.jzdj.data.response

/**
 * A tag on a drama: its id and the picture shown for it.
 */
data class TagBean(
    val id: Int = 0,
    val picture: String? = null,
)
