/*
 * Carries the ids, theater number, playback offset and draft text as a Parcelable; drafts defaults
 * to empty.
 */
package com.jz.jzdj.app.player.barrage.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BarrageInputData(
    val parentId: Int,
    val theaterId: Int,
    val theaterNum: Int,
    val offsetMilliSeconds: Long,
    val drafts: String = ""
) : Parcelable
