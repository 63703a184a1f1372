/*
 * Wraps a nullable list of JumpTheaterItemBean entries, which defaults to null.
 */
package com.jz.jzdj.data.response

data class JumpTheaterContainer(
    val jump_list: ArrayList<JumpTheaterItemBean>? = null)
