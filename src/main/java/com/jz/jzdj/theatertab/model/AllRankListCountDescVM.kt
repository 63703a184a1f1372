/*
 * Holds count text with label, background and stroke color ints and an optional icon.
 */
package com.jz.jzdj.theatertab.model

data class AllRankListCountDescVM(
    val countDesc: String?,
    val countDescLabelColor: Int,
    val countDescBgColor: Int,
    val countDescStrokeColor: Int,
    val countDescIconUrl: String?
)
