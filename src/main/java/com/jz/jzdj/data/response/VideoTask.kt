package com.jz.jzdj.data.response

import gsonannotator.common.AutoJsonAdapter

/** One watch task of the today-task pop: watch `seconds` for coinVal coins; status 1 is unfinished. */
@AutoJsonAdapter
data class VideoTask(
    val make: String? = null,
    val seconds: Int = 0,
    val coinVal: Int = 0,
    val status: Int = 0,
)
