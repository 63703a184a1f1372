/*
 * Wraps a nullable list of CollectForYouItem, which defaults to null rather than empty.
 */
package com.jz.jzdj.data.response

data class CollectForYouBean(
    var list: List<CollectForYouItem>? = null,
)
