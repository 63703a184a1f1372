/*
 * Wraps a single mutable text value for a title row.
 */
package com.jz.jzdj.data.vm

data class RecommendForYouTitleVM(
    var text: String
)
