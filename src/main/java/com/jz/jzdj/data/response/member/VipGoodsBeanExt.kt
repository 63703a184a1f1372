/*
 * Turns a VIP goods item into the pay_way code and the auto-renew tip text. Each tip prefers one
 * rich description, highlights its key phrase in an opaque highlight color, and falls back to
 * desc, then an empty string.
 */
package com.jz.jzdj.data.response.member

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView

/** 支付方式：1 微信，2 支付宝（与下单接口的 pay_way 一致）；未指定时为支付宝。 */
fun VipGoodsBean.buildPayMethod(): Int = if (payMethod == PayMethod.WECHAT) 1 else 2

/**
 * A Java-callable form that takes the bean as a parameter.
 */
@JvmName("buildPayMethodOf")
fun buildPayMethod(bean: VipGoodsBean): Int = bean.buildPayMethod()

/** 弹窗里的自动续费说明：简略富文本优先，其高亮段用文字的强调色；没有时用 desc。 */
fun VipGoodsBean.buildAutoTipAtDialog(textView: TextView): CharSequence =
    highlight(briefRichDesc ?: richDesc, textView) ?: desc ?: ""

@JvmName("buildAutoTipAtDialogOf")
fun buildAutoTipAtDialog(bean: VipGoodsBean, textView: TextView): CharSequence =
    bean.buildAutoTipAtDialog(textView)

/** 会员页的自动续费说明：完整富文本优先，没有时用 desc。 */
fun VipGoodsBean.buildAutoTipAtVip(textView: TextView): CharSequence =
    highlight(richDesc ?: briefRichDesc, textView) ?: desc ?: ""

private fun highlight(rich: RichDesc?, textView: TextView): CharSequence? {
    val text = rich?.text ?: return null
    val key = rich.highlightText.orEmpty()
    // A key that is empty or not found in text leaves the text plain. For example, key "19.9" in
    // "auto renew 19.9" spans 11 to 15.
    val start = if (key.isEmpty()) -1 else text.indexOf(key)
    if (start < 0) return text
    return SpannableString(text).apply {
        setSpan(
            ForegroundColorSpan(textView.highlightColor or 0xFF000000.toInt()),
            start, start + key.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
}
