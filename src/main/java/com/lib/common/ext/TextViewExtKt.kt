/*
 * Extensions for TextView and EditText: a text-change callback, single-line ellipsis with a
 * trailing drawable, text state checks, coloring numbers and keywords with spans, toggling bold
 * and toggling password visibility. setEllipsizeOrDrawable relies on isEllipsized, which reads the
 * laid-out Layout, so it can revert only after the view has a layout. setNumberSpans finds numbers
 * with a regex and stacks color, typeface, size and centering spans on each match before setting
 * the text.
 */
package com.lib.common.ext

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputType
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.ColorInt
import com.lib.common.R
import com.lib.common.util.CenteredTextSpan
import com.lib.common.util.TypefaceSpan

fun EditText.addAfterTextChangedListener(afterTextChanged: (String) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        // Only afterTextChanged is forwarded. A null Editable reaches the callback as "null",
        // since Kotlin's toString of null gives that text. Each call adds another watcher.
        override fun afterTextChanged(editable: Editable?) {
            afterTextChanged(editable.toString())
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    })
}

fun TextView.setEllipsizeOrDrawable(showAll: Boolean, drawable: Drawable?) {
    if (showAll) {
        // Reverts only when the last line is currently ellipsized; otherwise the view is left as
        // it is.
        if (this.isEllipsized) {
            this.compoundDrawablePadding = 0
            this.ellipsize = null
            this.maxLines = Int.MAX_VALUE
            this.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
    } else {
        this.compoundDrawablePadding = 2.dpToPxInt()
        this.ellipsize = TextUtils.TruncateAt.END
        this.maxLines = 1
        this.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
    }
}

val TextView.isEllipsized: Boolean
    get() {
        return this.layout?.run {
            // Checks the ellipsis count of the last line; a view with no layout yet counts as not
            // ellipsized.
            getEllipsisCount(lineCount - 1) > 0
        } ?: false
    }

val TextView.isTextEmpty: Boolean
    get() = textString.isEmpty()

val TextView.isTextBlank: Boolean
    get() = trimmedText.isBlank()

val TextView.textString: String
    get() = this.text.toString()

val TextView.trimmedText: String
    get() = textString.trim()

fun TextView.expandMaxLines() {
    this.maxLines = Int.MAX_VALUE
}

/**
 * 为文本中的数字设置颜色、字体、字号，并可设置居中
 *
 * @param textString String
 * @param colorId Color
 * @param fontId Int
 * @param font Int
 * @param fontSizeUnit String
 * @param scale Float
 */
fun TextView.setNumberSpans(
    textString: String?,
    @ColorInt colorId: Int = Color.parseColor("#FFBD13"),
    fontId: Int = R.font.number_bold,
    font: Int = 0,
    isCentered: Boolean = false,
    fontSizeUnit: String = "dp",
    scale: Float = 1f
) {
    textString ?: return
    val isValSp = fontSizeUnit == "sp"
    val isValDp = fontSizeUnit == "dp"
    val spannableString = SpannableString(textString)
    // Matches whole or decimal numbers. In "共12.5元" the match covers indices 1 to 4, so every span
    // runs from 1 to 5 exclusive.
    val regex = "\\d+(\\.\\d+)?".toRegex()
    regex.findAll(textString).forEach { matchResult ->
        val digTypefaceSpan = TypefaceSpan(context, fontId)
        val range = matchResult.range
        // 文字颜色
        spannableString.setSpan(ForegroundColorSpan(colorId), range.first, range.last + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // 字体
        spannableString.setSpan(digTypefaceSpan, range.first, range.last + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        if (font != 0) {
            // 绝对字号大小
            val absFont = if (isValSp) font.spToPxInt() else font
            spannableString.setSpan(AbsoluteSizeSpan(absFont, isValDp), range.first, range.last + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else if (scale>0&&scale!=1f){
            // 缩放
            spannableString.setSpan(RelativeSizeSpan(scale), range.first, range.last + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // 居中
        if (isCentered) {
            // value is 0 when font is 0, so only the digits get the span. Example: font 48 with
            // unit "px" and textSize 42 gives 48 > 42, so the text before and after this match
            // gets CenteredTextSpan instead.
            val value = if (isValDp) font.dpToPxInt() else if (isValSp) font.spToPxInt() else font
            val start = CenteredTextSpan()
            // 全部 或者大于 本身字号 按中轴线 全部居中
            if (value > textSize) {
                spannableString.setSpan(start, 0, range.first, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannableString.setSpan(CenteredTextSpan(), range.last + 1, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            } else {
                // 只设置 数字 居中
                spannableString.setSpan(start, range.first, range.last + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }
    setText(spannableString,TextView.BufferType.SPANNABLE)
}

fun TextView.highlightKeywords(
    originalText: String,
    highList: ArrayList<String>,
    @ColorInt colorId: Int = Color.WHITE
) {
    val spannableString = SpannableString(originalText)
    highList.forEach {
        // Only the first occurrence of each keyword is colored; keywords that are not found are
        // skipped.
        if (originalText.indexOf(it) >= 0) {
            spannableString.setSpan(
                ForegroundColorSpan(colorId),
                originalText.indexOf(it),
                originalText.indexOf(it) + it.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        }
    }
    text = spannableString
}

fun TextView.setBoldTypeface(isBold: Boolean) {
    // Replaces the typeface with the default family, so any custom font set earlier is lost.
    typeface = if (isBold) Typeface.defaultFromStyle(Typeface.BOLD) else Typeface.defaultFromStyle(Typeface.NORMAL)
}

fun EditText.setPasswordVisible(isVisible: Boolean) {
    inputType =
        if (isVisible) InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD else InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
    // Puts the cursor after the last character once the input type has changed.
    setSelection(textString.length)
}
