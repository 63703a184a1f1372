/*
 * A tooltip bubble made of a dark, rounded text label and a small arrow image, laid out according
 * to the direction attribute. The constructor reads the XML attributes before building the layout,
 * because the lazy arrowView reads direction and arrowMarginStart when it is first created inside
 * setupLayout. setTip colors the first match of a keyword. When a match is found, it shows the
 * view and starts a coroutine job that hides the view again 3000 ms later. A newer tip or
 * detaching from the window cancels that job.
 */
package com.jz.jzdj.app.gold.view

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.jz.jzdj.R
import com.jz.jzdj.ui.binding.bindClipRoundRectRadius
import com.jz.jzdj.ui.binding.bindVisibleOrGone
import com.lib.common.ext.dpToPxInt
import com.lib.common.ext.mainScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TaskNodeTipView : LinearLayout {
    constructor(context: Context) : this(context, null)

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs) {
        // Must run before setupLayout so that direction and arrowMarginStart are already set when
        // arrowView is first built.
        readAttributes(attrs)
        setupLayout()
    }

    private val textView by lazy {
        AppCompatTextView(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                30.dpToPxInt()
            )
            setPadding(8.dpToPxInt(), 0, 8.dpToPxInt(), 0)
            setBackgroundResource(R.color.black_60)
            setTextColor(Color.WHITE)
            textSize = 12f
            bindClipRoundRectRadius(4f)
            gravity = Gravity.CENTER
        }
    }

    /**
     * Left and right use the right-pointing image at 8x16 dp, while top and bottom use the
     * bottom-pointing image at 10x6 dp; setupLayout rotates it by 180 degrees for TOP and LEFT.
     */
    private val arrowView by lazy {
        AppCompatImageView(context).apply {
            val arrowId: Int
            val arrowLp = if (direction == Gravity.LEFT || direction == Gravity.RIGHT) {
                arrowId = R.mipmap.ic_tip_arrow_right
                LayoutParams(8.dpToPxInt(), 16.dpToPxInt())
            } else {
                arrowId = R.mipmap.ic_tip_arrow_bottom
                LayoutParams(10.dpToPxInt(), 6.dpToPxInt()).apply {
                    // The start margin applies only to the vertical arrow, so it can be shifted
                    // along the bubble's width.
                    marginStart = arrowMarginStart
                }
            }
            layoutParams = arrowLp
            setImageResource(arrowId)
        }
    }

    private var arrowMarginStart: Int = 0

    private var tipJob: Job? = null

    private val highlightColor by lazy {
        Color.parseColor("#FFDE33")
    }

    /**
     * Holds a Gravity constant. It is read only while the constructor builds the layout, so
     * changing it later does not rearrange the children.
     */
    var direction: Int = Gravity.RIGHT

    private fun readAttributes(attrs: AttributeSet?) {
        if (attrs == null) return
        context.obtainStyledAttributes(attrs, R.styleable.TaskNodeTipView).run {
            // If the attribute is absent, the current default RIGHT is kept.
            direction = getInt(R.styleable.TaskNodeTipView_direction, direction)
            arrowMarginStart =
                getDimensionPixelSize(R.styleable.TaskNodeTipView_arrowMarginStart, 0)
            recycle()
        }
    }

    private fun setupLayout() {
        // In the layout preview, the sample text and arrow are always placed side by side,
        // whatever the direction is.
        if (isInEditMode) {
            orientation = HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            textView.text = "再干n次事情+888金币"
            addView(textView)
            addView(arrowView)
            return
        }

        // Any value other than TOP or BOTTOM counts as horizontal; a value that matches none of
        // the four cases below gets an empty layout.
        val isHorizontal = direction != Gravity.TOP && direction != Gravity.BOTTOM
        orientation = if (isHorizontal) HORIZONTAL else VERTICAL
        if (isHorizontal) {
            gravity = Gravity.CENTER_VERTICAL
        }
        when (direction) {
            Gravity.TOP -> {
                // Flips the downward arrow so it points up from above the text.
                arrowView.rotation = 180f
                addView(arrowView)
                addView(textView)
            }

            Gravity.BOTTOM -> {
                addView(textView)
                addView(arrowView)
            }

            Gravity.LEFT -> {
                arrowView.rotation = 180f
                addView(arrowView)
                addView(textView)
            }

            Gravity.RIGHT -> {
                addView(textView)
                addView(arrowView)
            }
        }
    }

    fun setTip(tip: String, keyword: String) {
        if (tip.isEmpty() || keyword.isEmpty()) {
            textView.text = tip
            return
        }
        // Only the first occurrence is colored; for example, tip "abcab" with keyword "ab" colors
        // indices 0 to 2.
        val start = tip.indexOf(keyword)
        if (start == -1) {
            textView.text = tip
            return
        }
        val stringBuilder = SpannableStringBuilder().apply {
            append(tip)
            setSpan(
                ForegroundColorSpan(highlightColor),
                start,
                start + keyword.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // The empty-input and no-match branches above only set the text: they neither show the
        // view nor start the hide timer.
        textView.text = SpannedString(stringBuilder)
        bindVisibleOrGone(true)
        // Cancelling first stops an earlier timer from hiding this new tip before its own 3000 ms
        // have passed.
        cancelTip()
        // hide the tip again after 3 seconds
        tipJob = mainScope.launch(Dispatchers.Default) {
            delay(3000)
            // Visibility is changed on the main thread, because views must be touched there.
            withContext(Dispatchers.Main) {
                bindVisibleOrGone(false)
            }
        }
    }

    private fun cancelTip() {
        tipJob?.cancel()
        tipJob = null
    }


    override fun onDetachedFromWindow() {
        // Hides the view and cancels the pending job, so the timer cannot act on a view that is no
        // longer attached.
        bindVisibleOrGone(false)
        super.onDetachedFromWindow()
        cancelTip()
    }

}
