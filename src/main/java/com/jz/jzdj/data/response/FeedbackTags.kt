package com.jz.jzdj.data.response

/**
 * The tags a barrage report can choose from (v1/feedback/tags).
 */
data class FeedbackTags(
    val list: List<FeedbackTag>? = null,
) {
    data class FeedbackTag(
        val id: Int? = null,
        val name: String? = null,
    )
}
