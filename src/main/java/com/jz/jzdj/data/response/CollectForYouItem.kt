/*
 * One entry with title, cover, descrip, string-typed rankingStr, likeNumStr and playAmountStr, and
 * TagBean tags; Int fields default to 0, the rest to null.
 */
package com.jz.jzdj.data.response

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class CollectForYouItem(
    var title: String? = null,
    var isOver: Int = 0,
    var coverUrl: String? = null,
    var id: Int = 0,
    var currentNum: Int = 0,
    var descrip: String? = null,
    var rankingStr: String? = null,
    var likeNumStr: String? = null,
    var playAmountStr: String? = null,
    var tags: List<TagBean>? = null,
)
