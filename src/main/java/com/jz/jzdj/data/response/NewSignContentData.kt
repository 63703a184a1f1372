package com.jz.jzdj.data.response

import gsonannotator.common.AutoJsonAdapter

/** The sign-in part of the new-user pop: shown when isShow, with its title, highlight and tip. */
@AutoJsonAdapter
data class NewSignContentData(
    val isShow: Boolean = false,
    val title: String = "",
    val titleHighlight: String = "",
    val desc: String = "",
)
