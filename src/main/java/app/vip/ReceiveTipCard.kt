/*
 * Holds a tip card's text together with separate close and receive click handlers.
 */
package app.vip

import android.view.View

class ReceiveTipCard(
    val title: String,
    val summary: CharSequence,
    val onCloseClick: View.OnClickListener,
    val onReceiveClick: View.OnClickListener,
)
