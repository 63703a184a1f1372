/*
 * Carries four nullable strings, cTitle, cBid, coverUrl and latestReadingChapter, each defaulting
 * to null.
 */
package com.jz.jzdj.data.response

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class BookCollectListItem(
    var cTitle: String? = null,
    var cBid: String? = null,
    var coverUrl: String? = null,
    var latestReadingChapter: String? = null,
)
