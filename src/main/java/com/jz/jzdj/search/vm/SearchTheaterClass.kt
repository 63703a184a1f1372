/*
 * One class entry from JSON, read from the class_name key into classNameStr, which may be null.
 */
package com.jz.jzdj.search.vm

import com.google.gson.annotations.SerializedName

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class SearchTheaterClass(
    @SerializedName("class_name")
    val classNameStr: String?
)
