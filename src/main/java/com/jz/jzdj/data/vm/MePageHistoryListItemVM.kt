/*
 * Holds one history record; cover may be null, and exposeHelper sits outside equals.
 */
package com.jz.jzdj.data.vm

import com.jz.jzdj.log.expose.ExposeEventHelper

/**
 * 历史记录
 */
data class MePageHistoryListItemVM(
    val id: Int,
    val title: String,
    val num: String,
    val cover: String?,
    val lookNum: String,
) {
    val exposeHelper = ExposeEventHelper(onlyOnce = true)
}
