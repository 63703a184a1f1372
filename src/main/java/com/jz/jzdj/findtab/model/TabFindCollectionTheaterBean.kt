/*
 * Theater entry inside a collection; episodeCountText builds its label from isOver and
 * theaterParentTotal.
 */
package com.jz.jzdj.findtab.model

import com.jz.jzdj.data.response.TagBean

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class TabFindCollectionTheaterBean(
    val id: Int,
    val title: String?,
    val coverUrl: String?,
    val isOver: Int,
    val theaterParentTotal: Int,
    val tags: List<TagBean>?
) {
    /**
     * Only isOver equal to 1 counts as updating; 0 or any other value gives the finished label.
     */
    fun isUpdating() = isOver == 1
    /**
     * Recomputed on each read: for theaterParentTotal 20, isOver 1 gives 更新至20集, otherwise 20集全.
     */
    val episodeCountText: String
        get() = if (isUpdating()) {
            "更新至${theaterParentTotal}集"

        } else {
            "${theaterParentTotal}集全"

        }
}
