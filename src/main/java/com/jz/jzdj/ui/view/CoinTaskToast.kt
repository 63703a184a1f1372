/*
 * Shows a centered, long-duration toast inflated from ToastCoinTaskBinding, whose message is text,
 * then "+", the coin count and a fixed suffix. Callers set text and coin before each show, and
 * every call builds a new view and Toast.
 */
package com.jz.jzdj.ui.view

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Toast
import androidx.core.graphics.toColorInt
import com.jz.jzdj.databinding.ToastCoinTaskBinding

class CoinTaskToast(val context: Context) {

    var text = ""
    var coin = 0
    fun show() {
        val toast = Toast(context)
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        val inflate = ToastCoinTaskBinding.inflate(inflater)
        val s =
            SpannableString("$text+${coin}金币")
        // Both spans start where text ends and cover the "+" and the digits, leaving the suffix
        // unstyled: for text "Done" and coin 30 they run from index 4 to 7, which is "+30".
        s.setSpan(
            StyleSpan(Typeface.BOLD),
            text.length,
            text.length + coin.toString().length + 1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        s.setSpan(
            ForegroundColorSpan("#FFDE33".toColorInt()),
            text.length,
            text.length + coin.toString().length + 1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )


        inflate.messageText.text = s
        toast.view = inflate.root
        toast.duration = Toast.LENGTH_LONG
        toast.setGravity(Gravity.CENTER, 0, 0)

        toast.show()
    }

}
