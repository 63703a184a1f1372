package com.jz.jzdj.data.response

import gsonannotator.common.AutoJsonAdapter

/** One watch task of the today-task pop: watch `seconds` for coinVal coins; status 1 is unfinished. */
@AutoJsonAdapter
data class VideoTask(
    val make: Int = 0,
    val seconds: Int = 0,
    val coinVal: Int = 0,
    val status: Int = 0,
)
