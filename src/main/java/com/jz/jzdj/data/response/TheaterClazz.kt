/*
 * Pairs a class id, zero by default, with a nullable name.
 */
package com.jz.jzdj.data.response

data class TheaterClazz(
    val id: Int = 0,
    val class_name: String?,
)
