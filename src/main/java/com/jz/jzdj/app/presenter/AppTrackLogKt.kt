package com.jz.jzdj.app.presenter

import android.util.Log
import com.jz.jzdj.app.LogSwitch

inline fun String.logTrack() {
    // Logs only while LogSwitch.instance.isExpiryUrl is true; otherwise nothing happens.
    if (!LogSwitch.instance.isExpiryUrl) return
    Log.e("app_track_log", this)
}
