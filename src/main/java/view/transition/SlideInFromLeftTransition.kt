/*
 * Slides a view right into place over 300 ms, starting one root-view width to the left of its
 * position.
 */
package view.transition

import android.animation.ObjectAnimator
import android.view.View

class SlideInFromLeftTransition : ViewTransition {
    override fun apply(view: View) {
        ObjectAnimator.ofFloat(view, "translationX", -view.rootView.width.toFloat(), 0f)
            .setDuration(300).start()
    }
}
