/*
 * Inflates its binding layout into itself and, when show is allowed, displays a prefixed "+count"
 * tip with the "+count" part bold and coloured. The view then hides itself three seconds later.
 * type picks between two unit words, and each show cancels the pending hide, so the timer
 * restarts.
 */
package com.jz.jzdj.ui.view

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.jz.jzdj.databinding.ViewCoinTipBinding
import com.lib.common.ext.mainScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CoinTip @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    lateinit var mBinding: ViewCoinTipBinding

    var coinCount = 0
    var textSuffix = ""
    /**
     * 1 selects the first unit wording; any other value selects the second.
     */
    var type = 1
    private var hideJob: Job? = null

    init {
        initView()
    }

    fun hide() {
        visibility = View.GONE
    }

    fun initView() {
        val layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        mBinding = ViewCoinTipBinding.inflate(layoutInflater)
        addView(mBinding.root)

    }

    fun show(shouldShow: () -> Boolean = { false }) {
        // The default lambda returns false, so calling show() with no argument does nothing.
        if (!shouldShow()) return
        visibility = View.VISIBLE
        val text: String = if (type == 1) {
            "${textSuffix}+${coinCount}金币"
        } else {
            "${textSuffix}+${coinCount}现金"
        }

        // Highlight the "+" sign together with the count
        mBinding.tvTip.text = SpannableString(text).apply {
            // The span covers "+" plus the digits. For example, textSuffix "ab" with coinCount 25
            // spans 2 to 5, which is "+25".
            setSpan(
                StyleSpan(Typeface.BOLD),
                textSuffix.length,
                textSuffix.length + coinCount.toString().length + 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(
                ForegroundColorSpan(Color.parseColor("#FFDE33")),
                textSuffix.length,
                textSuffix.length + coinCount.toString().length + 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // Cancelling the earlier job restarts the three-second countdown, so a repeated show is
        // not hidden early by an older timer.
        hideJob?.cancel()
        hideJob = mainScope.launch(Dispatchers.Default) {
            delay(3000)
            // The visibility change is switched back to the main thread because the delay ran on
            // Dispatchers.Default.
            withContext(Dispatchers.Main) {
                hide()
            }
        }

    }
}
