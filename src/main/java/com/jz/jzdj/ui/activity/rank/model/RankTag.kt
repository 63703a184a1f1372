/*
 * A tag on a rank entry; only className reaches the row view model.
 */
package com.jz.jzdj.ui.activity.rank.model

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class RankTag(
    val id: Int,
    val className: String,
)
