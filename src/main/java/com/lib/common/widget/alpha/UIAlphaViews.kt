/*
 * Four view subclasses share one fade rule. Each re-checks its alpha whenever its drawable state
 * changes, after the superclass has updated that state, so the enabled and pressed flags are
 * current. The constraint layout can also outline itself on demand.
 */
package com.lib.common.widget.alpha

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

// Views that fade while pressed or disabled, so a tap on them shows.

private const val FADED_ALPHA = 0.5f

private fun View.fadeWithState() {
    // A disabled view always fades; a pressed one fades only when it is clickable, so a
    // non-clickable view stays at full alpha while pressed. Any other state restores an alpha of
    // 1.
    alpha = if (!isEnabled || (isPressed && isClickable)) FADED_ALPHA else 1f
}

open class UIConstraintLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    override fun drawableStateChanged() {
        super.drawableStateChanged()
        fadeWithState()
    }

    /** Outlines the view in color, 2px wide over a shape background; 0 takes the outline away. */
    fun setBorderColor(color: Int) {
        // mutate keeps the stroke from reaching other views that share the same drawable state. A
        // background that is not a shape is replaced by a new, empty GradientDrawable.
        val shape = (background?.mutate() as? GradientDrawable) ?: GradientDrawable().also { background = it }
        shape.setStroke(if (color == 0) 0 else 2, color)
    }
}

open class UIFrameLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    override fun drawableStateChanged() {
        super.drawableStateChanged()
        fadeWithState()
    }
}

open class UIImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    override fun drawableStateChanged() {
        super.drawableStateChanged()
        fadeWithState()
    }
}

open class UITextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    override fun drawableStateChanged() {
        super.drawableStateChanged()
        fadeWithState()
    }
}
