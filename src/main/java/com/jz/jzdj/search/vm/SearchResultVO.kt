/*
 * Maps a search result item to a read-only result card the same way as the all-match card but
 * without a collected flag. Null text becomes empty, up to two category tags are kept, an empty
 * VIP url becomes null and the position is the index plus one.
 */
package com.jz.jzdj.search.vm

import com.jz.jzdj.log.expose.ExposeEventHelper

data class SearchResultVO(
    val id: String,
    val cover: String,
    val title: String,
    val tags: ArrayList<String>,
    val intro: String,
    val playNum: String,
    val scoreNum: String,
    val statPosition: Int,
    val vipTagUrl: String? = null,
    val highLight: List<String>?
) {
    companion object {
        fun create(item: SearchResultItem, index: Int): SearchResultVO {
            val tags = ArrayList<String>()
            item.classes?.forEach {
                if (tags.size >= 2) return@forEach
                tags.add(it ?: "")
            }

            // The last tag with a non-empty VIP tag url wins
            var vipTagUrl: String? = null
            item.tags?.forEach { tag ->
                val url = tag?.vipTagUrl()
                if (!url.isNullOrEmpty()) {
                    vipTagUrl = tag?.vipTagUrl()
                }
            }

            return SearchResultVO(
                item.id ?: "",
                item.coverUrl ?: "",
                item.title ?: "",
                tags,
                item.introduction ?: "",
                item.pvStr,
                item.scoreStr,
                index + 1,
                if (vipTagUrl.isNullOrEmpty()) null else vipTagUrl,
                item.highLight
            )
        }
    }

    /**
     * Not in the constructor, so equals, hashCode and copy ignore it, and each copy gets a fresh
     * helper.
     */
    val exposeEventHelper = ExposeEventHelper()
}
