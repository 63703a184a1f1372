/*
 * A ClickableSpan that opens its URL through RouterJump.toWeb when tapped and draws its text in a
 * fixed color with no underline.
 */
package com.jz.jzdj.app.vip.retrieve

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.lib.base_module.router.RouterJump

internal class WebLinkSpan(private val url: String):ClickableSpan() {
    override fun onClick(widget: View) {
        RouterJump.toWeb(widget.context, url)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = 0xFF864F2D.toInt()
        ds.isUnderlineText = false
    }
}
