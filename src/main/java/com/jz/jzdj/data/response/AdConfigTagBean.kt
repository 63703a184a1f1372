/*
 * Parcelable ad tag record of ints; only class_two_id is mutable and nullable.
 */
package com.jz.jzdj.data.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AdConfigTagBean(
    val id: Int,
    val interval: Int,
    val start: Int,
    val tag_id : Int,
    var class_two_id: Int?
) : Parcelable
