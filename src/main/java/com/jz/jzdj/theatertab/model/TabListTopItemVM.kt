/*
 * Holds display fields for one top-list theater item; isCollected is a var, so the collected state
 * can change in place.
 */
package com.jz.jzdj.theatertab.model

import com.jz.jzdj.log.expose.ExposeEventHelper

data class TabListTopItemVM(
    val id: Int,
    val imgUrl: String?,
    val title: String?,
    val descrip: String?,
    val tagUrl: String?,
    val watchNum: String?,
    val themeStr: String?,
    val showId: String?,
    //是否收藏
    var isCollected: Boolean = false,
    val isVipTheater: Boolean?,

) {
    /**
     * This is a body property, so equals ignores it and copy() creates a fresh helper.
     */
    val exposeHelper: ExposeEventHelper = ExposeEventHelper(onlyOnce = true)
}
