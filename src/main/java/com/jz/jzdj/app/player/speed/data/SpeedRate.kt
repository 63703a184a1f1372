/*
 * Describes one playback speed as a numeric multiplier plus a display label, and is both
 * parcelable and JSON-adaptable.
 */
package com.jz.jzdj.app.player.speed.data

import android.os.Parcelable
import gsonannotator.common.AutoJsonAdapter
import kotlinx.parcelize.Parcelize

@Parcelize
@AutoJsonAdapter
data class SpeedRate(
    val rate: Float,
    val title: String
) : Parcelable {

    companion object {
        @JvmStatic
        val default = SpeedRate(1f, "1.0X")
    }
}
