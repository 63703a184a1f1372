/*
 * Keeps the rating as a float. render matches the number of ImageView children to the provider's
 * count and picks a full, half or empty drawable for each star. setRating clamps the value to
 * 0..count and tells no one. A touch clamps to minRating..count and calls the listener, with
 * fromUser true, only when the value changes.
 */
package com.jz.jzdj.ui.view.rating

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ImageView
import android.widget.LinearLayout
import com.jz.jzdj.R
import starstyle.StarDrawables
import starstyle.StarSpec
import kotlin.math.ceil

/**
 * A row of stars rated in half steps. The provider gives the number of stars and how each looks;
 * while enabled, a touch sets the rating to the half star under the finger, no lower than the
 * minimum rating.
 */
class RatingBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    interface RatingStyleProvider {
        fun getItem(position: Int): StarSpec?
        fun getCount(): Int
    }

    fun interface OnRatingBarChangeListener {
        fun onRatingChanged(rating: Float, fromUser: Boolean)
    }

    /**
     * Until setAdapter is called, there are five stars, all drawn with the same three drawables.
     */
    private var provider: RatingStyleProvider = object : RatingStyleProvider {
        override fun getItem(position: Int): StarSpec =
            StarDrawables(R.drawable.score_ic_star, R.drawable.score_ic_star_half, R.drawable.score_ic_star_checked)

        override fun getCount() = 5
    }
    private var rating = 0f
    private var minRating = 0f
    private var changeListener: OnRatingBarChangeListener? = null

    init {
        orientation = HORIZONTAL
        render()
    }

    fun setAdapter(provider: RatingStyleProvider) {
        this.provider = provider
        render()
    }

    fun getRating(): Float = rating

    fun setRating(rating: Float) {
        // The minimum rating does not apply here; it only bounds touches.
        this.rating = rating.coerceIn(0f, provider.getCount().toFloat())
        render()
    }

    fun setMinRating(minRating: Float) {
        this.minRating = minRating
    }

    fun setOnRatingBarChangeListener(listener: OnRatingBarChangeListener?) {
        changeListener = listener
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // When disabled, or before layout while width is 0 and there is no size to scale the touch
        // by, returning false lets the touch go elsewhere.
        if (!isEnabled || width == 0) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                val count = provider.getCount()
                // The half star under the finger, e.g. 0.3 of the way along five stars is 1.5.
                val touched = ceil(event.x / width * count * 2) / 2
                // A touch left of the bar gives 0 or less and is raised to minRating, and a touch
                // past the end is cut to count. With minRating 1, a touch at 0.05 of five stars
                // gives 0.5, which becomes 1.
                val newRating = touched.coerceIn(minRating, count.toFloat())
                if (newRating != rating) {
                    rating = newRating
                    render()
                    changeListener?.onRatingChanged(rating, true)
                }
                // Claiming the DOWN event keeps the MOVE events of the same gesture coming to this
                // view.
                return true
            }
        }
        return true
    }

    private fun render() {
        val count = provider.getCount()
        // The child count is made equal to the provider's count before the loop casts each child
        // to ImageView.
        while (childCount > count) removeViewAt(childCount - 1)
        while (childCount < count) addView(ImageView(context))
        for (i in 0 until count) {
            // A null spec leaves that star with whatever image it had before.
            val spec = provider.getItem(i) ?: continue
            // With a rating of 3.5, star 2 gets 1.5 and is full, star 3 gets 0.5 and is half, and
            // star 4 gets -0.5 and is empty.
            val filled = rating - i
            (getChildAt(i) as ImageView).setImageResource(
                when {
                    filled >= 1f -> spec.full
                    filled >= 0.5f -> spec.half
                    else -> spec.empty
                }
            )
        }
    }
}
