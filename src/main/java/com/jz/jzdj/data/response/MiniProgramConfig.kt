/*
 * Holds two picture strings and an is_new_type flag, all nullable and null by default.
 */
package com.jz.jzdj.data.response

data class MiniProgramConfig(
    var picture: String? = null,
    var button_picture: String? = null,
    var is_new_type: Boolean? = null
)
