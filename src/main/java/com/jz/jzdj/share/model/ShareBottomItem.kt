/*
 * One bottom-menu entry; clicking it emits its action string, such as REPORT_ACTION.
 */
package com.jz.jzdj.share.model

import android.graphics.drawable.Drawable

data class ShareBottomItem(
    val title: String,
    val icon: Drawable?,
    val action: String,
) {
    companion object {
        const val REPORT_ACTION = "report"
    }
}
