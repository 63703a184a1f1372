package com.lib.common.widget.alpha

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

// Views that fade while pressed or disabled, so a tap on them shows.

private const val FADED_ALPHA = 0.5f

private fun View.fadeWithState() {
    alpha = if (!isEnabled || (isPressed && isClickable)) FADED_ALPHA else 1f
}

open class UIConstraintLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    override fun drawableStateChanged() {
        super.drawableStateChanged()
        fadeWithState()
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
