/*
 * Holds one follow-list entry; its untyped tagUrl may be null.
 */
package com.jz.jzdj.data.vm

import com.jz.jzdj.log.expose.ExposeEventHelper

/**
 * 追剧列表item
 */
data class CollectListItemVM(
    val id: Int,
    val cover: String,
    val title: String,
    val number: String,
    val tagUrl: Any?,
    val recommend: Boolean,
    val lookNum: String
) {
    /**
     * Declared in the body, so equals ignores it and copy() builds a new helper.
     */
    val exposeHelper = ExposeEventHelper(onlyOnce = true)
}
