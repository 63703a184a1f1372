/*
 * Shows a centred custom toast whose message has one highlighted substring, and reports a show
 * event for the welfare coin toast. The toast view is inflated inside the Toaster lambda. Its two
 * hint texts are blanked and the coin text is set to white at size 14 before the spans are
 * applied. The highlight colour is parsed lazily once and shared by every toast.
 */
package com.jz.jzdj.app.gold.view

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import com.jz.jzdj.databinding.ToastTodayTaskAdCompleteBinding
import com.jz.jzdj.log.AnalyticsEvents
import com.lib.common.ext.getAppContext
import com.lib.common.util.Toaster

/**
 * 任务完成提示帮助类
 *
 * 统一管理今日任务广告任务完成后的提示 Toast，
 * 以及弹幕任务提示的曝光埋点上报。
 */
object TaskCompleteHelper {
    /**
     * 高亮文字颜色
     */
    private val highlightColorLazy = lazy { Color.parseColor("#FFDE33") }
    private val highlightColor by highlightColorLazy

    /**
     * 上报弹幕任务提示的曝光埋点
     */
    fun reportBarrageTask(text: String, pageId: String) {
        AnalyticsEvents.trackShow(
            "welfare_coin_toast-show",
            pageId,
            params = {
                this["action"] = "show"
                this["page"] = pageId
                this["element_type"] = "welfare_coin_toast"
                this["element_id"] = text
            }
        )
    }

    /**
     * 居中展示任务完成提示，并高亮其中的 highlight 文字
     */
    fun showCompleteToast(text: String, highlight: String) {
        Toaster.showCustomView(gravity = Gravity.CENTER) {
            val resultLayoutBinding =
                ToastTodayTaskAdCompleteBinding.inflate(LayoutInflater.from(getAppContext()))
            resultLayoutBinding.hint1Text.text = ""
            resultLayoutBinding.hint2Text.text = ""
            resultLayoutBinding.coinCountText.setTextColor(Color.WHITE)
            resultLayoutBinding.coinCountText.setTextSize(14f)
            // indexOf finds only the first occurrence. For example, in "50 coins, 50 more" with
            // highlight "50", only index 0 to 2 is marked.
            val indexOfDigit = text.indexOf(highlight)
            val builder = SpannableStringBuilder()
            builder.append(text)
            // highlight 不在 text 中时不设置高亮，避免越界
            if (indexOfDigit >= 0) {
                // Both spans cover index to index plus length. For "Earned 100 coins" with
                // highlight "100", that is 7 to 10, so "100" gets the highlight colour at 22dp.
                builder.setSpan(
                    ForegroundColorSpan(highlightColor),
                    indexOfDigit,
                    indexOfDigit + highlight.length,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
                builder.setSpan(
                    AbsoluteSizeSpan(22, true),
                    indexOfDigit,
                    indexOfDigit + highlight.length,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
            }
            resultLayoutBinding.coinCountText.text = SpannedString(builder)
            // The lambda's last expression, the inflated root view, is what it hands back to
            // Toaster.showCustomView.
            resultLayoutBinding.root
        }
    }
}
