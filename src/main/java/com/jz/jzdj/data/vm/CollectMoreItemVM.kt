/*
 * Holds a see-more item's mutable Int image and text label.
 */
package com.jz.jzdj.data.vm

import com.jz.jzdj.log.expose.ExposeEventHelper

/**
 * 查看更多item
 */
data class CollectMoreItemVM(
    var image: Int,
    var text: String,
) {
    val exposeHelper = ExposeEventHelper(onlyOnce = true)
}
