/*
 * Writes track messages to logcat, gated by a LogSwitch flag.
 */
package com.jz.jzdj.app.presenter

import android.util.Log
import com.jz.jzdj.app.LogSwitch

inline fun logTrack(message: String) {
    if (!LogSwitch.isExpiryUrl) return
    Log.e("app_track_log", message)
}
