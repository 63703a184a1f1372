/*
 * Holds one nullable class_name string.
 */
package com.jz.jzdj.data.response

data class LabelBean(
    val class_name: String?
)
