/*
 * Grows a view from a start scale, half size by default, to full size over 300 ms.
 */
package view.transition

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View

import kotlin.jvm.JvmOverloads

class ScaleTransition @JvmOverloads constructor(private val from: Float = DEFAULT_FROM) :
    ViewTransition {
    companion object {
        private const val DEFAULT_FROM = 0.5f
    }

    override fun apply(view: View) {
        val animatorX = ObjectAnimator.ofFloat(view, "scaleX", from, 1f)
        val animatorY = ObjectAnimator.ofFloat(view, "scaleY", from, 1f)
        val animatorSet = AnimatorSet()
        // Both axes start together, so the view keeps its aspect ratio while growing; the set's
        // duration applies to both animators.
        animatorSet.playTogether(animatorX, animatorY)
        animatorSet.duration = 300
        animatorSet.start()
    }
}
