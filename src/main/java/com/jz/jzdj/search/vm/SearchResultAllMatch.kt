/*
 * Builds an immutable search card from a search result item. Null text fields default to empty
 * strings, at most two category tags and one VIP badge url are kept, and positions are numbered
 * from one; only isCollected can change later.
 */
package com.jz.jzdj.search.vm

import com.jz.jzdj.log.expose.ExposeEventHelper

data class SearchResultAllMatch(
    val id: String,
    val cover: String,
    val title: String,
    val tags: ArrayList<String>,
    val intro: String,
    val playNum: String,
    val scoreNum: String,
    var isCollected: Boolean,
    val statPosition: Int,
    val vipTagUrl: String?,
    val highLight: List<String>?
) {
    companion object {
        fun create(item: SearchResultItem, index: Int): SearchResultAllMatch {
            val tags = ArrayList<String>()
            item.classes?.forEach {
                // return@forEach only skips an element, so the first two classes are kept, with
                // null ones as "", e.g. [a, null, c] gives [a, ""].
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

            return SearchResultAllMatch(
                item.id ?: "",
                item.coverUrl ?: "",
                item.title ?: "",
                tags,
                item.introduction ?: "",
                item.pvStr,
                item.scoreStr,
                item.isCollect,
                index + 1,
                if (vipTagUrl.isNullOrEmpty()) null else vipTagUrl,
                item.highLight
            )
        }
    }

    /**
     * Outside the constructor, so equals, hashCode and copy ignore it.
     */
    val exposeEventHelper = ExposeEventHelper()
}
