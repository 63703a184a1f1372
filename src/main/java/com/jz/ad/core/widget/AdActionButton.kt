/*
 * A Button that reads an optional ad_button_text_fix flag from XML and runs onClickCallback
 * whenever a finger lifts on it.
 */
package com.jz.ad.core.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.Button

import com.jz.ad.core.R

open class AdActionButton : Button {
    @JvmOverloads
    constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        if (attrs != null) {
            context?.obtainStyledAttributes(attrs, R.styleable.AdActionButton)
                ?.let {
                    buttonTextFix = it.getBoolean(R.styleable.AdActionButton_ad_button_text_fix, false)
                    it.recycle()
                }
        }
    }

    var buttonTextFix = false

    var onClickCallback: (() -> Unit)? = null


    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // The callback runs before the normal Button handling, on every ACTION_UP, with no bounds
        // check. The event still goes to super, so ordinary click listeners also fire.
        if (event?.action == MotionEvent.ACTION_UP) {
            onClickCallback?.invoke()
        }
        return super.onTouchEvent(event)
    }

}
