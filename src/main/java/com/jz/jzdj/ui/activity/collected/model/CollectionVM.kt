/*
 * Groups a title, an id and a flag with an optional, reassignable list of theater items.
 */
package com.jz.jzdj.ui.activity.collected.model

data class CollectionVM(
    val title: String = "",
    val id: Int = 0,
    /**
     * 是否是收藏列表界面
     */
    val isCollection: Boolean,
    var list: List<CollectionTheaterVM>? = null
)
