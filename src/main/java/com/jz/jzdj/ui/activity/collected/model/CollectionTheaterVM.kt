/*
 * Immutable display model for one theater entry in a collection list.
 */
package com.jz.jzdj.ui.activity.collected.model

data class CollectionTheaterVM(
    val imgUrl: String?,
    val title: String?,
    val numLabel: String?,
    val theaterParentId: Int = 0,
    val introduction: String? = null,
)
