/*
 * Holds the display fields of one staggered theater item, such as rank, heat, score and update
 * text.
 */
package com.jz.jzdj.theatertab.model

import com.jz.jzdj.log.expose.ExposeEventHelper

data class TabListStaggeredTheaterItemVM(
    val id: Int,
    val imgUrl: String?,
    val title: String?,
    val desc: String?,
    val numLabel: String?,
    val tagUrl: String?,
    val playNum: String?,
    val collectNum: String?,
    val ranklistStr: String?,
    val heatValueStr: String?,
    val scoreStr: String?,
    val waitUpdateNumStr: String?,
    val showId: String?
) {
    val exposeHelper = ExposeEventHelper(onlyOnce = true)
    /**
     * Starts at -1 until assigned, and is left out of equals and hashCode because it is a body
     * property.
     */
    var position: Int = -1
}
