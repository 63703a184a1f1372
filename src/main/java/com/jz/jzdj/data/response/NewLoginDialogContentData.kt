/*
 * Combines nullable sign, newUser and background values; only isShowPop lacks a default.
 */
package com.jz.jzdj.data.response

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class NewLoginDialogContentData(
    val sign: NewSignContentData? = null,
    val newUser: NewLoginContentData? = null,
    val popLoginBackground: String? = null,
    val isShowPop: Boolean
)
