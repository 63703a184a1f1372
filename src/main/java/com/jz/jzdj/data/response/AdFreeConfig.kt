package com.jz.jzdj.data.response

import gsonannotator.common.AutoJsonAdapter

/**
 * The remote "ad_free_config": how long after a device registers its ads stay off, and in which
 * scenes.
 */
@AutoJsonAdapter
data class AdFreeConfig(
    val duration_seconds: Long = 0,
    val scenes: List<String>? = null,
)
