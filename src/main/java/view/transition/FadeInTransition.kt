/*
 * Fades a view from a start alpha, zero by default, to fully opaque over 300 ms.
 */
package view.transition

import android.animation.ObjectAnimator
import android.view.View

import kotlin.jvm.JvmOverloads

/**
 * JvmOverloads also gives Java callers a no-argument constructor.
 */
class FadeInTransition @JvmOverloads constructor(private val from: Float = DEFAULT_FROM) :
    ViewTransition {

    companion object {
        private const val DEFAULT_FROM = 0f
    }

    override fun apply(view: View) {
        ObjectAnimator.ofFloat(view, "alpha", from, 1f).setDuration(300).start()
    }
}
