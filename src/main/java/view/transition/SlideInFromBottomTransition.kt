/*
 * Slides a view up into place over 300 ms, starting its own measured height below; an unmeasured
 * view has height zero and does not move.
 */
package view.transition

import android.animation.ObjectAnimator
import android.view.View

class SlideInFromBottomTransition : ViewTransition {
    override fun apply(view: View) {
        ObjectAnimator.ofFloat(view, "translationY", view.measuredHeight.toFloat(), 0f)
            .setDuration(300).start()
    }
}
