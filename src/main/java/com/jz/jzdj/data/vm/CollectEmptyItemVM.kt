package com.jz.jzdj.data.vm

/**
 * 追剧空布局item
 */
data class CollectEmptyItemVM(
    var text: String,
)
