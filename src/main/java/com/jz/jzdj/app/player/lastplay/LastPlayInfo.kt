/*
 * Holds the fields shown for a last-played drama, plus two click listeners that a view can attach;
 * being body properties, the listeners are left out of equals and copy.
 */
package com.jz.jzdj.app.player.lastplay

import android.view.View

data class LastPlayInfo(
    val theaterId: Int,
    val dramaId: Int = 0,
    val duration: Int = 0,
    val dramaTitle: String = "",
    val cover: String = "",
    val theaterNum: Int = 0,
    val totalNum: Int = 0,
) {
    var primaryClickListener: View.OnClickListener? = null
    var secondaryClickListener: View.OnClickListener? = null
}
