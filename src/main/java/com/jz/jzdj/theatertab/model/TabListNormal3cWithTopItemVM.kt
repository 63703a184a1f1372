/*
 * Holds one theater item's display fields along with its own exposure helper and index.
 */
package com.jz.jzdj.theatertab.model

import com.jz.jzdj.log.expose.ExposeEventHelper

data class TabListNormal3cWithTopItemVM(
    val id: Int,
    val imgUrl: String?,
    val title: String?,
    val descrip: String?,
    val tagUrl: String?,
    val watchNum: String?,
    val themeStr: String?,
    val showId: String?,
    val isVipTheater: Boolean?
) {
    /**
     * Body-declared, so equals ignores it and copy builds a fresh helper.
     */
    val exposeHelper = ExposeEventHelper(onlyOnce = true)
    /**
     * Starts at -1 until a position is set.
     */
    var itemIndex = -1
}
