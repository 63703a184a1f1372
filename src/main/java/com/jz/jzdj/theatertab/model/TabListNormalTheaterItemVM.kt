/*
 * Holds one theater item's display fields for a tab list; the body properties below stay out of
 * equals, hashCode and copy.
 */
package com.jz.jzdj.theatertab.model

import com.jz.jzdj.log.expose.ExposeEventHelper

data class TabListNormalTheaterItemVM(
    val id: Int,
    val imgUrl: String?,
    val title: String?,
    val numLabel: String?,
    val tagUrl: String?,
    val playNum: String?,
    val themeStr: String?,
    val showId: String?
) {
    val exposeHelper = ExposeEventHelper(onlyOnce = true)
    var position: Int = -1
}
