/*
 * Error-level logging gated by LogSwitch.isFloatWelfareWatchJobLog; a null message is written as
 * an empty string.
 */
package com.jz.jzdj.app.presenter

import android.util.Log
import com.jz.jzdj.app.LogSwitch

object FloatGoldJobLog {

    const val DEBUG = false

    fun log(msg: String?) {
        if (!LogSwitch.isFloatWelfareWatchJobLog) return
        Log.e("FloatGoldJobPresent", msg ?: "")
    }

}
