/*
 * Holds a nullable isnew integer that defaults to 0; unlike its neighbours, it has no
 * AutoJsonAdapter annotation.
 */
package com.jz.jzdj.data.response

data class MessageRedDotBean (
    val isnew : Int? = 0
)
