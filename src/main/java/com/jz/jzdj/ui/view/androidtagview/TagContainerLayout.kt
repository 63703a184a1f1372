/*
 * Rebuilds one child per tag whenever the tag list or the builder changes. onMeasure then walks
 * the children once, wraps them into rows and stores the last index that fits in lastShowPosition.
 * onLayout relies on that value to place only those children and give the rest a zero box. The
 * full flag is cached so the builder hears only changes, and each rebuild clears it so the next
 * measure reports again.
 */
package com.jz.jzdj.ui.view.androidtagview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lib.common.ext.dpToPxInt

/**
 * Lays its tags out left to right in rows, at most [maxLines] rows; tags that don't fit are not
 * shown. Each tag's view comes from the [TagViewBuilder], which also hears whether all tags are
 * shown ("full") each time that changes.
 */
open class TagContainerLayout<T> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ViewGroup(context, attrs, defStyle) {

    abstract class TagViewBuilder<T> {
        abstract fun makeTagView(container: TagContainerLayout<T>?, position: Int, tagBean: T?): View

        /** [isFull] is true when every tag is shown. */
        open fun onTagFullChange(container: TagContainerLayout<T>?, isFull: Boolean) {}
    }

    /**
     * Setting this does not request a layout by itself; the new limit applies at the next measure.
     */
    var maxLines = 2
    private val horizontalSpacing = 8.dpToPxInt()
    private val verticalSpacing = 8.dpToPxInt()
    private var builder: TagViewBuilder<T>? = null
    /**
     * Stays -1 until a measure has run, and also when no tag fits.
     */
    private var lastShowPosition = -1
    /**
     * Null means not yet reported, so the first measure after a rebuild always calls
     * onTagFullChange.
     */
    private var full: Boolean? = null

    var tags: List<T> = emptyList()
        set(value) {
            field = value
            rebuild()
        }

    fun setCustomTagViewBuilder(builder: TagViewBuilder<T>) {
        this.builder = builder
        rebuild()
    }

    /** The index of the last tag shown, or -1 when none is. */
    fun getLastShowPosition(): Int = lastShowPosition

    private fun rebuild() {
        removeAllViews()
        full = null
        // Without a builder, each tag becomes a plain TextView showing its toString text.
        tags.forEachIndexed { index, tag ->
            addView(builder?.makeTagView(this, index, tag) ?: TextView(context).apply { text = tag.toString() })
        }
        requestLayout()
    }

    override fun generateDefaultLayoutParams(): LayoutParams =
        LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // An UNSPECIFIED width means no limit, so no row ever wraps and every tag fits on the
        // first row.
        val maxWidth = MeasureSpec.getSize(widthMeasureSpec).let {
            if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) Int.MAX_VALUE else it
        } - paddingLeft - paddingRight
        var line = 0
        var x = 0
        var lineHeight = 0
        var height = 0
        var last = -1
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            val w = child.measuredWidth
            // x counts each earlier tag plus its spacing. At a 300 px row with 24 px spacing, 100
            // px tags reach x = 248, and 248 + 100 > 300 wraps the third tag. Because x > 0 is
            // required, a tag wider than the row still takes an empty row alone.
            if (x > 0 && x + w > maxWidth) {
                line++
                height += lineHeight + verticalSpacing
                x = 0
                lineHeight = 0
            }
            // Stops at the first tag that would open row maxLines; children after it are not
            // measured in this pass.
            if (line >= maxLines) break
            x += w + horizontalSpacing
            lineHeight = maxOf(lineHeight, child.measuredHeight)
            last = i
        }
        // Earlier rows have already been added with the spacing after each one; here only the last
        // row's height is added.
        height += lineHeight
        lastShowPosition = last
        // With no children, both last and childCount - 1 are -1, so an empty list counts as full.
        val nowFull = last == childCount - 1
        if (full != nowFull) {
            full = nowFull
            // post runs the callback after this measure pass has returned, so the builder does not
            // change the views while they are being measured.
            post { builder?.onTagFullChange(this, nowFull) }
        }
        setMeasuredDimension(
            resolveSize(MeasureSpec.getSize(widthMeasureSpec), widthMeasureSpec),
            resolveSize(height + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val maxWidth = r - l - paddingLeft - paddingRight
        var x = 0
        var y = paddingTop
        var lineHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // Children past the last shown index get a zero-sized box, so they take no room on
            // screen.
            if (i > lastShowPosition) {
                child.layout(0, 0, 0, 0)
                continue
            }
            val w = child.measuredWidth
            // Wraps by the same rule as onMeasure, so the rows match the ones that were counted
            // there.
            if (x > 0 && x + w > maxWidth) {
                y += lineHeight + verticalSpacing
                x = 0
                lineHeight = 0
            }
            child.layout(paddingLeft + x, y, paddingLeft + x + w, y + child.measuredHeight)
            x += w + horizontalSpacing
            lineHeight = maxOf(lineHeight, child.measuredHeight)
        }
    }
}
