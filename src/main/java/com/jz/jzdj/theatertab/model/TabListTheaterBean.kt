/*
 * JSON model of a theater in a tab list, with episode flags and label text derived from currentNum
 * and total.
 */
package com.jz.jzdj.theatertab.model

import com.jz.jzdj.data.response.TagBean
import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class TabListTheaterBean(
    val id: Int,
    val title: String?,
    val descrip: String?,
    val coverUrl: String?,
    val tags: List<TagBean>?,
    val total: Int,
    val currentNum: Int,
    val playAmountStr: String?,
    val likeNumStr: String?,
    val rankingStr: String?,
    val heatValueStr: String?,
    val scoreStr: String?,
    val waitUpdateNumStr: String?,
    val theme: String?,
    val showId: String?,
    val play_uv_7day_string: String?,
    val payType: Int? = 0
) {

    /**
     * True only when both counts are nonzero and differ, for example currentNum 12 and total 40.
     */
    val isPartiallyUpdated: Boolean
        get() = currentNum != 0 && total != 0 && currentNum != total

    val hasNoEpisodes: Boolean
        get() = currentNum == 0 && total == 0

    /**
     * Null when both counts are zero. A partial update shows the current count, so 12 of 40 gives
     * "更新至12集". Any other case shows the total, such as "40集全".
     */
    val episodeProgressText: String?
        get() = when {
            hasNoEpisodes -> null
            isPartiallyUpdated -> "更新至${currentNum}集"
            else -> "${total}集全"
        }
}
