/*
 * Wraps an optional, replaceable list of collected theater entries.
 */
package com.jz.jzdj.data.response

data class TheaterCollectFragmentBean(
    var list:List<CollectTheaterBean>? = null,
)
