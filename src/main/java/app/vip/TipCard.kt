/*
 * Holds a tip card's title, its summary and a single close click handler.
 */
package app.vip

import android.view.View

class TipCard(
    val title: CharSequence,
    val summary: CharSequence,
    val onCloseClick: View.OnClickListener,
)
