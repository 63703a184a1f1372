/*
 * Shows a centered, non-cancelable confirmation dialog that recolors every 《…》 title in the
 * caller's text and makes its links clickable. Callers must set content and confirmListener before
 * onCreate runs, because onCreate reads content once while it builds the view. The close button
 * reports its click event and dismisses. The confirm button reports its own event, dismisses, then
 * invokes confirmListener with this dialog. A show event is reported each time the dialog is
 * shown.
 */
package com.jz.jzdj.ui.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import com.blankj.utilcode.util.ScreenUtils
import com.jz.jzdj.R
import com.jz.jzdj.databinding.DialogLoginCheckPrivacyBinding
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.log.PageSourceTracker
import com.lib.common.ext.setOnClickWithInterval
import java.util.regex.Pattern

/**
 * 登录弹框 是否同意协议
 */
class LoginCheckPrivacyDialog(
    context: Context,
) : Dialog(context, R.style.MyDialog) {
    /**
     * Invoked after dismiss when confirm is tapped; if it is null, confirm only reports the click
     * and closes.
     */
    var confirmListener: ((LoginCheckPrivacyDialog) -> Unit)? = null
    /**
     * Read only in onCreate; null keeps the layout's own text and skips highlighting, and later
     * assignments are not applied by this class.
     */
    var content: CharSequence? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogLoginCheckPrivacyBinding.inflate(LayoutInflater.from(context))
        // 点击事件
        binding.contentText.movementMethod = LinkMovementMethod.getInstance()
        content?.let {
            // 设置高亮
            val spannableBuilder = SpannableStringBuilder(it)
            // 匹配书名号中的内容
            val pattern = Pattern.compile("《[\\u4e00-\\u9fa5]*》")
            val matcher = pattern.matcher(it)
            try {
                while (matcher.find()) {
                    val start = matcher.start()
                    val end = matcher.end()
                    val colorSpan = ForegroundColorSpan(Color.parseColor("#3A83FF"))
                    // The offsets come from the original text, which the builder holds with the
                    // same characters, so they line up. EXCLUSIVE_EXCLUSIVE keeps text inserted at
                    // either edge uncolored.
                    spannableBuilder.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            } catch (e: Exception) {
            }
            binding.contentText.text = spannableBuilder
        }

        binding.closeButton.setOnClickWithInterval {
            AnalyticsEvents.reportClick(
                "page_one_key_login_popup_close_click",
                PageSourceTracker.getCurrentPageSource()
            ) {
                putAnyValue("action", "click")
            }
            this.dismiss()
        }

        binding.confirmText.setOnClickWithInterval {
            AnalyticsEvents.reportClick(
                "page_one_key_login_popup_submit_click",
                PageSourceTracker.getCurrentPageSource()
            ) {
                putAnyValue("action", "click")
            }
            this.dismiss()
            confirmListener?.invoke(this)
        }
        setContentView(binding.root)
        // 居中
        window?.run {
            setGravity(Gravity.CENTER)
        }
        val params = window!!.attributes
        // Width is 74.4% of ScreenUtils.getScreenWidth(). For example, 1080 gives 803.
        params.width = (ScreenUtils.getScreenWidth() * 0.744f).toInt()
        window?.attributes = params
        // With both outside taps and back disabled, the close or confirm button is the only way
        // out.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        // Registered inside onCreate so that every later show reports a page view.
        setOnShowListener { dialog -> reportPageShow(dialog) }
    }
    private fun reportPageShow(dialog: DialogInterface?) {
        AnalyticsEvents.reportShow(
            "page_one_key_login_popup_show",
            PageSourceTracker.getCurrentPageSource(),
        ){
            putAnyValue("action", "page_view")
        }
    }
}
