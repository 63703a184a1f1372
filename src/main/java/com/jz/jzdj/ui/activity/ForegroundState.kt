package com.jz.jzdj.ui.activity

/**
 * Whether a screen is in the foreground: its activity sets it on resume and clears it on pause.
 */
class ForegroundState {
    var isForeground: Boolean = false
}
