/*
 * Holds an isShow flag, a title image and text, each with a default.
 */
package com.jz.jzdj.data.response

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class NewLoginContentData(
    val isShow:Boolean = false,
    val titleImage:String = "",
    val text:String = ""
)
