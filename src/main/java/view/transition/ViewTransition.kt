/*
 * Contract for an animation applied to a view; each implementation here starts it at once.
 */
package view.transition

import android.view.View

interface ViewTransition {
    fun apply(view: View)
}
