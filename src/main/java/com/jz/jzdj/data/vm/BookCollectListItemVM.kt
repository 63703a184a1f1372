/*
 * Holds one series collection item; body properties sit outside equals, and copy() resets them.
 */
package com.jz.jzdj.data.vm

import com.jz.jzdj.log.expose.ExposeEventHelper

/**
 * 系列合集item
 */
data class BookCollectListItemVM(
    val id: String,
    val cover: String,
    val title: String,
    val lookNum: String,
) {
    val exposeHelper = ExposeEventHelper(onlyOnce = true)

    var visible = false
    var exposed = false
}
