/*
 * Describes one tab: its id, label and icon URLs, plus bitmaps filled in once the icons load.
 */
package com.jz.jzdj.theatertab.widget

import android.graphics.Bitmap

data class TabData(
    val id: Int,
    val label: String?,
    val imgSelected: String?,
    val imgUnselected: String?
) {
    /**
     * Declared outside the constructor, so these are not part of equals or hashCode.
     */
    var selectedBitmap: Bitmap? = null
    var unselectedBitmap: Bitmap? = null

    override fun toString(): String {
        return "TabData(id=$id, label=$label, imgSelected=$imgSelected, imgUnselected=$imgUnselected)"
    }
}
