/*
 * Exposes an optional View, which can be null when none exists.
 */
package ui.view

import android.view.View

interface ViewProvider {

    val view: View?

}
